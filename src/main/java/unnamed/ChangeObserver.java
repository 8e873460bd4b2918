/*
 * Callback with one method, onChanged, which receives the changed value as a plain Object.
 */
package unnamed;

public interface ChangeObserver {
    void onChanged(Object obj);
}
