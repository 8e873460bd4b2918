package unnamed;

/**
 * addNeedles takes varargs, so a call with no entries is valid.
 */
public interface StorageActions {
    void showMessage(String message);
    void addNeedles(StorageEntry... needles);
    boolean isEnabled();
}
