/*
 * Memberless final class; Settings2's two-argument constructor accepts one and ignores it.
 */
package ads.formats;

public final class EmptyHolder {}
