/*
 * Builds a combined hash by chaining appends, where each append multiplies the running value by
 * prime and adds the new term.
 */
package app.signin;

public class HashBuilder {
    public static int prime = 31;
    public int hash;
    public HashBuilder() {
        hash = 1;
    }

    public int getHash() {
        return hash;
    }

    public final HashBuilder appendBoolean(boolean booleanValue) {
        // Starting from 1, appending true gives 31*1+1 = 32, and appending null after that gives
        // 31*32+0 = 992.
        this.hash = prime * this.hash + (booleanValue ? 1 : 0);
        return this;
    }

    public HashBuilder appendObject(Object objectValue) {
        this.hash = prime * this.hash + (objectValue == null ? 0 : objectValue.hashCode());
        return this;
    }
}
