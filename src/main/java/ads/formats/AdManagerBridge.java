/*
 * Wraps an EventHub so that each call into it runs while holding one shared lock, letting several
 * threads use the hub in turn. The second constructor builds the hub itself from the context,
 * components, service and request. Metadata and event-listener calls are gated by a feature flag
 * from AppComponents; when the flag is off they return an empty Bundle or do nothing, without
 * touching the hub. resume goes through updateContext.
 */
package ads.formats;

import android.content.Context;
import android.os.Bundle;

import ads.adapter.NativeAdComponents;
import ads.wrapper.ContextHolder;
import ads.wrapper.ObjectUnwrapper;

import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;

/**
 * Delegates most calls to an internal {@link EventHub} within a lock
 * so that they can be made from multiple threads.
 */
@Keep
public final class AdManagerBridge extends AdManagerBase {
  public final Context context;
  public final zzang adRequest;
  public final EventHub delegate;
  /**
   * Guards the delegate: every call into the hub in this class happens inside synchronized(lock).
   */
  public final Object lock = new Object();

  public AdManagerBridge(
      Context context, zzang request, EventHub delegate) {
      this.context = context;
      this.adRequest = request;
      this.delegate = delegate;
  }

  public AdManagerBridge(Context context, NativeAdComponents components, ServiceInterface service,
      zzang request) {
    this(
        context,
        request,
        new EventHub(
            context, components, zzjn.if__3(), service, request));
  }

  @Override
  public void destroy() {
    // The overload never reads its ContextHolder, so null just destroys the hub.
    destroy((ContextHolder) null);
  }

  @Override
  public void destroy(ContextHolder contextStore) {
    synchronized (lock) {
      delegate.destroy();
    }
  }

  @Override
  public Bundle getAdMetadata() {
    // With the flag off, an empty Bundle is returned without taking the lock.
    if (!(boolean) AppComponents.getMetricsSink().getFlagValue(Flags2.enabledFlag)) {
      return new Bundle();
    }
    synchronized (lock) {
      return delegate.getAdMetadata();
    }
  }

  @Override
  public String getMediationAdapterClassName() {
    synchronized(lock) {
      return delegate.getMediationAdapterClassName();
    }
  }

  @Override
  public boolean isLoading() {
    synchronized (lock) {
      return delegate.isLoading();
    }
  }

  @Override
  public void flush() {
    synchronized (lock) {
      delegate.flush();
    }
  }

  @Override
  public void pause() {
    pause((ContextHolder) null);
  }

  @Override
  public void pause(ContextHolder contextStore) {
    synchronized(lock) {
      delegate.pause();
    }
  }

  @Override
  public void resume() {
    // Passing null skips the context update and only resumes the hub.
    updateContext(null);
  }

  @Override
  public void setEnabled(boolean enabled) {
    synchronized(lock) {
      delegate.setEnabled(enabled);
    }
  }

  @Override
  public void setAdUnitId(String adUnitId) {
    synchronized(lock) {
      delegate.setAdUnitId(adUnitId);
    }
  }

  @Override
  public void setAdListener(AdEventListener6 adListener) {
    synchronized (lock) {
      delegate.setAdListener(adListener);
    }
  }

  @Override
  public void setAdInfo(zzahk adInfo) {
    synchronized(lock) {
      delegate.setAdInfo(adInfo);
    }
  }

  @Override
  public void setAdEventListener(AdEventListener adEventListener) {
    if (!(boolean) AppComponents.getMetricsSink().getFlagValue(Flags2.enabledFlag)) {
      return;
    }
    synchronized(lock) {
      delegate.setAdEventListener(adEventListener);
    }
  }

  @Override
  public void setRewardListener(RewardListener rewardListener) {
    synchronized(lock) {
      delegate.setRewardListener(rewardListener);
    }
  }

  @Override
  public void updateContext(ContextHolder contextStore) {
    synchronized(lock) {
      // Try to update context if passed a valid object
      try {
        // A null holder yields a null Context, which leaves the hub's current context in place;
        // unwrap failures and bad casts are caught and logged below.
        Context appContext =
            contextStore == null ? null : (Context) ObjectUnwrapper.unwrap(contextStore);
        if (appContext != null) {
          delegate.setContext(appContext);
        }
      } catch (Exception ex) {
        AdsLog.warnWithThrowable("Unable to extract updated context.", ex);
      }
      // Sits outside the try block, so the hub resumes even when extracting the context failed.
      delegate.resume();
    }
  }
}
