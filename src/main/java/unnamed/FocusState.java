package unnamed;

public enum FocusState {
  /**
   * The component is focused.
   */
  Focused,
  /**
   * The component is not focused and is empty.
   */
  UnfocusedEmpty,
  /**
   * The component is not focused and is not empty.
   */
  UnfocusedNotEmpty;

  /**
   * Returns a new array on each call, in declaration order.
   */
  public static final FocusState[] allStates() {
    return new FocusState[]{Focused, UnfocusedEmpty, UnfocusedNotEmpty};
  }
}
