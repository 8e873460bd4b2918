/*
 * Draws an HSV color wheel in Jetpack Compose on a canvas that fills its space. The wheel has
 * three layers: a sweep of seven fully saturated hues at the given color's value, a radial
 * gradient from the center over it, and a layer drawn from a copy of the given color with an x50
 * mode on top. Both brushes and the draw lambda are cached in the composition and rebuilt only
 * when their keys change. A restart scope runs the function again with the same arguments when it
 * is invalidated.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ColorWheelKt {
    public static final void ColorWheel(final bx5 hsvColor, final int diameter, he2 composer, final int changed) {
        int dirty;
        gi6.h(hsvColor, "hsvColor");
        he2 restarted = composer.i(539960986);
        // Each argument has bits in changed: 4 or 2 for hsvColor in bits 1–3, and 32 or 16 for
        // diameter in bits 4–6. When the caller has not set them, this call finds them by
        // comparing against the stored value.
        if ((changed & 14) == 0) {
            dirty = changed | (restarted.W(hsvColor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.e(diameter) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and both arguments' bits. A result of 18 (2 + 16) means both
        // arguments are unchanged and bit 0 is clear, and the body is skipped only then and only
        // if the composer allows it.
        if ((dirty & 91) != 18 || !restarted.j()) {
            if (oe2.H()) {
                oe2.P(539960986, dirty, -1, "com.godaddy.android.colorpicker.harmony.ColorWheel (ColorWheel.kt:15)");
            }
            final float value = hsvColor.n();
            // The radius is half the diameter, and (radius, radius) is the center. For example,
            // diameter 200 gives radius 100 centered at (100, 100).
            float radius = diameter / 2.0f;
            Float valueKey = hsvColor.n();
            Integer diameterKey = diameter;
            restarted.C(511388516);
            // The sweep brush depends on value and diameter. It is rebuilt when either key
            // differs, or on first use while the slot still holds the empty marker.
            boolean invalid = restarted.W(valueKey) | restarted.W(diameterKey);
            Object sweepCached = restarted.D();
            if (invalid || sweepCached == he2.a_4.a()) {
                // Hues around the wheel in 60 degree steps, full saturation
                bx5[] hues = new bx5[7];
                hues[0] = new bx5(0.0f, 1.0f, value, 1.0f);
                hues[1] = new bx5(60.0f, 1.0f, value, 1.0f);
                hues[2] = new bx5(120.0f, 1.0f, value, 1.0f);
                hues[3] = new bx5(180.0f, 1.0f, value, 1.0f);
                hues[4] = new bx5(240.0f, 1.0f, value, 1.0f);
                hues[5] = new bx5(300.0f, 1.0f, value, 1.0f);
                // The 360 entry repeats the hue at 0, so the sweep ends on the color it began with
                // and the seam closes.
                hues[6] = new bx5(360.0f, 1.0f, value, 1.0f);
                ArrayList colors = new ArrayList(7);
                for (int index = 0; index < 7; index++) {
                    colors.add(nu1.k(hues[index].o()));
                }
                sweepCached = dd0.b.h(colors, nd9.a(radius, radius));
                restarted.t(sweepCached);
            }
            restarted.V();
            final dd0 sweepBrush = (dd0) sweepCached;
            Integer diameterKey2 = diameter;
            restarted.C(1157296644);
            boolean invalid2 = restarted.W(diameterKey2);
            Object radialCached = restarted.D();
            // The radial brush ignores the color and is keyed by diameter alone. It runs between
            // the two companion colors from the center out to radius.
            if (invalid2 || radialCached == he2.a_4.a()) {
                dd0.a brushCompanion = dd0.b;
                nu1.a colorCompanion = nu1.b;
                nu1[] radialColors = new nu1[2];
                radialColors[0] = nu1.k(colorCompanion.i());
                radialColors[1] = nu1.k(colorCompanion.g());
                radialCached = brushCompanion.f(du1.q(radialColors), nd9.a(radius, radius), radius, xvd.a.a());
                restarted.t(radialCached);
            }
            restarted.V();
            final dd0 radialBrush = (dd0) radialCached;
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.g.f(androidx.compose.ui.e.a_4, 0.0f, 1, null);
            restarted.C(1618982084);
            // The draw lambda captures both brushes and hsvColor, so a change to any one of them
            // must replace it.
            boolean invalid3 = restarted.W(sweepBrush) | restarted.W(radialBrush) | restarted.W(hsvColor);
            Object drawCached = restarted.D();
            if (invalid3 || drawCached == he2.a_4.a()) {

                drawCached = new me5() {
                    @Override
                    public Object invoke(Object obj) {
                        invoke((b24) obj);
                        return sde.a;
                    }

                    public final void invoke(b24 drawScope) {
                        gi6.h(drawScope, "$this$Canvas");
                        // The order of these layers matters, because each one is painted over the
                        // one before it.
                        b24.z1(drawScope, sweepBrush, 0.0f, 0L, 0.0f, null, null, 0, 126, null);
                        b24.z1(drawScope, radialBrush, 0.0f, 0L, 0.0f, null, null, 0, 126, null);
                        b24.Y(drawScope, bx5.b(hsvColor, 0.0f, 0.0f, 0.0f, 0.0f, 12, null).o(), 0.0f, 0L, 0.0f, null, null, x50.a.q(), 62, null);
                    }
                };
                restarted.t(drawCached);
            }
            restarted.V();
            se1.a(modifier, (me5) drawCached, restarted, 6);
            if (oe2.H()) {
                oe2.O();
            }
        } else {
            // Nothing has changed, so the composer skips the body.
            restarted.N();
        }
        d1c scope = restarted.l();
        if (scope == null) {
            return;
        }
        // A null scope means this call cannot be restarted. Otherwise the lambda calls ColorWheel
        // again with changed | 1, and setting bit 0 makes the skip check fail so the body runs.
        scope.a(new af5() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((he2) obj, ((Number) obj2).intValue());
                return sde.a;
            }

            public final void invoke(he2 composer2, int changed2) {
                ColorWheelKt.ColorWheel(hsvColor, diameter, composer2, changed | 1);
            }
        });
    }
}
