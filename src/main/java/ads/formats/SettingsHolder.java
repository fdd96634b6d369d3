package ads.formats;

/**
 * Provides access to loader settings.
 */
public abstract interface SettingsHolder {
  public abstract LoaderSettings getLoaderSettings();
}
