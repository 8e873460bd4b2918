/*
 * Walks the children of an xm5 group in order and wraps each one for reading. A va child becomes a
 * prc built with the reader and the version captured at construction. A nested xm5 becomes an lwc
 * at the same level, keyed by lib(parentKey, position). Iteration is read-only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupInfoIterator implements Iterator, kv6 {
    public final int level;
    public final xm5 group;
    public int index;
    public final kwc parentKey;
    public final orc reader;
    public final int version;

    public GroupInfoIterator(orc reader, int level, xm5 group, kwc parentKey) {
        this.reader = reader;
        this.level = level;
        this.group = group;
        this.parentKey = parentKey;
        // The reader's I() value is taken once here, so every prc made by this iterator gets the
        // same version.
        this.version = reader.I();
    }

    @Override
    public boolean hasNext() {
        ArrayList children = this.group.b();
        // A group with no child list counts as empty.
        return children != null && this.index < children.size();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public jf2 next() {
        ArrayList children = this.group.b();
        Object obj = null;
        if (children != null) {
            int i = this.index;
            // The index advances before the read, so index - 1 below is this child's position. For
            // example, the first child is read at 0, the index becomes 1, and its key is
            // lib(parentKey, 0).
            this.index = i + 1;
            obj = children.get(i);
        }
        if (obj instanceof va) {
            return new prc(this.reader, ((va) obj).a(), this.version);
        }
        if (obj instanceof xm5) {
            return new lwc(this.reader, this.level, (xm5) obj, new lib(this.parentKey, this.index - 1));
        }
        // Reached for any other type, and also when the child list is null, because obj stays
        // null.
        oe2.s("Unexpected group information structure");
        throw new x67();
    }
}
