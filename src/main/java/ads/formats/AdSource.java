package ads.formats;

/**
 * A source of gmsg messages whose parameter maps go to its handler ({@link MapEventForwarder},
 * {@link MapWriter}).
 */
public final class AdSource {
    private final AdSourceHandler handler;

    public AdSource(AdSourceHandler handler) {
        this.handler = handler;
    }

    public static AdSourceHandler getHandler(AdSource source) {
        return source.handler;
    }
}
