package unnamed;

import no.velmetia.knit.domain.R;

/**
 * OfflineHelpScreen's shared lambdas (R8 name d32): a() is the second menu section, the features
 * that work offline and those that do not. The first commit lacks this file; the rows are a guess
 * read off the app's "not available offline" messages.
 */
public final class d32 {
    public static final d32 a_4 = new d32();

    private final cf5 lambda = d02.c(-1349372120, false, (cf5) (scope, composer, changed) -> {
        he2 c = (he2) composer;
        OfflineHelpScreenKt.includedFeatureCall(m7d.d(R.string.Patterns, c, 6), c, 0);
        OfflineHelpScreenKt.includedFeatureCall(m7d.d(R.string.RowCounter, c, 6), c, 0);
        OfflineHelpScreenKt.excludedFeatureCall(m7d.d(R.string.YarnStorage, c, 6), c, 0);
        OfflineHelpScreenKt.excludedFeatureCall(m7d.d(R.string.NeedleStorage, c, 6), c, 0);
        OfflineHelpScreenKt.excludedFeatureCall(m7d.d(R.string.PDFLibrary, c, 6), c, 0);
        return sde.a;
    });

    private d32() {}

    public final cf5 a() {
        return lambda;
    }
}
