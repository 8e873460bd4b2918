/*
 * Callbacks for a gesture: start, move and end with positions, plus cancel, stop and up.
 */
package unnamed;

public interface GestureListener {
    void onEnd(long position);

    void onMove(long position);

    void onStart(long position);

    void onCancel();

    void onStop();

    void onUp();
}
