/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app.auth.connect;

public final class EmptyHolder {
}
