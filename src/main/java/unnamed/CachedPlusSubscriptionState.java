/*
 * Holds a cached subscription flag and an expiry date as an immutable value, with equality,
 * hashing and text form built from both fields, while isActive also checks them against the
 * current clock.
 */
package unnamed;

import java.util.Date;

public final class CachedPlusSubscriptionState {

  public final boolean active;
  public final Date expirationDate;

  public CachedPlusSubscriptionState(boolean active, Date expirationDate) {
    this.active = active;
    this.expirationDate = expirationDate;
  }

  public final boolean isActive() {
    // Active only when the flag is set and the expiry lies strictly after now, so a null date or
    // one equal to the current instant counts as inactive, and the same object can turn inactive
    // as time passes.
    return this.active && this.expirationDate != null && this.expirationDate.after(new Date());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CachedPlusSubscriptionState)) {
      return false;
    } else {
      CachedPlusSubscriptionState state = (CachedPlusSubscriptionState) other;
      if (this.active != state.active) {
        return false;
      } else {
        return Intrinsics.areEqual(this.expirationDate, state.expirationDate);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = Boolean.hashCode(this.active);
    result = result * 31 + (this.expirationDate == null ? 0 : this.expirationDate.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The isActive label prints the stored flag, not the clock-checked result of isActive().
    return "CachedPlusSubscriptionState(isActive=" + this.active + ", expirationDate=" + this.expirationDate + ")";
  }

}
