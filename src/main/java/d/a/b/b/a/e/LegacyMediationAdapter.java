/*
 * Deprecated marker interface that declares no methods at all.
 */
package d.a.b.b.a.e;

@Deprecated
public interface LegacyMediationAdapter {
}
