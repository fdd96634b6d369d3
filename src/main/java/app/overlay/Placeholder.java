/*
 * Declares an empty final class with no fields, methods or subclasses.
 */
package app.overlay;

public final class Placeholder {
}
