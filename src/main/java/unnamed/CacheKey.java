/*
 * Keys a cache entry on a source, its options and a tag. equals compares all three through
 * EqualityUtils. The hash is computed once in the constructor from the same three values, so equal
 * keys hash alike.
 */
package unnamed;

public final class CacheKey {
    public final ServiceApi source;
    public final ServiceApi.Options options;
    public final String tag;
    public final int hash;

    public CacheKey(ServiceApi source, ServiceApi.Options options, String tag) {
        this.source = source;
        this.options = options;
        this.tag = tag;
        // Computed once; all three inputs are final, so the value stays valid for the key's whole
        // life.
        this.hash = EqualityUtils.hashOf(source, options, tag);
    }

    public static CacheKey create(ServiceApi source, ServiceApi.Options options, String tag) {
        return new CacheKey(source, options, tag);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == null) {
            return false;
        }
        if(other == this) {
            return true;
        }
        if(!(other instanceof CacheKey)) {
            return false;
        }
        return EqualityUtils.equal(this.source, ((CacheKey)other).source) && (EqualityUtils.equal(this.options, ((CacheKey)other).options)) && (EqualityUtils.equal(this.tag, ((CacheKey)other).tag));
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public final String sourceId() {
        // Reads the source's name; this method does not check the source for null.
        return this.source.getName();
    }
}
