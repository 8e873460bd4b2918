package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function1;

/**
 * R8 name of androidx.navigation.NavGraphBuilder. The library hands graph-building lambdas its own
 * builder, which the code casts to ut8; so {@link #builder} gives such a lambda a ut8 on the same
 * navigator provider and moves the destinations it declares into the library's builder.
 */
public class ut8 extends NavGraphBuilder {
    /** Start route of the collecting graph; it is never navigated to. */
    private static final String COLLECTING = "ut8:collecting";

    private ut8(NavGraphBuilder target) {
        super(target.getProvider(), COLLECTING, null);
    }

    /**
     * A Function1<NavGraphBuilder, Unit> that runs the Java block on a ut8 and keeps what it declares.
     * Equal for the same block, so NavHost's remember keys see no change.
     */
    public static Function1<NavGraphBuilder, kotlin.Unit> builder(Object block) {
        return new Builder(block);
    }

    private static final class Builder implements Function1<NavGraphBuilder, kotlin.Unit> {
        private final Object block;

        Builder(Object block) { this.block = block; }

        @SuppressWarnings("unchecked")
        @Override
        public kotlin.Unit invoke(NavGraphBuilder target) {
            ut8 collecting = new ut8(target);
            ((Function1<Object, Object>) block).invoke(collecting);
            NavGraph graph = collecting.build();
            List<NavDestination> nodes = new ArrayList<>();
            for (NavDestination node : graph) nodes.add(node);
            graph.clear();
            for (NavDestination node : nodes) target.addDestination(node);
            return kotlin.Unit.INSTANCE;
        }

        @Override public boolean equals(Object o) { return o instanceof Builder && ((Builder) o).block == block; }

        @Override public int hashCode() { return System.identityHashCode(block); }
    }
}
