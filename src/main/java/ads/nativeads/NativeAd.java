package ads.nativeads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
	/**
	 * Each image exposes a drawable, a URI and a scale.
	 */
	public static abstract class Image {
		/**
		 * Returns {@link android.graphics.drawable.Drawable} object.
		 */
		public abstract Drawable getDrawable();

		/**
		 * Returns image's uri.
		 */
		public abstract Uri getUri();

		/**
		 * Returns image's scale.
		 */
		public abstract double getScale();
	}

	/**
	 * NativeAdViewHolder casts this to NativeAdExtras, so implementations bound there must return
	 * that type.
	 */
	public abstract Object getExtras();

	/**
	 * The AdChoices attribution of a native ad (its text and images).
	 */
	public abstract static class AttributionInfo {
	}

	public abstract static class NativeAdHelper {
	}
}
