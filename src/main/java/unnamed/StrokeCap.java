package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Defines the behavior of the ends of line segments when they are drawn.
 */
public abstract class StrokeCap {

  public static final Companion Companion = new Companion(null);

  /**
   * Draws a flat edge on line segments.
   */
  public static final int getButt() {
    return StrokeCap.Butt;
  }

  /**
   * Draws a rounded edge on line segments.
   */
  public static final int getRound() {
    return StrokeCap.Round;
  }

  /**
   * Draws a square edge on line segments.
   */
  public static final int getSquare() {
    return StrokeCap.Square;
  }


  public static final class Companion {

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final int getButt() {
      return StrokeCap.getButt();
    }

    public final int getRound() {
      return StrokeCap.getRound();
    }

    public final int getSquare() {
      return StrokeCap.getSquare();
    }

    public Companion() {
    }
  }

  /**
   * Each cap is a bare int: Butt is 0, Round is 1 and Square is 2. fromInt returns its argument
   * unchanged, so no range is enforced.
   */
  public static final int Butt = fromInt(0);
  public static final int Round = fromInt(1);
  public static final int Square = fromInt(2);

  public static int fromInt(int value) {
    return value;
  }

  public static final boolean isEqual(int first, int second) {
    return first == second;
  }

  public static int hashCodeOf(int value) {
    return Integer.hashCode(value);
  }

  public static String describe(int value) {
    // Any int other than 0, 1 or 2 is described as "Unknown" rather than rejected.
    return isEqual(value, Butt) ? "Butt" : (isEqual(value, Round) ? "Round" : (isEqual(value, Square) ? "Square" : "Unknown"));
  }

}
