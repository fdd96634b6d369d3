/*
 * Holds an ad-loader session's settings as a binder object. The constructor takes sixteen values:
 * the context, ad unit ID, service, request info, listeners, custom-template maps, video options,
 * components, size and view options. Each is kept in a public final field. No method here reads or
 * acts on them, so the object only carries these values for whoever holds it.
 */
package ads.adapter;

import android.content.Context;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

import ads.formats.AdEventListener3;
import ads.formats.AdEventListener4;
import ads.formats.AdEventListener5;
import ads.formats.AdLoaderListener;
import ads.formats.AdRequestParams;
import ads.formats.AdResultCallback;
import ads.formats.AdSession;
import ads.formats.MediaContent;
import ads.formats.ResultCallbackInterface;
import ads.formats.ServiceInterface;

import d.a.b.b.f.f.BinderBase;

/**
 * The native ad-loader session (IAdLoader) NativeAdBuilder.createSession makes, holding the
 * builder's settings as they were then. Written from that one caller: no file says how it loads,
 * so it answers no call.
 */
public final class AdSessionImpl extends BinderBase implements AdSession {
    public final Context context;
    public final String adUnitId;
    public final ServiceInterface serviceInterface;
    /**
     * The fields are public and final, so they are fixed once the object is built but readable by
     * any class.
     */
    public final zzang requestInfo;
    public final AdEventListener4 adListener;
    public final MediaContent mediaContentSource;
    public final ResultCallbackInterface resultCallback;
    public final AdEventListener5 eventListener;
    public final SimpleArrayMap<String, AdRequestParams> customTemplateCallbacks;
    public final SimpleArrayMap<String, AdLoaderListener> customTemplateListeners;
    public final zzpl videoOptions;
    public final AdEventListener3 adEventListener;
    public final NativeAdComponents components;
    public final AdResultCallback mediaContent;
    public final zzjn adSize;
    public final PublisherAdViewOptions adViewOptions;

    /**
     * Each argument is stored exactly as passed. Nothing is checked for null, and neither
     * SimpleArrayMap is copied, so a change the caller makes to either map afterwards is seen
     * through these fields.
     */
    public AdSessionImpl(Context context, String adUnitId, ServiceInterface serviceInterface, zzang requestInfo,
            AdEventListener4 adListener, MediaContent mediaContentSource, ResultCallbackInterface resultCallback,
            AdEventListener5 eventListener, SimpleArrayMap<String, AdRequestParams> customTemplateCallbacks,
            SimpleArrayMap<String, AdLoaderListener> customTemplateListeners, zzpl videoOptions,
            AdEventListener3 adEventListener, NativeAdComponents components, AdResultCallback mediaContent,
            zzjn adSize, PublisherAdViewOptions adViewOptions) {
        // The descriptor string is handed to BinderBase before any field is set; it names the
        // binder interface this object stands for, IAdLoader.
        super("com.google.android.gms.ads.internal.client.IAdLoader");
        this.context = context;
        this.adUnitId = adUnitId;
        this.serviceInterface = serviceInterface;
        this.requestInfo = requestInfo;
        this.adListener = adListener;
        this.mediaContentSource = mediaContentSource;
        this.resultCallback = resultCallback;
        this.eventListener = eventListener;
        this.customTemplateCallbacks = customTemplateCallbacks;
        this.customTemplateListeners = customTemplateListeners;
        this.videoOptions = videoOptions;
        this.adEventListener = adEventListener;
        this.components = components;
        this.mediaContent = mediaContent;
        this.adSize = adSize;
        this.adViewOptions = adViewOptions;
    }
}
