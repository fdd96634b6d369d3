package ads.formats;

/**
 * One of the hub's components. AdServiceLocator builds one and hands it out by its getter; no file calls a member of it, so it has none (written from its callers).
 */
@ads.formats.Keep
public final class Logger {
}
