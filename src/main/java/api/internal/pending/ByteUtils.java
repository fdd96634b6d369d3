/*
 * Final class with no members or behavior.
 */
package api.internal.pending;

public final class ByteUtils {}
