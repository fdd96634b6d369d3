package ads.formats;

/**
 * The API-level-19 link of the ApiCompat chain that AdServiceLocator picks by Build.VERSION.SDK_INT.
 * No file of the tree holds this level's own overrides, so it behaves as the level below it.
 */
@Keep
public class ApiLevel19VisibilityChecker extends ApiLevel18VisibilityChecker {
}
