/*
 * Forwards every touch on the view to the owner's URL interceptor when one is present. It returns
 * false so the touch is not consumed and normal handling continues.
 */
package ads.adapter;

import android.view.MotionEvent;
import android.view.View;

 public final class AdTouchForwarder implements View.OnTouchListener {

     public final SearchAdWebView owner;

     public AdTouchForwarder(SearchAdWebView parent) {
         this.owner = parent;
     }

     @Override
     public final boolean onTouch(View view, MotionEvent motionEvent) {
         if (SearchAdWebView.getUrlInterceptor(this.owner) != null) {
             SearchAdWebView.getUrlInterceptor(this.owner).handleTouch(motionEvent);
         }
         return false;
     }
 }
