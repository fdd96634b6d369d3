/*
 * Identifies an API together with its options so the pair can serve as a map or set key. Keys
 * built with options compare by value, and their hash comes from the same API and options. Keys
 * built without options compare only by identity.
 */
package app.api.connection;

import api.internal.pending.Api;
import app.auth.connect.ObjectHelper;

public final class ApiKey<O extends Api.Options> {
    public final Api<O> api;
    public final O option;
    public final int hash;
    /**
     * When true the key has no options: equals matches it only against itself, and its hash is the
     * identity hash.
     */
    public final boolean isKeyless;

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> apiKey = (ApiKey) other;
        // A keyless key on either side makes two distinct keys unequal; for example, calling
        // forNoOptions(api) twice yields two keys that never match each other.
        if (!(this.isKeyless || apiKey.isKeyless)) {
            if (ObjectHelper.equal(this.api, apiKey.api) && ObjectHelper.equal(this.option, apiKey.option)) {
                return true;
            }
        }
        return false;
    }

    public ApiKey(Api<O> api) {
        this.isKeyless = true;
        this.api = api;
        this.option = null;
        this.hash = System.identityHashCode(this);
    }

    public ApiKey(Api<O> api, O option) {
        this.isKeyless = false;
        this.api = api;
        this.option = option;
        // The hash uses the same two fields that equals compares, so equal keys share a hash.
        this.hash = ObjectHelper.hash(this.api, this.option);
    }

    public final String getApiName() {
        return this.api.getName();
    }

    public static <O extends Api.Options> ApiKey<O> create(Api<O> api, O option) {
        return new ApiKey(api, option);
    }

    public static <O extends Api.Options> ApiKey<O> forNoOptions(Api<O> api) {
        return new ApiKey(api);
    }
}
