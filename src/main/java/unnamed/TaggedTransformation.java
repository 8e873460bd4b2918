/*
 * A TransformationBase over one index, carrying flags and a tag that the short constructor sets to
 * 0 and null; its offset is always 0.
 */
package unnamed;

public final class TaggedTransformation extends TransformationBase {
    public final int flags;
    public final Object tag;

    public TaggedTransformation(PoolContext context, int index, int type) {
        this(context, index, type, 0, null);
    }

    public TaggedTransformation(PoolContext context, int index, int type, int flags, Object tag) {
        super(context, new int[]{index}, type);
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public int getOffset() {
        return 0;
    }
}
