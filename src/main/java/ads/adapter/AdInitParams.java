package ads.adapter;

/**
 * The native ad loader's init parameters, which a native load is started with. Written minimal
 * by the native-model helper (its files name only the type); the event-dispatch runnables that
 * read its members add them.
 */
public final class AdInitParams {
}
