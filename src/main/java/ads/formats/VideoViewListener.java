/*
 * Motion listener that ignores touch events; on click it only calls findChildView on the owner
 * with the "_videoMediaView" key.
 */
package ads.formats;

import android.view.MotionEvent;

public final class VideoViewListener implements MotionListener {
   public final AdViewHolder owner;

   public VideoViewListener(AdViewHolder adViewHolder) {
      this.owner = adViewHolder;
   }

   @Override
   public final void onTouch(MotionEvent motionEvent) {
   }

   @Override
   public final void onClick() {
      this.owner.findChildView("_videoMediaView");
   }
}
