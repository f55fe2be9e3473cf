// Stand-in for the Kotlin compiler's StorageManager; no served library has this name.
package storage;

public interface StorageManager {
}
