/*
 * Presents array[start, end) of a shared int array as a random-access List of Integer; set writes
 * straight into the caller's array. Callers use indices relative to start, and each method shifts
 * by start when it touches the array. subList returns another view over the same array, and the
 * class relies on views being non-empty.
 */
package util.intarray;

import com.android.billingclient.api.w_2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import com.google.common.base.Preconditions;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayView(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object obj) {
        // Arguments that are not Integer, including null and Long values, never match.
        if (obj instanceof Integer) {
            int value = ((Number) obj).intValue();
            if (w_2.v0(this.array, value, this.start, this.end) != -1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Another view is compared element by element through both offsets; any other object goes
        // to AbstractList's comparison.
        if (obj instanceof IntArrayView) {
            IntArrayView that = (IntArrayView) obj;
            int size = size();
            if (that.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.array[this.start + i] != that.array[that.start + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, size());
        return Integer.valueOf(this.array[this.start + i]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Follows the List.hashCode formula. Example: [1, 2] gives (31 * 1 + 1) * 31 + 2 = 994.
        for (int i = this.start; i < this.end; i++) {
            hash = (hash * 31) + this.array[i];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int value = ((Number) obj).intValue();
            int start = this.start;
            int index = w_2.v0(this.array, value, start, this.end);
            // A non-negative result is an absolute index, so it is made relative: with start 2, a
            // match at 5 returns 3.
            if (index >= 0) {
                return index - start;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        // Always false, because subList turns empty ranges into Collections.EMPTY_LIST instead of
        // building a view.
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int value = ((Number) obj).intValue();
            int end = this.end;
            // Scans backward from end - 1 and stops below start. Example: array {5, 7, 5}, start 1
            // and end 3 give lastIndexOf(5) = 2 - 1 = 1.
            int index = end - 1;
            int start;
            while (true) {
                start = this.start;
                if (index < start) {
                    index = -1;
                    break;
                }
                if (this.array[index] == value) {
                    break;
                }
                index--;
            }
            if (index >= 0) {
                return index - start;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int i, Object obj) {
        // A non-Integer fails this cast before the bounds check, while null passes the cast and
        // fails when it is unboxed on the write.
        Integer value = (Integer) obj;
        Preconditions.checkElementIndex(i, size());
        int index = this.start + i;
        int[] array = this.array;
        int previous = array[index];
        array[index] = value;
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        int start = this.start;
        // Example: with start 2, subList(1, 3) views array indices 3 to 5, exclusive.
        return new IntArrayView(this.array, fromIndex + start, start + toIndex);
    }

    @Override
    public final String toString() {
        // Sizes the buffer at about five characters per element, and appends the first element
        // unchecked, which needs start < end.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        int[] array = this.array;
        int i = this.start;
        sb.append(array[i]);
        while (true) {
            i++;
            if (i >= this.end) {
                return sb.append(']').toString();
            }
            sb.append(", ");
            sb.append(array[i]);
        }
    }
}
