/*
 * Declares a flow that can be fused with an execution context, capacity and overflow policy. It
 * also provides the helper that fills in defaults for arguments the caller omitted.
 */
package unnamed;

public interface Fuseable extends Flow {
    Flow fuse(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow);

    public abstract class DefaultImpls {
        /**
         * Mask bit 1 uses EmptyExecutionContext, bit 2 sets capacity to -3, and bit 4 uses
         * SUSPEND. Mask 6 therefore keeps the given context. A non-null handler always throws
         * UnsupportedOperationException.
         */
        public static Flow fuse(final Fuseable fuseable, ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow, final int mask, final Object handler) {
            if (handler == null) {
                if ((mask & 0x1) != 0x0) {
                    context = EmptyExecutionContext.INSTANCE;
                }
                if ((mask & 0x2) != 0x0) {
                    capacity = -3;
                }
                if ((mask & 0x4) != 0x0) {
                    onBufferOverflow = OverflowPolicy.SUSPEND;
                }
                return fuseable.fuse(context, capacity, onBufferOverflow);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
        }
    }
}
