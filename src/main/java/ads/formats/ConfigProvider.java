package ads.formats;

/** AdServiceConfig's config provider (AdRequestConfig); no caller reads a member of it. */
public interface ConfigProvider {
}
