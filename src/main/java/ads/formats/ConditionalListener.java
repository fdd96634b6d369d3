/*
 * Receives ad result maps and passes each one to the owner's processor, but only when that
 * processor's canProcess check accepts the map; the source argument is not used.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import java.util.Map;

public final class ConditionalListener implements AdResultListener
{
    public final ParamsOwner owner;
    
    public ConditionalListener(final ParamsOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onResult(final Object source, final Map map) {
        if (ParamsOwner.getProcessor(this.owner).canProcess(map)) {
            // Maps that canProcess rejects are dropped without any other effect.
            ParamsOwner.getProcessor(this.owner).process(this.owner, map);
        }
    }
}
