/*
 * Gathers the settings for a native ad load and turns them into an AdSession. The setters store
 * listeners, mappers and options in mutable fields. loadAd registers one callback and one listener
 * per custom template ID. createSession passes every gathered value, plus the fixed constructor
 * arguments, to a new AdSessionImpl. Settings must be made before createSession, because it reads
 * the fields at that moment, and fields never set are passed as null.
 */
package ads.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

import ads.formats.AdBase;
import ads.formats.AdEventListener3;
import ads.formats.AdEventListener5;
import ads.formats.AdEventListener4;
import ads.formats.AdLoaderListener;
import ads.formats.AdRequestParams;
import ads.formats.AdResultCallback;
import ads.formats.AdSession;
import ads.formats.MediaContent;
import ads.formats.ResultCallbackInterface;
import ads.formats.Keep;
import ads.formats.ServiceInterface;

@Keep
public final class NativeAdBuilder extends AdBase {
    
    public final Context context;
    public final String adUnitId;
    public final zzang requestInfo;
    public final ServiceInterface serviceInterface;
    public final NativeAdComponents components;
    
    public AdEventListener4 adListener;
    public AdEventListener3 adEventListener;
    /**
     * Maps a custom template ID to its request parameters, and is filled only by loadAd.
     */
    public androidx.collection.SimpleArrayMap<String, AdRequestParams> customTemplateCallbacks;
    /**
     * Uses the same keys as customTemplateCallbacks, since loadAd always puts into both maps
     * together.
     */
    public androidx.collection.SimpleArrayMap<String, AdLoaderListener> customTemplateListeners;
    public AdEventListener5 eventListener;
    public MediaContent mediaContentSource;
    public ResultCallbackInterface resultCallback;
    /**
     * This field is set by setAdLoaderOptions.
     */
    public zzpl videoOptions;
    public PublisherAdViewOptions adViewOptions;
    /**
     * mediaContent and adSize are always set together by attachAdRequest.
     */
    public AdResultCallback mediaContent;
    public zzjn adSize;
    
    public NativeAdBuilder(Context ctx, String adUnit, ServiceInterface si, zzang reqInfo, NativeAdComponents comp) {
        context = ctx;
        adUnitId = adUnit;
        serviceInterface = si;
        requestInfo = reqInfo;
        // Both maps start empty, so loadAd can put entries directly and createSession never passes
        // null maps.
        customTemplateCallbacks = new androidx.collection.SimpleArrayMap<>();
        customTemplateListeners = new androidx.collection.SimpleArrayMap<>();
        components = comp;
    }
    
    @Override
    public final AdSession createSession() {
        // The argument order must match the AdSessionImpl constructor. Each call builds a new
        // session from the fields' current values.
        return new AdSessionImpl(
            context, adUnitId, serviceInterface, requestInfo,
            adListener, mediaContentSource, resultCallback, eventListener,
            customTemplateCallbacks, customTemplateListeners,
            videoOptions, adEventListener, components,
            mediaContent, adSize, adViewOptions
        );
    }
    
    @Override
    public final void setAdViewOptions(PublisherAdViewOptions opts) {
        adViewOptions = opts;
    }
    
    @Override
    public final void setAdLoaderOptions(zzpl opts) {
        videoOptions = opts;
    }
    
    @Override
    public final void attachAdRequest(AdResultCallback mc, zzjn size) {
        mediaContent = mc;
        adSize = size;
    }
    
    @Override
    public final void setContentMapper(ResultCallbackInterface cb) {
        resultCallback = cb;
    }
    
    @Override
    public final void setNativeAdMapper(AdEventListener3 listener) {
        adEventListener = listener;
    }
    
    @Override
    public final void setNativeAd(AdEventListener4 listener) {
        adListener = listener;
    }
    
    @Override
    public final void setMediaContent(MediaContent mcs) {
        mediaContentSource = mcs;
    }
    
    @Override
    public final void setVideoListener(AdEventListener5 listener) {
        eventListener = listener;
    }
    
    @Override
    public final void loadAd(String id, AdRequestParams rp, AdLoaderListener al) {
        // TextUtils.isEmpty is true for both null and "", so either one is rejected before any map
        // is changed.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("Custom template ID for native custom template ad is empty. Please provide a valid template id.");
        }
        // Reusing an ID replaces both entries. For example, loadAd("t1", a, x) followed by
        // loadAd("t1", b, y) leaves t1 mapped to b and to y.
        customTemplateCallbacks.put(id, rp);
        customTemplateListeners.put(id, al);
    }
}
