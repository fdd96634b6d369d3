/*
 * Final class with no fields or methods beyond its default constructor.
 */
package ads.holder;

public final class EmptyHolder {
}
