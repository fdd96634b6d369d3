package ads.formats;

@RuntimeKeep
public final class AdSettings extends AbstractStub {
}
