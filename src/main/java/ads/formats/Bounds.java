/*
 * Immutable rectangle tagged with a layer number, built from an origin plus a size but stored as
 * four edges.
 */
package ads.formats;

@Keep
public final class Bounds {
  public final float left;
  public final float top;
  public final float bottom;
  public final float right;
  public final int layer;

  public Bounds(float left, float top, float width, float height, int layer) {
    this.left = left;
    this.top = top;
    // Width and height are turned into edges, so left 10 and width 5 give right 15, and top 4 and
    // height 6 give bottom 10.
    this.right = left + width;
    this.bottom = top + height;
    this.layer = layer;
  }

  public final float getLeft() {
    return this.left;
  }

  public final float getRight() {
    return this.right;
  }

  public final float getTop() {
    return this.top;
  }

  public final float getBottom() {
    return this.bottom;
  }

  public final int getLayer() {
    return this.layer;
  }
}
