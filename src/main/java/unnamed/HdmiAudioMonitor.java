/*
 * Tracks the HDMI audio capabilities for the current config and output device, and tells a
 * listener when they change. Three sources feed applyCapabilities: an audio device callback on API
 * 23 and later, a receiver for the HDMI audio plug broadcast, and a settings observer that exists
 * only when Capabilities.getSettingUri returns a URI. applyCapabilities reports only while the
 * monitor is started, and only when the value differs from the last one it stored. enable
 * registers all sources and reads the first value from the sticky broadcast. release undoes that
 * registration, and setConfig and setDevice recompute the capabilities with the new input.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import java.util.Objects;

public final class HdmiAudioMonitor {

    public final HdmiPlugReceiver receiver;
    public final Context context;

    public final Listener listener;

    public final Handler handler;

    public final DeviceCallback deviceCallback;

    public final SettingObserver settingObserver;

    /**
     * Gates applyCapabilities, and lets enable and release be called again without registering or
     * unregistering twice.
     */
    public boolean started;
    public Config config;
    public Device device;

    /**
     * Last value stored or reported; it is null before enable and after release.
     */
    public Capabilities capabilities;

    public final class DeviceCallback extends AudioDeviceCallback {
        public DeviceCallback() {}

        @Override
        public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
            applyCapabilities(Capabilities.getCapabilities(context, config, device));
        }

        @Override
        public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
            // If the current device is among those removed, it is cleared so the capabilities are
            // not computed against an output that is gone.
            if (PlatformUtil.contains(removedDevices, device)) {
                device = null;
            }
            applyCapabilities(Capabilities.getCapabilities(context, config, device));
        }
    }

    public final class HdmiPlugReceiver extends BroadcastReceiver {
        public HdmiPlugReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky broadcast that comes right after registration is skipped, because enable
            // already reads that intent from registerReceiver.
            if (isInitialStickyBroadcast()) {
                return;
            }

            applyCapabilities(Capabilities.getCapabilities(context, intent, config, device));
        }
    }

    public final class SettingObserver extends ContentObserver {
        public final ContentResolver resolver;
        public final Uri uri;

        public SettingObserver(Handler handler, ContentResolver resolver, Uri uri) {
            super(handler);
            this.resolver = resolver;
            this.uri = uri;
        }

        public void register() {
            // With notifyForDescendants false, only changes to this exact URI trigger onChange.
            resolver.registerContentObserver(uri, /* notifyForDescendants= */ false, SettingObserver.this);
        }

        public void unregister() {
            resolver.unregisterContentObserver(SettingObserver.this);
        }

        @Override
        public void onChange(boolean selfChange) {
            applyCapabilities(Capabilities.getCapabilities(context, config, device));
        }
    }

    public HdmiAudioMonitor(Context context, Listener listener, Config config, Device device) {
        // The application context is stored, and every register and unregister call uses it, so
        // they always pair on the same context.
        this.context = context.getApplicationContext();
        this.listener = (Listener) AssertUtil.checkNotNull(listener);
        this.config = config;
        this.device = device;
        handler = PlatformUtil.createHandler();
        // AudioDeviceCallback is available from API 23, so older devices rely only on the
        // broadcast and the setting.
        deviceCallback = PlatformUtil.SDK_INT >= 23 ? new DeviceCallback() : null;
        receiver = new HdmiPlugReceiver();
        Uri settingUri = Capabilities.getSettingUri();
        settingObserver = settingUri != null ? new SettingObserver(handler, this.context.getContentResolver(), settingUri) : null;
    }

    public final void applyCapabilities(Capabilities capabilities) {
        // A value equal to the stored one is dropped, so the listener only hears of real changes,
        // and nothing is reported before enable.
        if (started && !capabilities.equals(this.capabilities)) {
            this.capabilities = capabilities;
            listener.onCapabilitiesChanged(capabilities);
        }
    }

    /** Enables HDMI audio monitoring. */
    public Capabilities enable() {
        // A second call returns the cached value without registering again; checkNotNull enforces
        // that the value was set by the first call.
        if (started) {
            return (Capabilities) AssertUtil.checkNotNull(capabilities);
        }
        started = true;
        if (settingObserver != null) {
            settingObserver.register();
        }
        if (PlatformUtil.SDK_INT >= 23 && deviceCallback != null) {
            AudioCallbackRegistrar.registerCallback(context, deviceCallback, handler);
        }
        // registerReceiver returns the current sticky plug intent, or null if there is none, and
        // that intent seeds the initial capabilities.
        Intent stickyIntent =
                context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG), /* broadcastPermission= */ null, handler);
        capabilities = Capabilities.getCapabilities(context, stickyIntent, config, device);
        return capabilities;
    }

    public void setConfig(Config config) {
        this.config = config;
        applyCapabilities(Capabilities.getCapabilities(context, config, device));
    }

    public void setDevice(AudioDeviceInfo audioDeviceInfo) {
        // The new info is compared with the current device's info, so passing the same device, or
        // null twice, causes no recomputation.
        if (Objects.equals(audioDeviceInfo, device == null ? null : device.audioDeviceInfo)) {
            return;
        }
        device = audioDeviceInfo != null ? new Device(audioDeviceInfo) : null;
        applyCapabilities(Capabilities.getCapabilities(context, config, device));
    }

    /** Releases the HDMI audio monitor. */
    public void release() {
        // Does nothing unless enable ran, which keeps unregisterReceiver from being called for a
        // receiver that was never registered.
        if (!started) {
            return;
        }
        capabilities = null;
        if (PlatformUtil.SDK_INT >= 23 && deviceCallback != null) {
            AudioCallbackRegistrar.unregisterCallback(context, deviceCallback);
        }
        context.unregisterReceiver(receiver);
        if (settingObserver != null) {
            settingObserver.unregister();
        }
        // Cleared last, after every source is unregistered, so the next enable registers them all
        // again.
        started = false;
    }

        /** Receives updates of HDMI audio capabilities. */
        public interface Listener {
            /**
             * Called only while started, and only with a value that differs from the previous one.
             */
            void onCapabilitiesChanged(Capabilities capabilities);
        }

    /**
     * Static wrappers over AudioManager's device callback registration; callbacks are delivered on
     * the handler given at registration.
     */
    public abstract static class AudioCallbackRegistrar {
        public static void registerCallback(Context context, AudioDeviceCallback callback, Handler handler) {
            AudioManagerProvider.getAudioManager(context).registerAudioDeviceCallback(callback, handler);
        }

        public static void unregisterCallback(Context context, AudioDeviceCallback callback) {
            AudioManagerProvider.getAudioManager(context).unregisterAudioDeviceCallback(callback);
        }
    }
}
