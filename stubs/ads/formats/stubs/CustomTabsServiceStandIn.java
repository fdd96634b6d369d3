package ads.formats.stubs;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsService;
import android.support.customtabs.CustomTabsSessionToken;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a browser's custom-tabs service (Chrome's, bound with the action
 * android.support.customtabs.action.CustomTabsService), which can't run here. It answers the
 * served CustomTabsService calls and keeps what it was asked: warm-ups, new sessions and the URLs
 * a session may launch. A test binds it through Robolectric (the binder is
 * {@code onBind(intent)} of a service made with Robolectric.setupService).
 */
public class CustomTabsServiceStandIn extends CustomTabsService {
    public final List<Long> warmups = new CopyOnWriteArrayList<>();
    public final List<CustomTabsSessionToken> sessions = new CopyOnWriteArrayList<>();
    public final List<Uri> mayLaunchUrls = new CopyOnWriteArrayList<>();

    @Override
    protected boolean warmup(long flags) {
        warmups.add(flags);
        return true;
    }

    @Override
    protected boolean newSession(CustomTabsSessionToken sessionToken) {
        sessions.add(sessionToken);
        return true;
    }

    @Override
    protected boolean mayLaunchUrl(CustomTabsSessionToken sessionToken, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        if (!sessions.contains(sessionToken)) {
            return false;
        }
        mayLaunchUrls.add(url);
        return true;
    }

    @Override
    protected Bundle extraCommand(String commandName, Bundle args) {
        return null;
    }

    @Override
    protected boolean updateVisuals(CustomTabsSessionToken sessionToken, Bundle bundle) {
        return sessions.contains(sessionToken);
    }

    @Override
    protected boolean requestPostMessageChannel(CustomTabsSessionToken sessionToken, Uri postMessageOrigin) {
        return false;
    }

    @Override
    protected int postMessage(CustomTabsSessionToken sessionToken, String message, Bundle extras) {
        return CustomTabsService.RESULT_FAILURE_DISALLOWED;
    }

    @Override
    protected boolean validateRelationship(CustomTabsSessionToken sessionToken, int relation, Uri origin, Bundle extras) {
        return false;
    }
}
