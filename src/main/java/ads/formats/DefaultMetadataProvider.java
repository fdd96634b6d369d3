package ads.formats;

/** The metadata provider AdServiceConfig.create builds the ad service with. */
@Keep
public final class DefaultMetadataProvider implements MetadataProvider {
}
