/*
 * Holds one shared char-buffer pool with capacity 4096.
 */
package app.text.buffer;

public abstract class CharPools {
    public static final CharBufferPool charBufferPool = new CharBufferPool(4096);
}
