package ads.formats;

/**
 * The banner-size outcomes an ad web view reports to its SizeCallback when it measures a fixed ad
 * size: the size did not fit the space given (the view is hidden) or it fit.
 */
public enum HandlerRegistry {
    BANNER_SIZE_INVALID,
    BANNER_SIZE_VALID
}
