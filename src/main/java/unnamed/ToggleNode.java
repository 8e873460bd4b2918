/*
 * Clickable node that also carries a checked flag and publishes it to semantics. The constructor
 * and updateToggle pass the click settings to the base class with null in the same argument slot,
 * and updateToggle asks for a semantics refresh only when the flag actually changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToggleNode extends ClickableNodeBase {

  public boolean checked;

  public ToggleNode(boolean checked, InteractionSourceRef interactionSource, IndicationFactory indication, boolean enabled, NodeRole role, Function0 onClick, DefaultConstructorMarker $constructor_marker) {
    this(checked, interactionSource, indication, enabled, role, onClick);
  }

  public ToggleNode(boolean checked, InteractionSourceRef interactionSource, IndicationFactory indication, boolean enabled, NodeRole role, Function0 onClick) {
    super(interactionSource, indication, enabled, null, role, onClick, null);
    this.checked = checked;
  }

  /**
   * Update the node with new values.
   */
  public final void updateToggle(boolean checked, InteractionSourceRef interactionSource, IndicationFactory indication, boolean enabled, NodeRole role, Function0 onClick) {
    // remember the previous checked state, so we can trigger a semantics
    // update if it changes
    boolean previousChecked = this.checked;
    this.checked = checked;
    // Comparing old and new values means an unchanged flag causes no semantics invalidation, while
    // the click settings below are still updated on every call.
    if (previousChecked != this.checked) {
      // notify Semantics that value has changed
      SemanticsNodes.invalidateSemantics(this);
    }
    super.updateClickable(interactionSource, indication, enabled, null, role, onClick);
  }

  @Override
  public void applyAdditionalSemantics(SemanticsReceiver $this$applySemantics) {
    // Reads the current field, so the checked semantics follow the latest updateToggle once
    // semantics are rebuilt.
    SemanticsSetters.setChecked($this$applySemantics, checked);
  }

}
