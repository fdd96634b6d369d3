package ads.formats;

/** AdServiceConfig's metadata provider (DefaultMetadataProvider); no caller reads a member of it. */
public interface MetadataProvider {
}
