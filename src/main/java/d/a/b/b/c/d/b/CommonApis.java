package d.a.b.b.c.d.b;

import api.internal.pending.Api;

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
    public static final Api.SimpleClientBuilder<CommonClient, Api.Options> clientFactory =
            new CommonClientBuilder();
    /**
     * Common.API definition.
     */
    public static final Api<Api.Options> commonApi =
            new Api<>(
            "Common.API", clientFactory, clientHolder);

    /**
     * Entry point of Common.API.
     */
    public static final CommonApi serviceApi = new CommonApiImpl();
}
