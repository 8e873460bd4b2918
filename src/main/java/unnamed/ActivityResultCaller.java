package unnamed;

public interface ActivityResultCaller {
    /**
     * Registers a contract with its callback and returns the launcher that starts it.
     */
    ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback);
}
