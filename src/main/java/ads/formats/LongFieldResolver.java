/*
 * Reflective timed call that passes the tracker's getVisibleSince value, read once at
 * construction, to a static method and stores the Long result in the request context's minSize.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class LongFieldResolver extends TimedMethodCall {
   public final ViewVisibilityTracker source;
   public long value;

   public LongFieldResolver(RequestContext requestContext, String className, String methodName, DeviceDebugInfo deviceDebugInfo, int index, int unusedId, ViewVisibilityTracker tracker) {
      // The unusedId argument is ignored; the base class always receives 53.
      super(requestContext, className, methodName, deviceDebugInfo, index, 53);
      this.source = tracker;
      if (tracker != null) {
         this.value = tracker.getVisibleSince();
      }

   }

   @Override
   public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
      if (this.source != null) {
         // Invoking with a null receiver means the target method must be static; without a tracker
         // nothing is invoked and minSize stays as it was.
         this.context.minSize = (Long) this.method.invoke(null, this.value);
      }

   }
}
