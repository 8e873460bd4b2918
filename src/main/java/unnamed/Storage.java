/*
 * Converts state of type T to and from keys, text, encoded objects and serialized elements.
 */
package unnamed;

public interface Storage<T> {
    public T load(String key);
    public Object encode(T state);
    public String toText(T state);
    public T decode(SerializedElement element);
    public T fromKey(String key);
    public T createEmpty();
}
