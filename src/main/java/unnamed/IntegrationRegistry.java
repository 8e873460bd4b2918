/*
 * Process-wide registry of integration names and name/version library entries, built lazily by
 * getInstance. Both collections are CopyOnWriteArraySet, so re-adding an integration name leaves
 * that set unchanged, and readers iterate a snapshot while adds happen. Each library added also
 * resets the shared cachedFlag.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class IntegrationRegistry {

    public static volatile IntegrationRegistry instance;

    public static final cx instanceLock = new cx();
    public static volatile Boolean cachedFlag = null;

    public static final cx stateLock = new cx();

    public final Set<String> integrations = new CopyOnWriteArraySet<>();
    public final Set<cdc> libraries = new CopyOnWriteArraySet<>();

    /**
     * Double-checked creation: the volatile field is tested once without instanceLock, then tested
     * again inside the instanceLock block before constructing.
     */
    public static IntegrationRegistry getInstance() {
        if (instance == null) {
            try (final b16 ignored = instanceLock.a()) {
                if (instance == null) {
                    instance = new IntegrationRegistry();
                }
            }
        }
        return instance;
    }

    public void addIntegration(String integration) {
        kc9.c(integration, "integration is required.");
        integrations.add(integration);
    }

    public void addLibrary(String name, String version) {
        kc9.c(name, "name is required.");
        kc9.c(version, "version is required.");
        final cdc library = new cdc(name, version);
        libraries.add(library);
        // cachedFlag returns to null on every addLibrary call, inside the stateLock block, even
        // when the library set did not grow.
        try (final b16 ignored = stateLock.a()) {
            cachedFlag = null;
        }
    }
}
