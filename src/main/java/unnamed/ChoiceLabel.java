/*
 * Default label for SegmentedButton when bit 4 of its defaults is set. It turns an option into
 * text with String.valueOf, so a null option reads "null". The work runs inside a composer.X and
 * composer.R group.
 */
package unnamed;

public final class ChoiceLabel implements cf5 {
    public static final ChoiceLabel INSTANCE = new ChoiceLabel();

    public final String label(Object option, he2 composer, int changed) {
        composer.X(1578372749);
        if (oe2.H()) {
            oe2.P(1578372749, changed, -1, "no.velmetia.knit.components.SegmentedButton.<anonymous> (SegmentedButton.kt:50)");
        }
        String text = String.valueOf(option);
        if (oe2.H()) {
            oe2.O();
        }
        composer.R();
        return text;
    }

    @Override
    public Object invoke(Object option, Object composer, Object changed) {
        return label(option, (he2) composer, ((Number) changed).intValue());
    }
}
