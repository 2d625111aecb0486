/*
 * A store that can be both read and written, with a two-argument put and a descriptor.
 */
package unnamed;

public interface KeyValueStore extends WritableStore, ReadableStore {
    void putValue(Object obj, Object obj2);

    Descriptor descriptor();
}
