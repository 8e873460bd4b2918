package unnamed;

/** R8 name of androidx.compose.ui.node.ComposeUiNode: Companion m0 (type a), same letters as ComposeUiNode. */
public final class ge2 {
    private ge2() {}

    public static final a m0 = new a();

    public static final class a extends ComposeUiNode.a {
        a() {}
    }
}
