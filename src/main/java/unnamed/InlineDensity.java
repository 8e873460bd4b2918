/*
 * Packs a density and a font scale into one long so they travel as a single primitive: pack stores
 * the raw float bits, getDensity and getFontScale unpack them, and Unspecified is the pair of
 * NaNs.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InlineDensity {

  public static final Companion Companion = new Companion(null);

  public static final long getUnspecified() {
    return InlineDensity.Unspecified;
  }

  public static final float getDensity(long $this$density) {
    // The shift brings the high word down and the int cast keeps exactly those 32 bits, so sign
    // extension never reaches the float.
    return Float.intBitsToFloat((int) ($this$density >> 32));
  }

  public static final float getFontScale(long $this$fontScale) {
    // Masking keeps only the low word before the cast.
    return Float.intBitsToFloat((int) ($this$fontScale & 0xffffffffL));
  }


  public static final class Companion {

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final long getUnspecified() {
      return InlineDensity.getUnspecified();
    }

    public Companion() {
    }

  }

  public static final long Unspecified = pack(Float.NaN, Float.NaN);

  // Density goes into the high 32 bits, font scale into the low 32 bits
  public static long pack(float density, float fontScale) {
    long densityBits = Float.floatToRawIntBits(density);
    // The mask stops a fontScale bit pattern with its top bit set from sign-extending into the
    // density half; for example pack(2f, 1f) gives 0x40000000_3F800000.
    return fromBits(Float.floatToRawIntBits(fontScale) & 0xffffffffL | densityBits << 32);
  }

  public static long fromBits(long bits) {
    return bits;
  }

  public static long fromDensity(DensityInfo density) {
    return pack(density.getDensity(), density.getFontScale());
  }

  public static final boolean isEqual(long first, long second) {
    // Compares raw bits, so two Unspecified values are equal here even though NaN never equals NaN
    // as a float.
    return first == second;
  }

  public static String describe(long value) {
    return "InlineDensity(density=" + getDensity(value) + ", fontScale=" + getFontScale(value) + ")";
  }

}
