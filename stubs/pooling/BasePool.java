// Stand-in for Ktor's DefaultPool (io.ktor.utils.io.pool) under the name that
// app/text/buffer/CharBufferPool extends; Ktor is not on the class path.
package pooling;

public abstract class BasePool {
    public final int capacity;

    public BasePool(int capacity) {
        this.capacity = capacity;
    }

    public abstract Object createInstance();
}
