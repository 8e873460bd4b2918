package unnamed;

import no.velmetia.knit.models.Language;

/**
 * ViewModel factory for PatternViewModel
 */
public final class PatternViewModelFactory extends androidx.lifecycle.b0.d {
    public final String patternId;
    public final Language language;
    public final PatternMode category;
    public final String designerId;
    public final String versionId;

    /**
     * Creates factory with all parameters.
     *
     * @param patternId Pattern ID
     * @param language Pattern language
     * @param category Pattern category
     * @param designerId Designer ID for DRAFT tasks
     * @param versionId Version ID for PROJECT_EDIT/PROJECT
     */
    public PatternViewModelFactory(String patternId, Language language, PatternMode category, String designerId, String versionId) {
        this.patternId = patternId;
        this.language = language;
        this.category = category;
        this.designerId = designerId;
        this.versionId = versionId;
    }

    /**
     * Returns a ViewModel of the specified class. Creates PatternViewModel; a missing version ID becomes "HEAD".
     *
     * @param modelClass The requested ViewModel class
     * @return ViewModel instance
     */
    @Override
    public BaseViewModel create(Class modelClass) {
        NullChecks.checkParameter(modelClass, "modelClass");
        // The check runs from the requested class: PatternViewModel or any supertype of it is
        // accepted, and a PatternViewModel is always returned.
        if (!modelClass.isAssignableFrom(PatternViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return new PatternViewModel(
                patternId,
                language,
                designerId,
                versionId != null ? versionId : "HEAD",
                category
        );
    }

    /**
     * Factory methods for creating PatternViewModelFactory instances.
     */
    public static final class Factory {
        /**
         * The marker is ignored; this just delegates to the no-argument constructor.
         */
        public Factory(ConstructorMarker marker) {
            this();
        }

        public Factory() {}

        /**
         * Creates factory for purchased pattern task.
         */
        public final PatternViewModelFactory forPurchased(String patternId, Language language) {
            NullChecks.checkParameter(patternId, "patternId");
            NullChecks.checkParameter(language, "language");
            // Mask 24 clears both designerId and versionId, so create substitutes HEAD.
            return new PatternViewModelFactory(patternId, language, PatternMode.PURCHASED, null, null, 24, null);
        }

        /**
         * Creates factory for project edit task.
         */
        public final PatternViewModelFactory forProjectEdit(String patternId, Language shopLanguage, String versionId) {
            NullChecks.checkParameter(patternId, "patternId");
            NullChecks.checkParameter(shopLanguage, "shopLanguage");
            NullChecks.checkParameter(versionId, "versionId");
            // Mask 8 clears only designerId and keeps the checked versionId.
            return new PatternViewModelFactory(patternId, shopLanguage, PatternMode.PROJECT_EDIT, null, versionId, 8, null);
        }

        /**
         * Creates factory for project task (view mode).
         */
        public final PatternViewModelFactory forProject(String patternId, Language shopLanguage, String versionId) {
            NullChecks.checkParameter(patternId, "patternId");
            NullChecks.checkParameter(shopLanguage, "shopLanguage");
            NullChecks.checkParameter(versionId, "versionId");
            return new PatternViewModelFactory(patternId, shopLanguage, PatternMode.PROJECT, null, versionId, 8, null);
        }

        /**
         * Creates factory for draft pattern task.
         */
        public final PatternViewModelFactory forDraft(String patternId, Language shopLanguage, String designerId) {
            NullChecks.checkParameter(patternId, "patternId");
            NullChecks.checkParameter(shopLanguage, "shopLanguage");
            NullChecks.checkParameter(designerId, "designerId");
            // Mask 16 clears versionId, so the draft view model gets HEAD.
            return new PatternViewModelFactory(patternId, shopLanguage, PatternMode.DRAFT, designerId, null, 16, null);
        }

        /**
         * Creates factory for store preview task.
         */
        public final PatternViewModelFactory forStore(String patternId, Language shopLanguage) {
            NullChecks.checkParameter(patternId, "patternId");
            NullChecks.checkParameter(shopLanguage, "shopLanguage");
            return new PatternViewModelFactory(patternId, shopLanguage, PatternMode.STORE, null, null, 24, null);
        }

        /**
         * Creates factory for selecting for project task.
         */
        public final PatternViewModelFactory forSelectingForProject(String patternId, Language shopLanguage) {
            NullChecks.checkParameter(patternId, "patternId");
            NullChecks.checkParameter(shopLanguage, "shopLanguage");
            return new PatternViewModelFactory(patternId, shopLanguage, PatternMode.SELECTING_FOR_PROJECT, null, null, 24, null);
        }
    }

    /**
     * Bit 8 forces designerId to null and bit 16 forces versionId to null, whatever was passed;
     * other bits are ignored. For example, mask 24 clears both.
     */
    public PatternViewModelFactory(String str, Language language, PatternMode category, String str2, String str3, int i, ConstructorMarker defaultConstructorMarker) {
        this(str, language, category, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : str3);
    }

    /**
     * Shared instance through which the factory methods are called.
     */
    public static final Factory Companion = new Factory(null);
}
