/*
 * Marker interface with no methods, so implementers provide nothing.
 */
package vendor.play.platform.services.auth.api.proxy;

public interface ProxyMarker {
}
