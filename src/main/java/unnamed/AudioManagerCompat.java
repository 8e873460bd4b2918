/*
 * Wraps AudioManager calls so callers get one code path across platform levels. Each method checks
 * Platform.sdkInt and either calls the newer API or falls back to an older equivalent.
 * getAudioManager stores the looked-up manager in a static field and returns it while that field
 * is non-null. When it is called on a thread with a looper other than the main one, the lookup
 * runs on a background executor while the caller waits.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

public abstract class AudioManagerCompat {

    public static AudioManager audioManager;
    public static Context appContext;
    /**
     * From API 26 the whole focus request is abandoned. Below that, only the listener from the
     * same compat request is passed to the older call.
     */
    public static int abandonAudioFocus(AudioManager audioManager, FocusRequest audioFocusRequestCompat) {
        if (Platform.sdkInt >= 26) {
            return audioManager.abandonAudioFocusRequest(audioFocusRequestCompat.getRequest());
        }
        return audioManager.abandonAudioFocus(audioFocusRequestCompat.getListener());
    }
    /**
     * Synchronized so that concurrent callers do not race on the static audioManager field. On the
     * background-executor path the calling thread stays blocked until the lookup has finished.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appContext != applicationContext) {
            audioManager = null;
        }
        if (audioManager != null) {
            return audioManager;
        }

        if (Looper.myLooper() == null || Looper.myLooper() == Looper.getMainLooper()) {
            // No looper or the main looper: query the service directly.
            audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        } else {
            // Else retrieve the instance on a background executor and wait for the result.
            final SignalLatch conditionVariable = new SignalLatch();
            BackgroundExecutors.get().execute(() -> {
                audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
                conditionVariable.open();
            });
            // Waits until the executor task has stored the manager and opened the latch, so the
            // null check below sees the stored value.
            conditionVariable.block();
        }
        return (AudioManager) Require.notNull(audioManager);
    }

    public static int getMaxStreamVolume(AudioManager audioManager, int streamType) {
        return audioManager.getStreamMaxVolume(streamType);
    }

    /**
     * Before API 28 there is no minimum-volume query, so 0 is reported as the minimum.
     */
    public static int getMinStreamVolume(AudioManager audioManager, int streamType) {
        if (Platform.sdkInt >= 28) {
            return audioManager.getStreamMinVolume(streamType);
        }
        return 0;
    }
    /**
     * If the volume query throws a RuntimeException, the warning is logged and the stream's
     * maximum volume is returned in place of the current one.
     */
    public static int getStreamVolume(AudioManager audioManager, int streamType) {
        try {
            return audioManager.getStreamVolume(streamType);
        } catch (RuntimeException e) {
            LogUtil.warn("AudioManagerCompat", "Could not retrieve stream volume for stream type " + streamType, e);
            return audioManager.getStreamMaxVolume(streamType);
        }
    }
    /**
     * Below API 23 a stream counts as muted only when its volume reads exactly 0. A failing query
     * goes through getStreamVolume, which yields the maximum volume rather than 0.
     */
    public static boolean isStreamMute(AudioManager audioManager, int streamType) {
        if (Platform.sdkInt >= 23) {
            return audioManager.isStreamMute(streamType);
        } else {
            return getStreamVolume(audioManager, streamType) == 0;
        }
    }
    /**
     * Before API 26 the compat request is unpacked into the old overload's three arguments: its
     * listener, the stream type of its attributes and its focus gain.
     */
    public static int requestAudioFocus(AudioManager audioManager, FocusRequest audioFocusRequestCompat) {
        if (Platform.sdkInt >= 26) {
            return audioManager.requestAudioFocus(audioFocusRequestCompat.getRequest());
        } else {
            return audioManager.requestAudioFocus(
                    audioFocusRequestCompat.getListener(),
                    audioFocusRequestCompat.getAttributes().getStreamType(),
                    audioFocusRequestCompat.getFocusGain());
        }
    }
}
