/*
 * Declares three playback operations: event handling that returns a boolean, seeking to a long
 * position, and setting play state.
 */
package unnamed;

public interface PlayerControls {
    boolean handleEvent(PlayerEvent event);
    void seekTo(long position);
    void setPlaying(boolean isPlaying);
}
