/*
 * Computes, for one instant and position, when the sun crosses 6 degrees below the horizon,
 * storing both crossings as epoch milliseconds plus a day/night flag in public fields.
 * computeTimes must run before those fields are read, and each call overwrites all three.
 * getInstance lazily creates one shared instance.
 */
package unnamed;

/**
 Approximates the sunset and sunrise for a given day for a given
 latitude and longitude.
 */
public class SunTimeCalculator {
  public long sunsetMillis;
  public long sunriseMillis;
  // 0 while the sun is up, 1 otherwise
  public int polarState;

  public static SunTimeCalculator instance;

  public static SunTimeCalculator getInstance() {
    if (instance == null) {
      instance = new SunTimeCalculator();
    }
    return instance;
  }

  public void computeTimes(long timeMillis, double lat, double lng) {
    long y2kMillis = 946728000000L; // January 1, 2000 12:00 UTC

    // Days since the reference instant, as a float; it is negative for earlier times.
    float n = (timeMillis - y2kMillis) / 8.64E07F;

    float M = 0.01720197F * n + 6.24006F;
    double meanAnomaly = M;

    double lambda = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly + Math.sin(2.0F * M) * 0.00034906598739326
        + Math.sin(M * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;

    // Longitude as a fraction of a full turn with its sign flipped, so east longitudes give
    // negative values.
    double lngFraction = -lng / 360.0;

    // Rounds to a whole day before adding corrections back, which puts noon on the day nearest n
    // for this longitude.
    double jNoon = Math.round(n - 0.0009F - lngFraction) + 0.0009F + lngFraction + Math.sin(meanAnomaly) * 0.0053
        + Math.sin(2.0 * lambda) * -0.0069;

    double delta = Math.asin(Math.sin(lambda) * Math.sin(0.4092797040939331));

    double latRad = 0.01745329238474369 * lat;

    // sun 6 degrees below the horizon
    double changePhase = (Math.sin(-0.10471975803375244) - Math.sin(latRad) * Math.sin(delta)) / (Math.cos(latRad) * Math.cos(delta));

    // No crossing on this day: both times become -1 and polarState is 1, while the other extreme
    // gives -1 times with polarState 0.
    if (changePhase >= 1.0) {
      polarState = 1;
      sunsetMillis = sunriseMillis = -1L;
    } else if (changePhase <= -1.0) {
      polarState = 0;
      sunsetMillis = sunriseMillis = -1L;
    } else {
      // Half the span between crossings, as a fraction of a day. For example, changePhase 0 gives
      // acos = π/2 and w = 0.25, so sunrise and sunset fall six hours either side of jNoon.
      double w = (float) (Math.acos(changePhase) / 6.283185307179586);
      sunsetMillis = Math.round((jNoon + w) * 8.64E07) + y2kMillis;
      sunriseMillis = Math.round((jNoon - w) * 8.64E07) + y2kMillis;

      // polarState is 0 only when timeMillis falls strictly between sunrise and sunset.
      if (sunriseMillis < timeMillis && sunsetMillis > timeMillis) {
        polarState = 0;
      } else {
        polarState = 1;
      }

    }
  }
}
