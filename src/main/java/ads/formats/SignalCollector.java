/*
 * Gathers app signals, per-slot statistics and pending ad entries into one Bundle, and keeps a
 * per-session request count across foreground and background switches. Adding to the sets,
 * building, refreshing, setting the request and flushing all lock pendingCalls, so they never
 * interleave. buildSignals drains the ad set after passing it to the consumer, while slots stay
 * between builds. apply saves the count to the shared counter state or restores it from there.
 */
package ads.formats;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzjj;

import ads.adapter.AdServiceLocator;

import java.util.ArrayList;
import java.util.HashSet;

@Keep
public final class SignalCollector implements LifecycleCallback2 {
    
    /**
     * This is used only as a lock; it guards both sets and the calls into the SignalSource.
     */
    public final Object pendingCalls = new Object();
    public final HashSet<AdEntry> ads = new HashSet<>();
    public final HashSet<PmnStatsHolder> slots = new HashSet<>();
    public final SignalSource signalProvider;
    
    public SignalCollector()
    {
        this(FlagStore.getSdkVersion());
    }
    
    public SignalCollector(final String prefix)
    {
        this.signalProvider = new SignalSource(prefix);
    }
    
    public final Bundle buildSignals(final Context context, final AdSetConsumer consumer, final String signalPrefix)
    {
        synchronized (this.pendingCalls)
        {
            final Bundle theSignals = new Bundle();
            theSignals.putBundle("app", this.signalProvider.collectSignals(context, signalPrefix));
            final Bundle slotBundle = new Bundle();
            for (final PmnStatsHolder slot : this.slots)
            {
                // Slots are keyed by tag, so when two slots share a tag only the one iterated last
                // stays in the bundle.
                slotBundle.putBundle(slot.getTag(), slot.toBundle());
            }
            theSignals.putBundle("slots", slotBundle);
            final ArrayList<Bundle> adBundle = new ArrayList<>();
            for (final AdEntry ad : this.ads)
            {
                adBundle.add(ad.toBundle());
            }
            theSignals.putParcelableArrayList("ads", adBundle);
            // The consumer gets the live set just before it is cleared, so anything it keeps
            // beyond this call must be copied.
            consumer.accept(this.ads);
            this.ads.clear();
            return theSignals;
        }
    }
    
    public final void refresh()
    {
        synchronized (this.pendingCalls)
        {
            this.signalProvider.refresh();
            return;
        }
    }
    
    public final void setRequest(final zzjj request, final long currentNanos)
    {
        synchronized (this.pendingCalls)
        {
            this.signalProvider.setRequest(request, currentNanos);
            return;
        }
    }
    
    public final void addAd(final AdEntry ad)
    {
        synchronized (this.pendingCalls)
        {
            this.ads.add(ad);
            return;
        }
    }
    
    public final void addSlot(final PmnStatsHolder slot)
    {
        synchronized (this.pendingCalls)
        {
            this.slots.add(slot);
            return;
        }
    }
    
    public final void addAllAds(final HashSet<AdEntry> set)
    {
        synchronized (this.pendingCalls)
        {
            this.ads.addAll(set);
            return;
        }
    }
    
    @Override
    public final void apply(final boolean newConnectionValue)
    {
        final long currentNanos = AdServiceLocator.getAppInfo().currentTimeMillis();
        // On true, the saved count is restored if the time since the last background moment is
        // within the signalTimeout flag, and otherwise it is reset to -1; on false, the time and
        // count are saved.
        if (newConnectionValue)
        {
            // For example, backgrounded at 1000 with now at 4000 and a timeout of 5000: the gap of
            // 3000 restores the saved count.
            if (currentNanos - AdServiceLocator.getSettings().getCounterState().getLastBackgroundTimeMs() <= FlagStore.getMetricsSink().fetchFlag(Flags2.signalTimeout))
            {
                this.signalProvider.count = AdServiceLocator.getSettings().getCounterState().getRequestInSessionCountValue();
            }
            else
            {
                this.signalProvider.count = -1;
            }
        }
        else
        {
            // Saving both the time and the count lets a later true call within the timeout resume
            // the same session count.
            AdServiceLocator.getSettings().getCounterState().setLastBackgroundTimeMs(currentNanos);
            AdServiceLocator.getSettings().getCounterState().setRequestInSessionCountChecked(this.signalProvider.count);
            
        }
        return;
    }
    
    public final void flushSignals()
    {
        synchronized (this.pendingCalls)
        {
            this.signalProvider.flushSignals();
            return;
        }
    }
}
