/*
 * Fixed integer insets implementing nve. a, b, c and d return top, right, bottom and left as
 * stored, whatever density or layout direction is passed in. Equality and hashing compare all four
 * sides.
 */
package unnamed;

public final class Insets implements nve {
    public final int left;
    public final int right;
    public final int bottom;
    public final int top;

    /**
     * The constructor takes left, top, right, bottom, which differs from the order in which the
     * fields are declared.
     */
    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int a(jn3 density) {
        return this.top;
    }

    @Override
    public int b(jn3 density, na7 layoutDirection) {
        return this.right;
    }

    @Override
    public int c(jn3 density) {
        return this.bottom;
    }

    @Override
    public int d(jn3 density, na7 layoutDirection) {
        return this.left;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Insets)) {
            return false;
        }
        Insets insets = (Insets) obj;
        return this.left == insets.left && this.top == insets.top && this.right == insets.right && this.bottom == insets.bottom;
    }

    @Override
    public int hashCode() {
        // For example, Insets(1, 2, 3, 4) hashes to ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
        return (((((Integer.hashCode(this.left) * 31) + Integer.hashCode(this.top)) * 31) + Integer.hashCode(this.right)) * 31) + Integer.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Insets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
