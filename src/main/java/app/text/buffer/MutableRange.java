/*
 * A mutable start/end pair; toString gives "MutableRange(start=2, end=7)".
 */
package app.text.buffer;

public final class MutableRange {
    public int end = 0;
    public int start = 0;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(start=");
        sb.append(this.start).append(", end=");
        return sb.append(this.end).append(')').toString();
    }
}
