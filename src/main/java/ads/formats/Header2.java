/*
 * Immutable name and value pair with value equality, a matching hash and a readable string form.
 */
package ads.formats;

import android.text.TextUtils;

public final class Header2 {
    public final String name;
    public final String value;

    public Header2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class comparison rather than instanceof, and TextUtils.equals treats two
        // nulls as equal.
        if (obj != null && Header2.class == obj.getClass()) {
            Header2 header2 = (Header2) obj;
            if (TextUtils.equals(this.name, header2.name) && TextUtils.equals(this.value, header2.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.value;
        // Capacity is both lengths plus the 20 fixed characters: 12 for the opening text, 7 for
        // the separator and 1 for the closing bracket. String.valueOf turns a null into the text
        // null, so the sum never fails.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 20 + String.valueOf(str2).length());
        sb.append("Header[name=");
        sb.append(str);
        sb.append(",value=");
        sb.append(str2);
        sb.append("]");
        return sb.toString();
    }
}
