/*
 * Adds nothing to CallbacksStub; StatusCallbacks extends it to supply onResult.
 */
package d.a.b.b.c.d.b;

public abstract class BaseServiceCallbacks extends CallbacksStub {
}
