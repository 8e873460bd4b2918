/*
 * Holds one SettingsStore, built with no preferences store, and one ReviewStore, then runs
 * StartupInitializer.init once both fields are set.
 */
package unnamed;

public class AppComponent {
    public final SettingsStore settingsStore;
    public final ReviewStore reviewStore;
    
    public AppComponent() {
        this.settingsStore = new SettingsStore(null);
        this.reviewStore = new ReviewStore();
        StartupInitializer.init();
    }
    
    public final ReviewStore getReviewStore() {
        return this.reviewStore;
    }
    
    public final SettingsStore getSettingsStore() {
        return this.settingsStore;
    }
}
