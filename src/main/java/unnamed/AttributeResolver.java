package unnamed;

public interface AttributeResolver {
    StyleAttributeSet toAttributes(ResolveContext context, MarkdownThemeReference theme, StyleProperties props);

    abstract class Defaults {
        // bits 2 and 4 of the mask mark theme and props as left out by the caller
        public static StyleAttributeSet toAttributesWithDefaults(AttributeResolver resolver, ResolveContext context, MarkdownThemeReference theme, StyleProperties props, int mask, Object handler) {
            // A non-null handler marks a super call, which this bridge refuses.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toAttributes");
            }
            // Omitted arguments become null rather than any stored default.
            return resolver.toAttributes(context, (mask & 2) != 0 ? null : theme, (mask & 4) != 0 ? null : props);
        }
    }
}
