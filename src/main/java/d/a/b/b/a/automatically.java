package d.a.b.b.a;

/**
 * An ad size: a width and a height (the legacy sizes of d.a.a.decompilers use -1 for the full
 * width and -2 for an automatic height). Two sizes are equal when both dimensions are.
 */
public final class automatically {
    private final int width;
    private final int height;

    public automatically(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The width. */
    public final int do__2() {
        return this.width;
    }

    /** The height. */
    public final int if__2() {
        return this.height;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof automatically)) {
            return false;
        }
        automatically other = (automatically) obj;
        return this.width == other.width && this.height == other.height;
    }

    public final int hashCode() {
        return 31 * this.width + this.height;
    }

    public final String toString() {
        return (this.width == -1 ? "FULL" : String.valueOf(this.width)) + "x"
                + (this.height == -2 ? "AUTO" : String.valueOf(this.height));
    }
}
