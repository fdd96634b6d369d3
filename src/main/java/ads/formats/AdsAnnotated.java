package ads.formats;

@RuntimeKeep
public final class AdsAnnotated {
}
