package ads.formats;

/** Marks the {@link SessionBase} constructor that subclasses call with a tag. */
public final class SessionBaseTag {
}
