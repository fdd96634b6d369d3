package ads.formats;

/**
 * One of the seven parts FlagStore hands AdLoaderBase; its only caller constructs it, so it has no
 * members yet.
 */
public final class ByteArrayConverter {
}
