package d.a.b.b.c.d.b;

import shaded.google.android.gms.common.api.Api;

/**
 * Holds the Common.API definition and its entry point.
 */
public final class CommonApis {
    /**
     * Client key
     */
    public static final Api.ClientKey<CommonClient> clientHolder =
            new Api.ClientKey<>();
    /**
     * Client factory
     */
    public static final Api.ClientBuilder<CommonClient, Object> clientFactory =
            new CommonClientBuilder();
    /**
     * Common.API definition.
     */
    public static final Api<Object> commonApi =
            new Api<>(
            "Common.API", clientFactory, clientHolder);

    /**
     * Entry point of Common.API.
     */
    public static final CommonApi serviceApi = new CommonApiImpl();
}
