/*
 * Models a tree of typed boxes. A container box keeps its child containers and leaves in two
 * insertion-ordered lists, and a leaf box carries a raw payload. Lookups scan one list and return
 * the first child whose int type matches, or null, so when types repeat only the earliest added
 * child is found. toString prints the type through typeToString, and a container's output recurses
 * through its children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Box {
    public static final class ContainerBox extends Box {
        public final List containers;
        public final List leaves;
        /**
         * Stored as given; nothing in this class reads it.
         */
        public final long timestamp;

        public ContainerBox(int type, long timestamp) {
            super(type);
            this.timestamp = timestamp;
            this.leaves = new ArrayList();
            this.containers = new ArrayList();
        }

        public void addContainer(ContainerBox container) {
            this.containers.add(container);
        }

        public void addLeaf(LeafBox leaf) {
            this.leaves.add(leaf);
        }

        /**
         * Returns the first match in insertion order. The cast relies on addContainer being the
         * method that fills this list.
         */
        public ContainerBox getContainer(int type) {
            int size = this.containers.size();
            for(int index = 0; index < size; ++index) {
                ContainerBox container = (ContainerBox)this.containers.get(index);
                if(container.type == type) {
                    return container;
                }
            }
            return null;
        }

        /**
         * Same first-match scan as getContainer, over the leaf list.
         */
        public LeafBox getLeaf(int type) {
            int size = this.leaves.size();
            for(int index = 0; index < size; ++index) {
                LeafBox leaf = (LeafBox)this.leaves.get(index);
                if(leaf.type == type) {
                    return leaf;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            // Output nests: each child prints itself, so a child container lists its own leaves
            // and containers in turn.
            return Box.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }

    public static final class LeafBox extends Box {
        public final ParsableByteArray payload;

        public LeafBox(int type, ParsableByteArray payload) {
            super(type);
            this.payload = payload;
        }
    }

    public final int type;

    public Box(int type) {
        this.type = type;
    }

    // Renders the four type bytes as characters, most significant first.
    public static String typeToString(int type) {
        return "" + ((char)(type >> 24 & 0xFF)) + ((char)(type >> 16 & 0xFF)) + ((char)(type >> 8 & 0xFF)) + ((char)(type & 0xFF));
    }

    @Override
    public String toString() {
        return Box.typeToString(this.type);
    }
}
