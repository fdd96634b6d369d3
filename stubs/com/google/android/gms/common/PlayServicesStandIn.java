package com.google.android.gms.common;

import android.accounts.Account;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzaig;
import com.google.android.gms.internal.ads.zzatt;
import com.google.android.gms.internal.ads.zzatv;
import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzhl;
import com.google.android.gms.internal.ads.zzjj;

import ads.formats.DeviceDebugInfo;
import ads.formats.MessageBase;

import d.a.b.b.f.b.AdvertisingIdServiceStandIn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Google Play services (the com.google.android.gms app), which the Play-services client
 * code binds to. packages() gives the Play services and Play Store packages, signed with the served
 * library's own Google certificate, for the host's package manager; broker(action) is the
 * IGmsServiceBroker that bindService for a start action gives. Its getService hands the service of
 * that action back through the request's IGmsCallbacks. The services: ICommonService (its
 * registerCallbacks answers the callbacks it receives), IAuthService and ICredentialsService (no
 * calls), the Google Sign-In service (auth.api.signin ISignInService: sign-out and revoke-access are
 * kept with the options they carry and answered with success) and the GoogleApiClient sign-in
 * service (signin.internal ISignInService: it keeps the default account saved per session, clears
 * it, and resolves a sign-in request's account from the request, its signed-in account, the
 * session's saved account or the device's Google account), the GASS service (its one call answers
 * a device-info message naming the package, version and request version it was asked for), the
 * ads cache service (its one call keeps the request and answers a cache entry), the ads
 * HTTP-assets cache service (no calls) and the ad request service (it answers an ad request parcel
 * with an ad response built from what the ad server at adServerUrl answers for that request), and
 * the advertising-id service (AdvertisingIdServiceStandIn, bound without a broker). Under Robolectric the test or start installs these (ShadowPackageManager.installPackage,
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent with binder(action)).
 */
public final class PlayServicesStandIn {
    public static final String PACKAGE = "com.google.android.gms";
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String COMMON_ACTION = "com.google.android.gms.common.service.START";
    public static final String AUTH_PROXY_ACTION = "com.google.android.gms.auth.service.START";
    public static final String CREDENTIALS_ACTION = "com.google.android.gms.auth.api.credentials.service.START";
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.api.signin.service.START";
    public static final String SESSION_SIGN_IN_ACTION = "com.google.android.gms.signin.service.START";
    public static final String GASS_ACTION = "com.google.android.gms.gass.START";
    public static final String ADS_HTTP_ACTION = "com.google.android.gms.ads.service.HTTP";
    public static final String ADS_CACHE_ACTION = "com.google.android.gms.ads.service.CACHE";
    public static final String AD_REQUEST_ACTION = "com.google.android.gms.ads.service.START";
    public static final String ADVERTISING_ID_ACTION = "com.google.android.gms.ads.identifier.service.START";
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
    /** The options of every sign-out (code 102) and revoke-access (code 103) call, in order. */
    public final List<GoogleSignInOptions> signOuts = new ArrayList<>();
    public final List<GoogleSignInOptions> revocations = new ArrayList<>();
    /** The default account saved for each client session (signin.internal code 9, cleared by 7). */
    public final Map<Integer, Account> sessionAccounts = new HashMap<>();
    /** The Google account signed in on the device, if any. */
    public Account deviceAccount;
    /** Every signin.internal sign-in request (code 12), in order. */
    public final List<ResolveAccountRequest> signInRequests = new ArrayList<>();
    /** Every GASS request (IGassService code 1) and ads cache request (ICacheService code 1), in order. */
    public final List<zzatt> gassRequests = new ArrayList<>();
    public final List<zzhl> cacheRequests = new ArrayList<>();
    /** Every ad request parcel the ad request service received (code 1 or 2), in order. */
    public final List<zzaef> adRequests = new ArrayList<>();
    /**
     * Where the ad request service asks for an ad: the ad server stand-in's address with a path and
     * any query of its own (AdServer: status=N, delay=MS), e.g. adServer.url() + "/ad?status=204".
     * No address means the service cannot reach a server: every request ends in a network error.
     */
    public String adServerUrl;
    /** How long the ad request service waits for the ad server before it gives up (network error). */
    public int adServerTimeoutMillis = 10000;
    /** The device's advertising id (a random one) and limit-ad-tracking flag (off) its service answers. */
    public final AdvertisingIdServiceStandIn advertisingIdService =
            new AdvertisingIdServiceStandIn(UUID.randomUUID().toString(), false);

    public PlayServicesStandIn() {
        services.put(COMMON_ACTION, new CommonService());
        services.put(AUTH_PROXY_ACTION, service("com.google.android.gms.auth.api.internal.IAuthService"));
        services.put(CREDENTIALS_ACTION, service("com.google.android.gms.auth.api.credentials.internal.ICredentialsService"));
        services.put(SIGN_IN_ACTION, new GoogleSignInService());
        services.put(SESSION_SIGN_IN_ACTION, new SessionSignInService());
        services.put(GASS_ACTION, new GassService());
        services.put(ADS_HTTP_ACTION, service("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService"));
        services.put(ADS_CACHE_ACTION, new AdsCacheService());
        services.put(AD_REQUEST_ACTION, new AdRequestService());
        services.put(ADVERTISING_ID_ACTION, advertisingIdService);
    }

    /** What bindService for a start action gives: the advertising-id service itself, else the action's broker. */
    public IBinder binder(String action) {
        return ADVERTISING_ID_ACTION.equals(action) ? advertisingIdService : broker(action);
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

    /** Writes a call's arguments after its interface token. */
    interface Arguments {
        void write(Parcel call);
    }

    /** Calls the target binder back under code, with descriptor's token and the arguments. */
    static void callBack(IBinder target, int code, String descriptor, Arguments arguments) throws RemoteException {
        Parcel call = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            call.writeInterfaceToken(descriptor);
            arguments.write(call);
            target.transact(code, call, reply, 0);
            reply.readException();
        } finally {
            call.recycle();
            reply.recycle();
        }
    }

    /** A service of Play services: its calls, once the caller's interface token is checked. */
    abstract class Service extends Binder {
        final String descriptor;
        final int[] codes;

        Service(String descriptor, int... codes) {
            this.descriptor = descriptor;
            this.codes = codes;
            attachInterface(null, descriptor);
        }

        abstract void call(int code, Parcel data, Parcel reply) throws RemoteException;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (Arrays.stream(codes).noneMatch(handled -> handled == code)) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            call(code, data, reply);
            return true;
        }
    }

    /** The IGmsServiceBroker behind a start action: getService (code 46) answers with its service. */
    public IBinder broker(final String action) {
        return new Service(BROKER, 46) {
            @Override
            void call(int code, Parcel data, Parcel reply) throws RemoteException {
                IBinder callbacks = data.readStrongBinder();
                GetServiceRequest request = data.readInt() != 0 ? GetServiceRequest.CREATOR.createFromParcel(data) : null;
                requests.add(request);
                IBinder service = services.get(action);
                // onPostInitComplete(status, service, no extras); a request without a body fails
                callBack(callbacks, 1, CALLBACKS, answer -> {
                    answer.writeInt(request == null ? CommonStatusCodes.DEVELOPER_ERROR : CommonStatusCodes.SUCCESS);
                    answer.writeStrongBinder(request == null ? null : service);
                    answer.writeInt(0);
                });
                reply.writeNoException();
            }
        };
    }

    /** ICommonService: registerCallbacks (code 1, one-way) answers the callbacks with a status. */
    final class CommonService extends Service {
        CommonService() {
            super(COMMON_SERVICE, 1);
        }

        @Override
        void call(int code, Parcel data, Parcel reply) throws RemoteException {
            IBinder callbacks = data.readStrongBinder();
            registeredCallbacks.add(callbacks);
            // the callbacks must be ICommonCallbacks, else the registration is refused
            int status = COMMON_CALLBACKS.equals(callbacks.getInterfaceDescriptor())
                    ? CommonStatusCodes.SUCCESS : CommonStatusCodes.DEVELOPER_ERROR;
            callBack(callbacks, 1, COMMON_CALLBACKS, answer -> answer.writeInt(status));
        }
    }

    /**
     * auth.api.signin ISignInService: sign-out (102) and revoke-access (103) take the callbacks and
     * the options, keep the options and answer the callbacks under the same code with a success
     * status.
     */
    final class GoogleSignInService extends Service {
        static final String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInService";

        GoogleSignInService() {
            super(DESCRIPTOR, 102, 103);
        }

        @Override
        void call(int code, Parcel data, Parcel reply) throws RemoteException {
            IBinder callbacks = data.readStrongBinder();
            GoogleSignInOptions options = data.readInt() != 0 ? GoogleSignInOptions.CREATOR.createFromParcel(data) : null;
            (code == 102 ? signOuts : revocations).add(options);
            callBack(callbacks, code, "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", answer -> {
                answer.writeInt(1);
                Status.RESULT_SUCCESS.writeToParcel(answer, 0);
            });
            reply.writeNoException();
        }
    }

    /**
     * signin.internal ISignInService: clearAccountFromSessionStore (7), saveDefaultAccount (9, the
     * account read from the accessor it is given) and signIn (12, answered on the callbacks' code 8
     * with the resolved account's accessor, or SIGN_IN_REQUIRED when no account is known).
     */
    final class SessionSignInService extends Service {
        static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInService";

        SessionSignInService() {
            super(DESCRIPTOR, 7, 9, 12);
        }

        @Override
        void call(int code, Parcel data, Parcel reply) throws RemoteException {
            if (code == 7) {
                sessionAccounts.remove(data.readInt());
            } else if (code == 9) {
                IAccountAccessor accessor = IAccountAccessor.Stub.asInterface(data.readStrongBinder());
                sessionAccounts.put(data.readInt(), accessor.getAccount());
            } else {
                ResolveAccountRequest request = data.readInt() != 0 ? readRequest(data) : null;
                IBinder callbacks = data.readStrongBinder();
                signInRequests.add(request);
                answerSignIn(callbacks, resolve(request));
            }
            reply.writeNoException();
        }

        /** The request's own account, else its signed-in account's, the session's saved one, the device's. */
        private Account resolve(ResolveAccountRequest request) {
            Account account = request.getAccount();
            if (!"<<default account>>".equals(account.name)) {
                return account;
            }
            GoogleSignInAccount signedIn = request.getSignInAccountHint();
            if (signedIn != null && signedIn.getAccount() != null) {
                return signedIn.getAccount();
            }
            Account saved = sessionAccounts.get(request.getSessionId());
            return saved != null ? saved : deviceAccount;
        }

        /** signin.internal.zah: version (1) and the ResolveAccountRequest (2). */
        private ResolveAccountRequest readRequest(Parcel data) {
            int end = SafeParcelReader.validateObjectHeader(data);
            ResolveAccountRequest request = null;
            while (data.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(data);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    request = SafeParcelReader.createParcelable(data, header, ResolveAccountRequest.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(data, header);
                }
            }
            SafeParcelReader.ensureAtEnd(data, end);
            return request;
        }

        /** signin.internal.zaj (version 1, ConnectionResult 2, ResolveAccountResponse 3) on code 8. */
        private void answerSignIn(IBinder callbacks, final Account account) throws RemoteException {
            ConnectionResult result = new ConnectionResult(account == null ? ConnectionResult.SIGN_IN_REQUIRED : ConnectionResult.SUCCESS);
            ResolveAccountResponse response = new ResolveAccountResponse(result);
            if (account != null) {
                response.setAccountAccessor(new IAccountAccessor.Stub() {
                    @Override
                    public Account getAccount() {
                        return account;
                    }
                });
            }
            callBack(callbacks, 8, "com.google.android.gms.signin.internal.ISignInCallbacks", answer -> {
                answer.writeInt(1);
                int start = SafeParcelWriter.beginObjectHeader(answer);
                SafeParcelWriter.writeInt(answer, 1, 1);
                SafeParcelWriter.writeParcelable(answer, 2, result, 0, false);
                SafeParcelWriter.writeParcelable(answer, 3, response, 0, false);
                SafeParcelWriter.finishObjectHeader(answer, start);
            });
        }
    }

    /**
     * IGassService: code 1 takes a zzatt (version, package, version name) and answers a zzatv whose
     * bytes are a device-info message with host = the package, label = the version name and
     * version = the request's version.
     */
    final class GassService extends Service {
        static final String DESCRIPTOR = "com.google.android.gms.gass.internal.IGassService";

        GassService() {
            super(DESCRIPTOR, 1);
        }

        @Override
        void call(int code, Parcel data, Parcel reply) throws RemoteException {
            zzatt request = data.readInt() != 0 ? zzatt.CREATOR.createFromParcel(data) : null;
            gassRequests.add(request);
            DeviceDebugInfo info = new DeviceDebugInfo();
            info.host = request.string;
            info.label = request.secondString;
            info.version = (long) request.intField;
            reply.writeNoException();
            reply.writeInt(1);
            new zzatv(1, MessageBase.toByteArray(info)).writeToParcel(reply, 0);
        }
    }

    /** ICacheService: code 1 keeps the zzhl request it gets and answers a zzhi, which carries no fields. */
    final class AdsCacheService extends Service {
        static final String DESCRIPTOR = "com.google.android.gms.ads.internal.cache.ICacheService";

        AdsCacheService() {
            super(DESCRIPTOR, 1);
        }

        @Override
        void call(int code, Parcel data, Parcel reply) throws RemoteException {
            cacheRequests.add(data.readInt() != 0 ? zzhl.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            reply.writeInt(1);
            new zzhi().writeToParcel(reply, 0);
        }
    }

    /**
     * IAdRequestService: code 1 takes a zzaef and answers a zzaej in the reply; code 2 takes a zzaef
     * and an IAdResponseListener and answers the listener's code 1 with the zzaej. The response is
     * what the ad server at adServerUrl answers for the request: the request's targeting (zzjj:
     * keywords, gender, birthday, location, test device, network and ad extras) goes along as query
     * fields, the answer's text becomes the ad body (zzaej field 3) with the address it came from as
     * its base URL (field 2), and the error code (field 5) is -2 for an answer with a body, 3 (no fill)
     * for one without (HTTP 204 or an empty body) and 2 (network error) when the server cannot be
     * reached, answers an error status or does not answer within adServerTimeoutMillis. An answer's
     * X-Reward header (TYPE:AMOUNT) becomes the rewarded ad's reward item (field 33), its X-Metadata
     * header (KEY:VALUE,...) the ad's metadata (field 48). The signals the request parcel carries go
     * along too: adid and adid_limited (1 or 0), the app and slot stats as app.* and slots.SLOT.*
     * fields, cookie and signals (the GASS signals JSON), each when present.
     */
    final class AdRequestService extends Service {
        static final String DESCRIPTOR = "com.google.android.gms.ads.internal.request.IAdRequestService";
        static final String LISTENER = "com.google.android.gms.ads.internal.request.IAdResponseListener";

        AdRequestService() {
            super(DESCRIPTOR, 1, 2);
        }

        @Override
        void call(int code, Parcel data, Parcel reply) throws RemoteException {
            zzaef request = data.readInt() != 0 ? zzaef.CREATOR.createFromParcel(data) : null;
            adRequests.add(request);
            if (code == 1) {
                zzaej response = respond(request);
                reply.writeNoException();
                reply.writeInt(1);
                response.writeToParcel(reply, 0);
                return;
            }
            IBinder listener = data.readStrongBinder();
            zzaej response = respond(request);
            callBack(listener, 1, LISTENER, answer -> {
                answer.writeInt(1);
                response.writeToParcel(answer, 0);
            });
            reply.writeNoException();
        }

        /** The ad server's answer for request as a response parcel. */
        zzaej respond(zzaef request) {
            if (adServerUrl == null) {
                return response(2, null, null);
            }
            String url = adServerUrl + (adServerUrl.contains("?") ? "&" : "?") + query(request);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(adServerTimeoutMillis);
                connection.setReadTimeout(adServerTimeoutMillis);
                try {
                    int status = connection.getResponseCode();
                    if (status >= 400) {
                        return response(2, url, null);
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        in.transferTo(body);
                    }
                    String text = body.toString("UTF-8");
                    if (status == HttpURLConnection.HTTP_NO_CONTENT || text.isEmpty()) {
                        return response(3, url, null);
                    }
                    String reward = connection.getHeaderField("X-Reward");
                    int colon = reward == null ? -1 : reward.lastIndexOf(':');
                    return response(-2, url, text, colon < 0 ? null
                            : new zzaig(reward.substring(0, colon), Integer.parseInt(reward.substring(colon + 1))),
                            metadata(connection.getHeaderField("X-Metadata")));
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                return response(2, url, null);
            }
        }

        /** The request's targeting and signals as query fields; absent values are left out. */
        String query(zzaef request) {
            StringBuilder query = new StringBuilder();
            zzjj adRequest = request == null ? null : request.for__2;
            if (adRequest == null) {
                return "";
            }
            if (adRequest.new__2 != null) {
                add(query, "keywords", String.join(",", adRequest.new__2));
            }
            add(query, "gender", String.valueOf(adRequest.int__2));
            if (adRequest.if__2 != -1L) {
                add(query, "birthday", String.valueOf(adRequest.if__2));
            }
            Location location = adRequest.goto__2;
            if (location != null) {
                add(query, "lat", String.valueOf(location.getLatitude()));
                add(query, "lng", String.valueOf(location.getLongitude()));
            }
            add(query, "adtest", adRequest.try__2 ? "on" : "off");
            addExtras(query, "extras.", adRequest.for__2);
            addExtras(query, "adextras.", adRequest.this__2);
            if (adRequest.long__2 != null) {
                add(query, "content_url", adRequest.long__2);
            }
            if (request.adId != null) {
                add(query, "adid", request.adId);
                add(query, "adid_limited", request.limitAdTracking ? "1" : "0");
            }
            addExtras(query, "", request.stats);
            if (request.cookie != null) {
                add(query, "cookie", request.cookie);
            }
            if (request.signals != null) {
                add(query, "signals", request.signals);
            }
            return query.toString();
        }

        private void addExtras(StringBuilder query, String prefix, Bundle extras) {
            if (extras == null) {
                return;
            }
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Bundle) {
                    addExtras(query, prefix + key + ".", (Bundle) value);
                } else {
                    add(query, prefix + key, String.valueOf(value));
                }
            }
        }

        private void add(StringBuilder query, String name, String value) {
            try {
                query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8"))
                        .append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        private zzaej response(int errorCode, String baseUrl, String body) {
            return response(errorCode, baseUrl, body, null, null);
        }

        /** An answer's X-Metadata (KEY:VALUE,...) as the ad's metadata; none without the header. */
        private Bundle metadata(String header) {
            if (header == null) {
                return null;
            }
            Bundle metadata = new Bundle();
            for (String pair : header.split(",")) {
                int colon = pair.indexOf(':');
                metadata.putString(pair.substring(0, colon), pair.substring(colon + 1));
            }
            return metadata;
        }

        /** A response parcel with the error code, base URL, body, reward item and metadata (field 48); the other fields empty. */
        private zzaej response(int errorCode, String baseUrl, String body, zzaig reward, Bundle metadata) {
            return new zzaej(1, baseUrl, body, null, errorCode, null, -1L, false, -1L, null, -1L, -1, null,
                    -1L, null, false, null, null, false, false, false, false, false, null, null, null, false,
                    false, reward, null, null, false, null, false, null, null, false, null, null, null, false,
                    false, metadata, false, 0, false, null, false, null);
        }
    }
}
