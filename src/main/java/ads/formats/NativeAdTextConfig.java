/*
 * Holds text-style attribution settings: a text, an image list, colors, text size, margin, padding
 * and a shadow flag, all fixed at construction, with null colors and size replaced by defaults.
 */
package ads.formats;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class NativeAdTextConfig extends AttributionInfoStub {
    public static final int DEFAULT_BG_COLOR = Color.rgb(12, 174, 206);
    public static final int DEFAULT_TEXT_COLOR = Color.rgb(204, 204, 204);
    public static final int defaultBackgroundColor = NativeAdTextConfig.DEFAULT_TEXT_COLOR;
    public static final int defaultTextColor = NativeAdTextConfig.DEFAULT_BG_COLOR;
    public final List<NativeAdImage> buttons;
    public final int backgroundColor;
    public final int margin;
    public final int padding;
    public final boolean shadow;
    public final List<ImageInfo> texts;
    public final String text;
    public final int textColor;
    public final int textSize;

    public NativeAdTextConfig(String text, List<ImageInfo> list, Integer backgroundColor, Integer textColor, Integer textSize, int margin, int padding, boolean shadow) {
        this.texts = new ArrayList();
        this.buttons = new ArrayList();
        this.text = text;
        // A null list leaves both lists empty; otherwise each element is added to both, so
        // getImages and getTexts return two separate lists holding the same objects in the same
        // order.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ImageInfo image = list.get(i);
                this.texts.add(image);
                this.buttons.add(image);
            }
        }
        // Null arguments fall back to the class constants, and a null textSize becomes 12; for
        // example, passing null, null and 16 keeps 16 and takes both default colors.
        this.backgroundColor = backgroundColor != null ? backgroundColor.intValue() : defaultBackgroundColor;
        this.textColor = textColor != null ? textColor.intValue() : defaultTextColor;
        this.textSize = textSize != null ? textSize.intValue() : 12;
        this.margin = margin;
        this.padding = padding;
        this.shadow = shadow;
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it are seen by this object.
     */
    @Override
    public final List getImages() {
        return this.buttons;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final List<ImageInfo> getTexts() {
        return this.texts;
    }

    public final int getMargin() {
        return this.margin;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final boolean getShadow() {
        return this.shadow;
    }
}
