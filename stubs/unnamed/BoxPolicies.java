package unnamed;

/** Invented name of the Box measure policy (boxPolicy = maybeCachedBoxMeasurePolicy, as BoxKt.g). */
public final class BoxPolicies {
    private BoxPolicies() {}

    public static m48 boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.g(alignment, propagateMinConstraints);
    }
}
