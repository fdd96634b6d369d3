package com.google.android.gms.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.formats.FlagStore;
import ads.formats.Flags2;
import ads.formats.MobileAdsSettingManagerStub;

import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the Google Mobile Ads module inside Google Play services (the sibling of
 * PlayServicesStandIn): the class the ads client's MobileAdsSettingManagerCreator loads from the
 * Play-services package (the served RemoteCreator, through that package's context and class
 * loader). It is the IMobileAdsSettingManagerCreator binder: code 1 takes the client's wrapped
 * context and its version and answers with a new IMobileAdsSettingManager, a SettingManager on the
 * tree's MobileAdsSettingManagerStub. A SettingManager keeps the app volume and mute it is given
 * and gives them back; its initialize writes the module's flags (flagConfig, what the module has
 * from the ad server) into the google_ads_flags preferences of the Play-services package, through
 * the flag registry (FlagStore.getCacheStore().saveTo), as the ad module does.
 */
public final class MobileAdsSettingManagerCreatorImpl extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator";

    /** The flag values the module has from the ad server; each initialize writes them. */
    public static JSONObject flagConfig = new JSONObject();
    /** Every settings manager this module created, in order. */
    public static final List<SettingManager> created = new ArrayList<>();

    public MobileAdsSettingManagerCreatorImpl() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        Context context = ObjectWrapper.unwrap(wrapper);
        SettingManager manager = new SettingManager(context, data.readInt());
        created.add(manager);
        reply.writeNoException();
        reply.writeStrongBinder(manager);
        return true;
    }

    /** IMobileAdsSettingManager of one client (codes as the tree's stub dispatches them). */
    public static final class SettingManager extends MobileAdsSettingManagerStub {
        public final Context clientContext;
        public final int clientVersion;
        public boolean initialized;
        public float appVolume = 1.0f;
        public boolean appMuted;
        public final List<String> received = new ArrayList<>();

        SettingManager(Context clientContext, int clientVersion) {
            this.clientContext = clientContext;
            this.clientVersion = clientVersion;
        }

        /** Code 1, initialize (the tree names it stop): the module's flags go into its preferences. */
        @Override
        public void stop() throws RemoteException {
            try {
                Context module = clientContext.createPackageContext(PlayServicesStandIn.PACKAGE, 0);
                SharedPreferences.Editor editor = module.getSharedPreferences("google_ads_flags", 0).edit();
                Class.forName(Flags2.class.getName()); // the SDK's flags register as they are made
                FlagStore.getCacheStore().saveTo(editor, clientVersion, flagConfig);
                editor.commit();
            } catch (Exception e) {
                throw new RemoteException(e.toString());
            }
            initialized = true;
        }

        /** Code 2, setAppVolume. */
        @Override
        public void setVolume(float volume) {
            appVolume = volume;
        }

        /** Code 8, isAppMuted. */
        @Override
        public boolean isMuted() {
            return appMuted;
        }

        /** Code 4, setAppMuted. */
        @Override
        public void setMuted(boolean muted) {
            appMuted = muted;
        }

        /** Code 5: a wrapped object and a string, kept as received. */
        @Override
        public void initialize(d.a.b.b.d.IObjectWrapper wrapper, String adUnitId) {
            received.add("5:" + adUnitId);
        }

        /** Code 7, getAppVolume (the tree names it getAspectRatio). */
        @Override
        public float getAspectRatio() {
            return appVolume;
        }

        /** Code 3: a string, kept as received. */
        @Override
        public void reportError(String message) {
            received.add("3:" + message);
        }

        /** Code 6: a string and a wrapped object, kept as received. */
        @Override
        public void registerCallback(String screenName, d.a.b.b.d.IObjectWrapper wrapper) {
            received.add("6:" + screenName);
        }
    }
}
