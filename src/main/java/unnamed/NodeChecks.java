/*
 * Reports true only for a node with a linked root whose parent has none, or is absent, or whose
 * delegate state flag is set.
 */
package unnamed;

public abstract class NodeChecks {
   public static final boolean needsBidiSplit(TreeNode $this$needsBidiSplit) {
      if ($this$needsBidiSplit.getLinkedRoot() != null) {
         TreeNode parent = $this$needsBidiSplit.getParent();
         if ((parent != null ? parent.getLinkedRoot() : null) == null || $this$needsBidiSplit.getDelegateState().isFlagSet()) {
            return true;
         }
      }

      return false;
   }
}
