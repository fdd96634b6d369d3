/*
 * Declares the empty scoped-options type that the proxy Api and its client builder expect.
 */
package d.a.b.b.b.a;

public final class decompilers implements api.internal.pending.Api.Options.ScopedOptions {
}
