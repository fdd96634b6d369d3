package d.a.b.b.b.a;

import d.a.b.b.f.d.again;

public final class Decent {

    public static final api.internal.pending.Api.ClientKey<d.a.b.b.f.d.they> do__2 = new api.internal.pending.Api.ClientKey<>();
    public static final api.internal.pending.Api.SimpleClientBuilder<d.a.b.b.f.d.they, decompilers> if__2 = new automatically();

    /**
     * Static fields initialize in textual order, so do__2 and if__2 must stay declared above this
     * line, or null would be passed here.
     */
    public static final api.internal.pending.Api<decompilers> for__2 = new api.internal.pending.Api<>("Auth.PROXY_API", Decent.if__2, Decent.do__2);

    public static final d.a.b.b.b.a.c.improves int__2 = new again();

}
