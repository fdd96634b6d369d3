package extras;

/**
 * The native ad a NativeAdViewHolder binds to its container view: what a loaded native ad's
 * getExtras returns, handed on to the holder's delegate. The holder calls nothing on it.
 */
public interface NativeAdExtras {
}
