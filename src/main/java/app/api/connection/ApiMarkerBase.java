/*
 * Implements ApiMarker with no members of its own, adding no behaviour.
 */
package app.api.connection;

public class ApiMarkerBase implements ApiMarker
{

}
