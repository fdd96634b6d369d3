/*
 * Visibility checker for API 18 and up that treats a view as attached when the API 17 check says
 * so or when the view has a window id.
 */
package ads.formats;

import static android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;
import static android.os.Build.VERSION_CODES.JELLY_BEAN_MR2;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(JELLY_BEAN_MR2)
public class ApiLevel18VisibilityChecker extends ApiLevel17VisibilityChecker {

    @Override
    public final int getApiLevel() {
        return ICE_CREAM_SANDWICH;
    }

    @Override
    public boolean isViewAttached(final View view) {
        // getWindowId only exists from API 18, which is why the class targets JELLY_BEAN_MR2; the
        // parent's check runs first and short-circuits.
        return super.isViewAttached(view) || view.getWindowId() != null;
    }
}
