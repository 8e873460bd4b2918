package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridged;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/**
 * Invented name of androidx.compose.foundation.layout.BoxScope as ShowResultsButton takes it
 * (align). Values: unnamed.bridge.BoxScopeBridge.
 */
public interface ResultsScope extends Bridged {
    default androidx.compose.ui.e align(Modifier modifier, Object alignment) {
        return ModifierBridge.of(((BoxScope) real()).align(Bridges.real(modifier), Bridges.real(alignment)));
    }
}
