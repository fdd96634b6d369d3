package ads.nativeads;

import ads.VideoOptions;
import ads.formats.Keep;

/**
 * Configuration for the way native ads are requested.
 */
@Keep
public final class NativeAdOptions {
	private final int adChoicesPlacement;
	private final int imageSize;
	private final boolean returnUrls;
	private final boolean customControls;
	private final VideoOptions videoOptions;

	/**
	 * Values are copied when build() runs, so later builder changes never alter an already built
	 * NativeAdOptions.
	 */
	private NativeAdOptions(NativeAdOptions.Builder builder) {
		customControls = builder.customControls;
		adChoicesPlacement = builder.adChoicesPlacement;
		returnUrls = builder.returnUrls;
		imageSize = builder.imageSize;
		// The same VideoOptions reference is kept, not a copy; it is null when setVideoOptions was
		// never called.
		videoOptions = builder.videoOptions;
	}

	/**
	 * Returns the desired size of the images in this native ad.
	 *
	 * @return the desired image size.
	 */
	public final int getImageSize() {
		return imageSize;
	}

	/**
	 * Returns the desired video options.
	 *
	 * @return the video options.
	 */
	public final VideoOptions getVideoOptions() {
		return videoOptions;
	}

	/**
	 * Returns the placement of AdChoices as set in the {@link Builder}.
	 *
	 * @return the placement.
	 */
	public final int getAdChoicesPlacement() {
		return adChoicesPlacement;
	}

	/**
	 * Returns whether URLs should be returned as set in the {@link Builder}.
	 *
	 * @return whether to return only URLs.
	 */
	public final boolean getReturnUrls() {
		return returnUrls;
	}

	/**
	 * Returns whether custom controls will be used to display the media as set in the
	 * {@link Builder}.
	 *
	 * @return whether custom controls will be used.
	 */
	public final boolean getCustomControls() {
		return customControls;
	}

	/**
	 * A helper class to construct {@link NativeAdOptions} objects.
	 */
	public static final class Builder {
		private int adChoicesPlacement;
		private boolean customControls;
		private int imageSize;
		private boolean returnUrls;
		private VideoOptions videoOptions;

		/**
		 * Defaults apply when a setter is not called: placement -1, image size 1, both flags false
		 * and no video options.
		 */
		public Builder() {
			customControls = false;
			adChoicesPlacement = -1;
			returnUrls = false;
			imageSize = 1;
		}

		/**
		 * Sets the desired size for images returned in this native ad.
		 */
		public final Builder setImageSize(int imageSize) {
			// Stored as given; no range check is made here.
			this.imageSize = imageSize;
			return this;
		}

		/**
		 * Specifies {@link VideoOptions} for controlling the behavior of videos in this ad.
		 */
		public final Builder setVideoOptions(VideoOptions videoOptions) {
			this.videoOptions = videoOptions;
			return this;
		}

		/**
		 * Sets whether only URLs are returned. By default, this value is false.
		 *
		 * @param returnUrls whether to return only URLs.
		 */
		public final Builder setReturnUrls(boolean returnUrls) {
			this.returnUrls = returnUrls;
			return this;
		}

		/**
		 * Configures the placement of the AdChoices icon. Defaults to -1.
		 */
		public final Builder setAdChoicesPlacement(int adChoicesPlacement) {
			// Any int is accepted; -1 stays the value when this is not called.
			this.adChoicesPlacement = adChoicesPlacement;
			return this;
		}

		/**
		 * If set to true, custom controls will be used for the media. The default value is false.
		 */
		public final Builder setCustomControls(boolean customControls) {
			this.customControls = customControls;
			return this;
		}

		/**
		 * Creates a {@link NativeAdOptions} configured with the specified options.
		 *
		 * @return {@link NativeAdOptions} object.
		 */
		public final NativeAdOptions build() {
			// Each call yields a new snapshot, so one builder can produce several option sets.
			return new NativeAdOptions(this);
		}
	}
}
