/*
 * Declares an item contract exposing an int through continue__2 and a type string through getType.
 */
package d.a.b.b.a.f;

public interface improves {

    int continue__2();

    String getType();

}
