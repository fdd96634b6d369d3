/*
 * An empty final subclass of AbstractStub that declares no members of its own.
 */
package ads.formats;

@Keep
public final class AdSettings extends AbstractStub {
}
