package ads.formats;

/**
 * Width and height of an item.
 */
@Keep
public final class Dimensions {

 	public final int width;
	public final int height;

	/**
	 * Only width and height are stored; neither is range-checked.
	 */
	public Dimensions(Container container, int width, int height) {
		this.width = width;
		this.height = height;
	}

}
