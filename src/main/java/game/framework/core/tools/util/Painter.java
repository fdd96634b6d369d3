/*
 * Wraps a Canvas and a single shared Paint to provide simple fill, text and bitmap drawing. The
 * color, typeface and style set by one call persist into every later call until they are changed.
 * The rectangle objects are reused on every call instead of being allocated per draw.
 */
package game.framework.core.tools.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

public class Painter {
    public Canvas canvas;
    public Paint paint;
    public Rect srcRect;
    public Rect dstRect;
    public RectF ovalRect;

    public Painter(Canvas canvas) {
        this.canvas = canvas;
        this.paint = new Paint();
        this.srcRect = new Rect();
        this.dstRect = new Rect();
        this.ovalRect = new RectF();
    }

    /**
     * This color applies to every later fill and to text, and to bitmaps only as far as Paint
     * affects them.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    public void fillRect(int startX, int startY, int width, int height) {
        dstRect.set(startX, startY, startX + width, startY + height);
        // The FILL style stays on the shared Paint after this call, so later text is drawn with it
        // as well.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(dstRect, paint);
    }

    public void setFont(Typeface font, float size) {
        paint.setTypeface(font);
        paint.setTextSize(size);
    }

    public void drawText(String text, int baseX, int baseY) {
        // baseY is the text baseline, not the top edge of the text.
        canvas.drawText(text, baseX, baseY, paint);
    }

    public void drawBitmap(Bitmap bitmap, int topLeftX, int topLeftY) {
        canvas.drawBitmap(bitmap, topLeftX, topLeftY, paint);
    }

    public void drawBitmapInRect(Bitmap image, int x, int y, int width, int height) {
        // The source covers the whole bitmap, so the image is scaled to fit the target rectangle;
        // for example, a 32x32 image drawn at 64x64 is doubled.
        srcRect.set(0, 0, image.getWidth(), image.getHeight());
        dstRect.set(x, y, x + width, y + height);
        canvas.drawBitmap(image, srcRect, dstRect, paint);
    }

    public void fillOval(int startX, int startY, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        // The oval is inscribed in the given bounding box.
        ovalRect.set(startX, startY, startX + width, startY + height);
        canvas.drawOval(ovalRect, paint);
    }

}
