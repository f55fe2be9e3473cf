/*
 * A pool whose items are new 2048-char arrays; the capacity goes to BasePool.
 */
package app.text.buffer;

import pooling.BasePool;

public final class CharBufferPool extends BasePool {
    @Override
    public final Object createInstance() {
        return new char[2048];
    }

    public CharBufferPool(int capacity) {
        super(capacity);
    }
}
