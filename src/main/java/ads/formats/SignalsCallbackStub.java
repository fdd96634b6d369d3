/*
 * Empty final subclass of ExtendedException that adds no members.
 */
package ads.formats;

public final class SignalsCallbackStub extends ExtendedException {
}
