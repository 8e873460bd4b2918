/*
 * Mutable holder for an int location that resolvers read through double dispatch: acceptDirection
 * and acceptRole hand this object to the given resolver and return its int result.
 */
package unnamed;

/**
 * Holds a location; Integer.MIN_VALUE means that no location is set.
 */
public final class SourceLocation {

  public int location;

  public final int getLocation() {
    return location;
  }

  public final boolean hasLocation() {
    // Integer.MIN_VALUE is the unset marker, so that one value cannot stand for a real location.
    return location != Integer.MIN_VALUE;
  }

  public final void setLocation(int location) {
    this.location = location;
  }

  public SourceLocation(int location) {
    this.location = location;
  }

  public final int acceptDirection(DirectionResolver direction) {
    return direction.resolve(this);
  }

  public final int acceptRole(LayoutRoleResolver layoutRole) {
    return layoutRole.resolveLocation(this);
  }

  @Override
  public String toString() {
    return super.toString() + "{ location = " + location + " }";
  }
}
