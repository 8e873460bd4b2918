/*
 * Base for filters over SourceInfo: matches decides whether a source is accepted and extract pulls
 * a value out of it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SourceFilter {
    public abstract Object extract(SourceInfo info);

    public abstract boolean matches(SourceInfo info);

    public SourceFilter() {
    }

    public SourceFilter(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
