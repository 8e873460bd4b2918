/*
 * Abstract base whose subclasses decide which entries to accept and how nodes are bound, removed
 * or updated by index.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeManager {
    public abstract boolean accept(NodeEntry entry);

    public abstract ArrayList getChildren();

    public abstract int getCount();

    public abstract void bindItem(NodeBinding binding, int index);

    public abstract void removeNode(Node node, int index);

    public abstract void updateNode(Node node, int index, int extra);
}
