/*
 * Packs a width and a height, each a 32-bit float, into one long, so sizes can be handled as raw
 * longs through the static *Impl functions. The Size class is a box around that long. The width
 * sits in the high half and the height in the low half, and the getters read each half back bit
 * for bit. Zero and Unspecified are fixed packed values, and toStringImpl and isEmptyImpl treat
 * Unspecified specially. Equality compares the raw long, so 0.0f and -0.0f differ.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Size {
   public final long packedValue;
   /**
    * Both halves are 0 bits, which read back as width 0.0f and height 0.0f.
    */
   public static final long Zero = constructorImpl(0L);
   public static final long Unspecified = constructorImpl(9205357640488583168L);
   public static final Size.Companion Companion = new Size.Companion((DefaultConstructorMarker)null);

   public Size(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final long getUnspecified() {
      return Unspecified;
   }

   public static final long getZero() {
      return Zero;
   }

   public static final Size boxImpl(long value) {
      return new Size(value);
   }

   /**
    * Identity: the packed long is the value itself, with no checks.
    */
   public static long constructorImpl(long packedValue) {
      return packedValue;
   }

   // The width goes into the high 32 bits, the height into the low 32 bits.
   public static final long copyImpl(long $this, float width, float height) {
      // The result depends only on width and height. The 0xffffffffL mask keeps a negative
      // height's sign extension out of the width bits. Example: width 2.0f and height 1.0f give
      // 0x400000003F800000.
      return constructorImpl((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
   }

   public static long copyImpl$default(long $this, float width, float height, int mask, Object marker) {
      // Mask bit 1 keeps the current width and bit 2 the current height instead of the passed
      // values. Example: mask 2 with width 5.0f gives width 5.0f and the old height.
      return copyImpl($this, (mask & 1) != 0 ? Float.intBitsToFloat((int) ($this >> 32)) : width,
            (mask & 2) != 0 ? Float.intBitsToFloat((int) (0xffffffffL & $this)) : height);
   }

   public static final float getWidthImpl(long $this) {
      // The arithmetic shift moves the high half down, and the int cast keeps exactly those 32
      // bits.
      return Float.intBitsToFloat((int)($this >> 32));
   }

   public static final float getHeightImpl(long $this) {
      return Float.intBitsToFloat((int)($this & 0xffffffffL));
   }

   public static final boolean isEmptyImpl(long $this) {
      long withoutSignBits = ~((($this & 0x8000000080000000L) >>> 31) * -1) & $this;
      // Besides the bit test on the two halves, the exact Unspecified pattern also counts as
      // empty.
      return (withoutSignBits & 0xffffffffL & withoutSignBits >>> 32) == 0L | $this == 9205357640488583168L;
   }

   public static final float minDimensionImpl(long $this) {
      // Masking with 0x7fffffff drops each sign bit, so absolute values are compared: width -3.0f
      // and height 2.0f give 2.0f.
      return Math.min(Float.intBitsToFloat((int)($this >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int)($this & 0x7fffffffL)));
   }

   public static String toStringImpl(long $this) {
      String text;
      // Unspecified prints as a fixed label instead of its two halves.
      if ($this == Unspecified) {
         text = "Size.Unspecified";
      } else {
         text = "Size(" + qh5.a(getWidthImpl($this), 1) + ", " + qh5.a(getHeightImpl($this), 1) + ")";
      }

      return text;
   }

   public static int hashCodeImpl(long packedValue) {
      return Long.hashCode(packedValue);
   }

   public static boolean equalsImpl(long packedValue, Object other) {
      // Only another boxed Size holding the identical packed long is equal; a raw Long with the
      // same bits is not.
      if (other instanceof Size) {
         if (packedValue == ((Size)other).unboxImpl()) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public static final boolean equalsImpl0(long p1, long p2) {
      // Bitwise comparison of unboxed values, following the same rule as equalsImpl.
      return p1 == p2;
   }

   public final long unboxImpl() {
      return this.packedValue;
   }

   @Override
   public String toString() {
      return toStringImpl(this.packedValue);
   }

   @Override
   public int hashCode() {
      return hashCodeImpl(this.packedValue);
   }

   @Override
   public boolean equals(Object other) {
      return equalsImpl(this.packedValue, other);
   }

   /**
    * Its getters return the same packed constants as the static getters on Size.
    */
   public static final class Companion {
      public Companion() {
      }

      public final long getUnspecified() {
         return Size.Unspecified;
      }

      public final long getZero() {
         return Size.Zero;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
