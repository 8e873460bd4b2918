/*
 * Keeps horizontal padding as physical left and right values, derived from defaults or from start
 * and end plus the layout direction. Integer.MIN_VALUE marks a value as unset throughout.
 * setDefaults fixes the fallbacks and leaves relative mode, setRelative stores start and end and
 * enters it, and setDirection recomputes both sides.
 */
package unnamed;

public class DirectionalPadding {
    public boolean relative;
    public int left = 0;
    public int right = 0;
    public int start = Integer.MIN_VALUE;
    public int end = Integer.MIN_VALUE;
    public int defaultLeft = 0;
    public int defaultRight = 0;
    public boolean rtl = false;

    public int getLeft() {
        return this.left;
    }

    public int getRight() {
        return this.right;
    }

    /**
     * When rtl is true the stored sides are returned swapped.
     */
    public int getResolvedLeft() {
        if (this.rtl) {
            return this.right;
        }
        return this.left;
    }

    public int getResolvedRight() {
        if (this.rtl) {
            return this.left;
        }
        return this.right;
    }

    /**
     * A MIN_VALUE argument leaves that side and its default unchanged.
     */
    public void setDefaults(int left, int right) {
        this.relative = false;
        if (left != Integer.MIN_VALUE) {
            this.defaultLeft = left;
            this.left = left;
        }
        if (right != Integer.MIN_VALUE) {
            this.defaultRight = right;
            this.right = right;
        }
    }

    /**
     * Recomputes only when the direction flips. Example: after setRelative(8, Integer.MIN_VALUE)
     * with rtl false, setDirection(true) sets left to defaultLeft, since end is unset, and right
     * to 8.
     */
    public void setDirection(boolean rtl) {
        if (rtl == this.rtl) {
            return;
        }
        this.rtl = rtl;
        if (this.relative) {
            if (rtl) {
                int end = this.end;
                this.left = end == Integer.MIN_VALUE ? this.defaultLeft : end;
                int start = this.start;
                this.right = start == Integer.MIN_VALUE ? this.defaultRight : start;
                return;
            }
            int start = this.start;
            this.left = start == Integer.MIN_VALUE ? this.defaultLeft : start;
            int end = this.end;
            this.right = end == Integer.MIN_VALUE ? this.defaultRight : end;
            return;
        }
        this.left = this.defaultLeft;
        this.right = this.defaultRight;
    }

    /**
     * Unset arguments leave the current side untouched rather than falling back to the defaults as
     * setDirection does.
     */
    public void setRelative(int start, int end) {
        this.start = start;
        this.end = end;
        this.relative = true;
        if (this.rtl) {
            if (end != Integer.MIN_VALUE) {
                this.left = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.right = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.left = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.right = end;
        }
    }
}
