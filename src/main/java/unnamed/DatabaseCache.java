/*
 * Keeps one FirebaseDatabase per RepoInfo for a single FirebaseApp, creating each one on its first
 * request and returning the same instance after that.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.RepoInfo;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

import java.util.HashMap;
import java.util.Map;

public class DatabaseCache {
    public final FirebaseApp app;
    public final Map<RepoInfo, FirebaseDatabase> databases = new HashMap<>();
    /**
     * Built once in the constructor and handed to every database this cache creates, so all of
     * them share the same two token providers.
     */
    public final TokenProvider authTokenProvider;
    public final TokenProvider appCheckTokenProvider;

    public DatabaseCache(FirebaseApp app, Deferred authProvider, Deferred appCheckProvider) {
        this.app = app;
        this.authTokenProvider = new AndroidAuthTokenProvider(authProvider);
        this.appCheckTokenProvider = new AndroidAppCheckTokenProvider(appCheckProvider);
    }

    /**
     * Synchronized so that two threads asking for the same RepoInfo cannot both miss and build
     * separate instances. The lookup relies on the equals and hashCode of RepoInfo.
     */
    public synchronized FirebaseDatabase getDatabase(RepoInfo repoInfo) {
        FirebaseDatabase database = this.databases.get(repoInfo);
        if (database == null) {
            DatabaseConfig config = new DatabaseConfig();
            // Only a non-default app gets a session persistence key, which is its app name; the
            // default app leaves the key unset.
            if (!this.app.isDefaultApp()) {
                config.setSessionPersistenceKey(this.app.getName());
            }
            config.setFirebaseApp(this.app);
            config.setAuthTokenProvider(this.authTokenProvider);
            config.setAppCheckTokenProvider(this.appCheckTokenProvider);
            database = new FirebaseDatabase(this.app, repoInfo, config);
            this.databases.put(repoInfo, database);
        }
        return database;
    }
}
