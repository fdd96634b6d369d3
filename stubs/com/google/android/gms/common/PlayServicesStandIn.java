package com.google.android.gms.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.internal.GetServiceRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play services (the com.google.android.gms app), which the Play-services client
 * code binds to. packages() gives the Play services and Play Store packages, signed with the served
 * library's own Google certificate, for the host's package manager; broker(action) is the
 * IGmsServiceBroker that bindService for a start action gives. Its getService hands the service of
 * that action back through the request's IGmsCallbacks. The services: ICommonService (its
 * registerCallbacks answers the callbacks it receives), IAuthService and ICredentialsService (no
 * calls). Under Robolectric the test or start installs these (ShadowPackageManager.installPackage,
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent).
 */
public final class PlayServicesStandIn {
    public static final String PACKAGE = "com.google.android.gms";
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String COMMON_ACTION = "com.google.android.gms.common.service.START";
    public static final String AUTH_PROXY_ACTION = "com.google.android.gms.auth.service.START";
    public static final String CREDENTIALS_ACTION = "com.google.android.gms.auth.api.credentials.service.START";
    static final String BROKER = "com.google.android.gms.common.internal.IGmsServiceBroker";
    static final String CALLBACKS = "com.google.android.gms.common.internal.IGmsCallbacks";
    static final String COMMON_SERVICE = "com.google.android.gms.common.internal.service.ICommonService";
    static final String COMMON_CALLBACKS = "com.google.android.gms.common.internal.service.ICommonCallbacks";

    /** The service each start action's broker hands out. */
    public final Map<String, IBinder> services = new LinkedHashMap<>();
    /** Every GetServiceRequest the brokers received, in order. */
    public final List<GetServiceRequest> requests = new ArrayList<>();
    /** Every callbacks binder the common service's registerCallbacks received. */
    public final List<IBinder> registeredCallbacks = new ArrayList<>();

    public PlayServicesStandIn() {
        services.put(COMMON_ACTION, new CommonService());
        services.put(AUTH_PROXY_ACTION, service("com.google.android.gms.auth.api.internal.IAuthService"));
        services.put(CREDENTIALS_ACTION, service("com.google.android.gms.auth.api.credentials.internal.ICredentialsService"));
    }

    /** Play services at versionCode and the Play Store, both signed as Google's. */
    public static PackageInfo[] packages(int versionCode) {
        return new PackageInfo[] {signed(PACKAGE, versionCode), signed(STORE_PACKAGE, 1)};
    }

    private static PackageInfo signed(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.signatures = new Signature[] {new Signature(zzh.zzx[0].getBytes())};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        return info;
    }

    private static Binder service(String descriptor) {
        Binder binder = new Binder();
        binder.attachInterface(null, descriptor);
        return binder;
    }

    /** The IGmsServiceBroker behind a start action: getService (code 46) answers with its service. */
    public IBinder broker(final String action) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 46) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(BROKER);
                IBinder callbacks = data.readStrongBinder();
                GetServiceRequest request = data.readInt() != 0 ? GetServiceRequest.CREATOR.createFromParcel(data) : null;
                requests.add(request);
                IBinder service = services.get(action);
                Parcel answer = Parcel.obtain();
                Parcel answerReply = Parcel.obtain();
                try {
                    // onPostInitComplete(status, service, no extras); a request without a body fails
                    answer.writeInterfaceToken(CALLBACKS);
                    answer.writeInt(request == null ? CommonStatusCodes.DEVELOPER_ERROR : CommonStatusCodes.SUCCESS);
                    answer.writeStrongBinder(request == null ? null : service);
                    answer.writeInt(0);
                    callbacks.transact(1, answer, answerReply, 0);
                    answerReply.readException();
                } finally {
                    answer.recycle();
                    answerReply.recycle();
                }
                reply.writeNoException();
                return true;
            }
        };
    }

    /** ICommonService: registerCallbacks (code 1, one-way) answers the callbacks with a status. */
    final class CommonService extends Binder {
        CommonService() {
            attachInterface(null, COMMON_SERVICE);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(COMMON_SERVICE);
            IBinder callbacks = data.readStrongBinder();
            registeredCallbacks.add(callbacks);
            Parcel answer = Parcel.obtain();
            Parcel answerReply = Parcel.obtain();
            try {
                // the callbacks must be ICommonCallbacks, else the registration is refused
                answer.writeInterfaceToken(COMMON_CALLBACKS);
                answer.writeInt(COMMON_CALLBACKS.equals(callbacks.getInterfaceDescriptor())
                        ? CommonStatusCodes.SUCCESS : CommonStatusCodes.DEVELOPER_ERROR);
                callbacks.transact(1, answer, answerReply, 0);
            } finally {
                answer.recycle();
                answerReply.recycle();
            }
            return true;
        }
    }
}
