/*
 * Singleton implementing srb and o65 by forwarding both a and b, with their arguments unchanged,
 * to trb.a held in delegate.
 */
package unnamed;

public final class ComposeModifierDelegate implements srb, o65 {
    public static final ComposeModifierDelegate INSTANCE = new ComposeModifierDelegate();

    @Override
    public androidx.compose.ui.e a(androidx.compose.ui.e modifier, float weight, boolean fill) {
        return this.delegate.a(modifier, weight, fill);
    }

    @Override
    public androidx.compose.ui.e b(androidx.compose.ui.e modifier, ba.c alignment) {
        return this.delegate.b(modifier, alignment);
    }

    public final trb delegate = trb.a;
}
