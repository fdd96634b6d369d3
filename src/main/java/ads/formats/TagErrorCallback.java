/*
 * Result callback that ignores successes and reports each failure's Throwable to the settings
 * error reporter, labeled with the tag given at construction.
 */
package ads.formats;

import ads.adapter.AdServiceLocator;

public final class TagErrorCallback implements ResultCallback {
    public final String tag;

    public TagErrorCallback(String tag) {
        this.tag = tag;
    }

    @Override // ads.formats.ResultCallback
    public final void onSuccess(Object result) {
    }

    @Override // ads.formats.ResultCallback
    public final void onFailure(Throwable t) {
        AdServiceLocator.getSettings().reportError(t, this.tag);
    }
}
