/*
 * Implements an image button that tracks press state. A touch-down calls press, a touch-up checks
 * isPressedAt, and release clears the state.
 */
package game.framework.core.tools.util;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class TouchButton {
    public Rect bounds;
    public Bitmap normalImage;
    public Bitmap pressedImage;
    public boolean pressed = false;

    public TouchButton(int left, int top, int right, int bottom,
                       Bitmap normalImage, Bitmap pressedImage) {
        this.bounds = new Rect(left, top, right, bottom);
        this.normalImage = normalImage;
        this.pressedImage = pressedImage;
    }

    public void draw(Painter painter) {
        Bitmap image = pressed ? pressedImage : normalImage;
        // The image is stretched to fill the button's bounds.
        painter.drawBitmapInRect(image, bounds.left, bounds.top,
                bounds.width(), bounds.height());
    }

    public void press(int touchX, int touchY) {
        // A touch outside the bounds also clears any earlier press.
        if (bounds.contains(touchX, touchY)) {
            pressed = true;
        } else {
            pressed = false;
        }
    }

    public void release() {
        pressed = false;
    }

    public boolean isPressedAt(int touchX, int touchY) {
        // Counts only when the press began inside the button and the touch is still inside it, so
        // sliding off before lifting does not trigger the button.
        return pressed && bounds.contains(touchX, touchY);
    }
}
