package ads.formats;

/** The ad context a CustomRequest is made for; nothing of this part calls a member of it. */
public final class AdContext {
}
