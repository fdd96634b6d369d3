package d.a.a.a;

/**
 * The server parameters a legacy mediation adapter (Decent) is configured with; the adapter names
 * their type through getServerParametersType.
 */
@Deprecated
public interface simpler {
}
