// Stand-in for androidx.compose.ui.text.font.FontWeight's companion as the Java files reach it
// unqualified (FontWeight.Companion) with R8 getters: a a bold weight (UNVERIFIED: the table of
// contents' selected row), d Normal (as TextCompanions.kt has it).
package unnamed;

public final class FontWeight {
    private FontWeight() {}

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public androidx.compose.ui.text.font.FontWeight a() {
            return androidx.compose.ui.text.font.FontWeight.Companion.getBold();
        }

        public androidx.compose.ui.text.font.FontWeight d() {
            return androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
        }
    }
}
