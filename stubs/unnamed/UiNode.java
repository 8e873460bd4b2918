package unnamed;

/**
 * Invented name of androidx.compose.ui.node.ComposeUiNode: its Companion's node factory
 * (constructor, nodeFactory) and setters, as ComposeUiNode's a() to g().
 */
public final class UiNode {
    private UiNode() {}

    public static final Companion Companion = new Companion();
    /**
     * COMPANION is a second name for this same object; the real ComposeUiNode has only the field
     * Companion.
     */
    public static final Companion COMPANION = Companion;

    public static final class Companion {
        private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;

        Companion() {}

        public Func0 constructor() { return C.a(); }
        public Func2 setMeasurePolicy() { return C.e(); }
        public Func2 setLocals() { return C.g(); }
        public Func2 setKeyHash() { return C.b(); }
        public Func2 setModifier() { return C.f(); }
        public <T> T nodeFactory() { return C.a(); }
        public <T> T setLocalValues() { return C.g(); }
        public <T> T setCompositeKeyHash() { return C.b(); }
    }
}
