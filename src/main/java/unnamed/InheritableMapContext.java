/*
 * Per-thread string map that each newly created thread inherits as its own copy.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class InheritableMapContext implements ThreadContextProvider {
    public InheritableThreadLocal<Map<String, String>> inheritableMap = new InheritableThreadLocal<Map<String, String>>() {
        public Map<String, String> copy(Map<String, String> parentValue) {
            if (parentValue == null) {
                return null;
            }
            return new HashMap(parentValue);
        }

        @Override
        public Map<String, String> childValue(Map<String, String> parentValue) {
            return copy(parentValue);
        }
    };
}
