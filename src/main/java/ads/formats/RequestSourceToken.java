package ads.formats;

/** A token passed along with a {@link RequestSource}; {@link AdRequestHolder} does not keep it. */
public interface RequestSourceToken {
}
