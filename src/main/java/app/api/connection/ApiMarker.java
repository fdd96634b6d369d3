/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package app.api.connection;

public interface ApiMarker
{
}
