/*
 * Creates an audio sink through oe.a, optionally filling some arguments with defaults chosen by a
 * bit mask.
 */
package unnamed;

public abstract class AudioSinkFactoryKt {
    public static final u26 createAudioSink(int i, int i2, int i3, boolean z, pv1 spec) {
        return oe.a(i, i2, i3, z, spec);
    }

    public static u26 createAudioSinkWithDefaults$default(int i, int i2, int i3, boolean z, pv1 spec, int mask, Object marker) {
        boolean z2;
        // Mask bit 4 replaces i3 with v26.b.b(), bit 8 forces z to true and bit 16 replaces spec
        // with ew1.a.G(); mask 12 therefore defaults i3 and z but keeps the given spec.
        if ((mask & 4) != 0) {
            i3 = v26.b.b();
        }
        if ((mask & 8) != 0) {
            z2 = true;
        } else {
            z2 = z;
        }
        if ((mask & 16) != 0) {
            spec = ew1.a.G();
        }
        return createAudioSink(i, i2, i3, z2, spec);
    }
}
