package ads.formats;

/**
 * The parameter type of ApiCompat's second constructor, which only delegates to the first. No file
 * makes one or calls that constructor; written so ApiCompat compiles as the first commit has it.
 */
public final class ApiCompatKey {
}
