/*
 * An immutable value pairing a library name with a version. Both are required, and equality works
 * against any ql7 by comparing its b() and c().
 */
package unnamed;

public final class LibraryVersion extends ql7 {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // libraryName is checked first, so if both are null the message names libraryName.
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public String b() {
        return this.libraryName;
    }

    @Override
    public String c() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ql7 with equal strings counts as equal, not only another LibraryVersion.
        if (obj instanceof ql7) {
            ql7 other = (ql7) obj;
            if (this.libraryName.equals(other.b()) && this.version.equals(other.c())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The name's hash is mixed with the constant 1000003, multiplied by it, then XORed with
        // the version's hash. An unsigned shift by zero leaves the int unchanged.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) >>> 0;
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
