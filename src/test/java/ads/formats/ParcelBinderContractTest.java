/*
 * Checks the contracts of the ads parcel and binder types. For parcels, build() picks each PARCELS
 * class's widest constructor whose arguments can all travel in a parcel and fills them from
 * value(), whose running counter keeps neighbouring fields distinct. readBack() writes the object,
 * recreates it through CREATOR and asserts the creator consumed exactly the bytes written, then
 * assertSameFields() compares original and copy recursively. A second test hand-writes parcels
 * with FieldParcelWriter to check that both reader dialects skip unknown field ids and refuse
 * objects whose declared size and contents disagree. The binder tests drive each proxy into an
 * in-process stub and check that calls arrive in order with their arguments, the one-way flag and
 * the right interface descriptor.
 */
package ads.formats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Binder;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.*;

import d.a.b.b.d.IObjectWrapper;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ads parcel types through their creators, and the proxies' calls through their stubs. */
@RunWith(RobolectricTestRunner.class)
public class ParcelBinderContractTest {
    /**
     * Each class here gets one write/read round trip; `next` keeps counting across all of them
     * within the test.
     */
    static final Class<?>[] PARCELS = {zzaej.class, zzaey.class, zzaiq.class, zzael.class, zzhl.class,
            zzjn.class, zzatv.class, zzatt.class, zzlu.class, zzahk.class, zzpl.class, zzsi.class, zzsg.class,
            zzmq.class, zzafj.class, zzaig.class, zzzt.class, AdOverlayInfoParcel.class, PublisherAdViewOptions.class};

    /**
     * Never reset within a test, so every generated value in a test differs from every other one.
     */
    int next;

    /** An instance through its fullest constructor, every argument differing from its neighbours. */
    Object build(Class<?> type, boolean nested) throws Exception {
        // Starts from the first public constructor and only replaces it with a strictly larger
        // parcelable one, so on equal counts the earlier one stays; reflection gives no set order
        // for constructors.
        Constructor<?> constructor = type.getConstructors()[0];
        for (Constructor<?> other : type.getConstructors()) {
            if (other.getParameterCount() > constructor.getParameterCount() && parcelable(other)) constructor = other;
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // The nested flag travels down so arrays inside nested objects come back null,
            // stopping recursion through arrays.
            args[i] = value(types[i], nested);
        }
        return constructor.newInstance(args);
    }

    /** Whether each argument can travel in a parcel (a parcel's own constructor, not an in-process one). */
    static boolean parcelable(Constructor<?> constructor) {
        // Only primitives, arrays, String, List, IBinder and concrete Parcelable types pass; one
        // parameter of any other type, such as an abstract class or an interface, rules the
        // constructor out.
        for (Class<?> t : constructor.getParameterTypes()) {
            if (!t.isPrimitive() && !t.isArray() && t != String.class && t != List.class && t != IBinder.class
                    && (!Parcelable.class.isAssignableFrom(t) || Modifier.isAbstract(t.getModifiers()))) return false;
        }
        return true;
    }

    Object value(Class<?> t, boolean nested) throws Exception {
        // Pre-increment, so the first value of a test uses n = 1.
        int n = ++next;
        if (t == int.class) return n;
        if (t == long.class) return 1000L * n;
        // Gives true, true, false, repeating: n = 3 or 6 yields false, so booleans don't all share
        // one value.
        if (t == boolean.class) return n % 3 != 0;
        if (t == String.class) return "s" + n;
        if (t == Location.class) {
            Location location = new Location("p" + n);
            location.setLatitude(n);
            return location;
        }
        // List parameters are filled with an ArrayList, which the parcel layer can write.
        if (t == ArrayList.class || t == List.class) return new ArrayList<>(Arrays.asList("a" + n, "b" + n));
        if (t == String[].class) return new String[] {"x" + n, "y" + n};
        if (t == byte[].class) return new byte[] {(byte) n, (byte) (n + 1)};
        if (t == Bundle.class) {
            Bundle bundle = new Bundle();
            bundle.putString("k", "v" + n);
            return bundle;
        }
        if (t == IBinder.class) return new Binder();
        if (t == ApplicationInfo.class) {
            ApplicationInfo info = new ApplicationInfo();
            info.packageName = "app" + n;
            return info;
        }
        if (t == PackageInfo.class) {
            PackageInfo info = new PackageInfo();
            info.packageName = "pkg" + n;
            return info;
        }
        // Arrays of other element types hold one nested instance at top level and are null when
        // nested, so a type holding arrays of itself can't recurse without end.
        if (t.isArray()) {
            if (nested) return null;
            Object array = Array.newInstance(t.getComponentType(), 1);
            Array.set(array, 0, build(t.getComponentType(), true));
            return array;
        }
        // Any other type is built through its own fullest constructor, marked nested.
        return build(t, true);
    }

    static void assertSameFields(String path, Object expected, Object actual) throws Exception {
        // If either side is null both must be, by identity.
        if (expected == null || actual == null) {
            assertSame(path, expected, actual);
        } else if (expected.getClass().isArray() && !expected.getClass().getComponentType().isPrimitive()
                && expected.getClass().getComponentType() != String.class) {
            // Object arrays are compared element by element, with the index added to the path,
            // e.g. "zzaej.x[0]".
            assertEquals(path, Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertSameFields(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
            }
        } else if (expected instanceof byte[]) {
            assertArrayEquals(path, (byte[]) expected, (byte[]) actual);
        } else if (expected instanceof String[]) {
            assertArrayEquals(path, (String[]) expected, (String[]) actual);
        } else if (expected instanceof Bundle) {
            // Only the "k" entry is compared, the one key value() puts in a Bundle.
            assertEquals(path, ((Bundle) expected).getString("k"), ((Bundle) actual).getString("k"));
        } else if (expected instanceof ApplicationInfo) {
            assertEquals(path, ((ApplicationInfo) expected).packageName, ((ApplicationInfo) actual).packageName);
        } else if (expected instanceof PackageInfo) {
            assertEquals(path, ((PackageInfo) expected).packageName, ((PackageInfo) actual).packageName);
        } else if (expected instanceof AbstractSafeParcelable) {
            // Same class first, then each public instance field recursively, with the path growing
            // per field; non-public fields are not compared.
            assertEquals(path, expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertSameFields(path + "." + field.getName(), field.get(expected), field.get(actual));
                }
            }
        } else {
            // Boxed primitives, Strings, Uris and other value types fall through to equals.
            assertEquals(path, expected, actual);
        }
    }

    static Object readBack(Parcelable parcelable) throws Exception {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        // Size taken before rewinding; after reading, the position must equal it, so a creator
        // that reads too little or too much fails with the class name.
        int size = parcel.dataSize();
        parcel.setDataPosition(0);
        // CREATOR is a static field, hence get(null).
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) parcelable.getClass().getField("CREATOR").get(null);
        Object back = creator.createFromParcel(parcel);
        assertEquals(parcelable.getClass().getSimpleName() + " read to its end", size, parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    @Test
    public void eachParcelTypeKeepsItsFieldsThroughItsCreator() throws Exception {
        for (Class<?> type : PARCELS) {
            // Top level, so array parameters get one nested element.
            Object written = build(type, false);
            assertSameFields(type.getSimpleName(), written, readBack((Parcelable) written));
        }
    }

    @Test
    public void creatorsSkipUnknownFieldsAndRefuseTruncatedObjects() throws Exception {
        // FieldParcelReader dialect (TaggedPairCreator: ids 2 and 3) and the served SafeParcelReader
        // dialect (StringArrayCreator: ids 1 to 3), each with an unknown field 9 between known ones
        Parcel parcel = Parcel.obtain();
        // The returned start position is what finishObjectHeader needs to fill in the object's
        // size once the fields are written.
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 2, "key", false);
        // Id 9 is unknown to the creator and sits between known ids, so the reader must skip it by
        // its length to reach field 3.
        FieldParcelWriter.writeString(parcel, 9, "unknown", false);
        FieldParcelWriter.writeInt(parcel, 3, 7);
        FieldParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        zzaig pair = zzaig.CREATOR.createFromParcel(parcel);
        assertEquals("key", pair.key);
        assertEquals(7, pair.value);
        parcel.recycle();

        parcel = Parcel.obtain();
        start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 1, "one", false);
        FieldParcelWriter.writeInt(parcel, 9, 99);
        // Field 2 is never written, so the read object keeps it null, as checked below.
        FieldParcelWriter.writeStringArray(parcel, 3, new String[] {"c"}, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        zzsg strings = zzsg.CREATOR.createFromParcel(parcel);
        assertEquals("one", strings.field1);
        assertEquals(null, strings.field2);
        assertArrayEquals(new String[] {"c"}, strings.field3);
        parcel.recycle();

        // an object cut short of the size its header declares is refused by both dialects
        Parcel cut = Parcel.obtain();
        new zzaig("key", 7).writeToParcel(cut, 0);
        // Dropping the last 4 bytes leaves the header declaring more than the parcel holds.
        cut.setDataSize(cut.dataSize() - 4);
        cut.setDataPosition(0);
        assertThrows(FieldParcelReader.ParcelReadException.class, () -> zzaig.CREATOR.createFromParcel(cut));
        Parcel cut2 = Parcel.obtain();
        new zzsg("one", null, null).writeToParcel(cut2, 0);
        cut2.setDataSize(cut2.dataSize() - 4);
        cut2.setDataPosition(0);
        // The SafeParcelReader dialect refuses it with its own ParseException type.
        assertThrows(SafeParcelReader.ParseException.class, () -> zzsg.CREATOR.createFromParcel(cut2));

        // a field that runs past the end of its object is refused once the object is read
        Parcel over = Parcel.obtain();
        start = FieldParcelWriter.beginObjectHeader(over);
        FieldParcelWriter.writeInt(over, 3, 7);
        FieldParcelWriter.finishObjectHeader(over, start);
        // The int at position 4 is the object size written by finishObjectHeader; setting it to 4
        // makes the object shorter than field 3 alone.
        over.setDataPosition(4);
        over.writeInt(4);                         // the object now ends inside field 3
        over.setDataPosition(0);
        assertThrows(FieldParcelReader.ParcelReadException.class, () -> zzaig.CREATOR.createFromParcel(over));
    }

    /** Each proxy call arrives at its stub with its arguments in order, and the stub's answers come back. */
    @Test
    public void proxyCallsArriveAtTheirStubs() throws Exception {
        List<String> calls = new ArrayList<>();
        AdListenerStub listener = new AdListenerStub() {
            public void onAdClicked() { calls.add("clicked"); }
            public void onAdClosedByUser() { calls.add("closed"); }
            public void onAdFailedToLoad(int code) { calls.add("failed " + code); }
            public void onAdImpression() { calls.add("impression"); }
            public void onAdLeftApplication() { calls.add("left"); }
            public void onAdLoaded() { calls.add("loaded"); }
            public void onAdOpened() { calls.add("opened"); }
        };
        // The proxy is built straight on the stub's binder, so each call travels through transact
        // and the stub's dispatch.
        AdListenerProxy adListener = new AdListenerProxy(listener);
        adListener.onAdLoaded();
        adListener.onAdFailedToLoad(3);
        adListener.onAdOpened();
        adListener.onAdImpression();
        adListener.onAdClicked();
        adListener.onAdLeftApplication();
        adListener.onAdClosedByUser();
        // Same order as called, with the failure code 3 carried through.
        assertEquals(Arrays.asList("loaded", "failed 3", "opened", "impression", "clicked", "left", "closed"), calls);

        calls.clear();
        VideoLifecycleProxy video = new VideoLifecycleProxy(new VideoLifecycleCallbacksStub() {
            public void onAdImpression() { calls.add("1"); }
            public void onAdClicked() { calls.add("2"); }
            public void onAdOpened() { calls.add("3"); }
            public void onAdLeftApplication() { calls.add("4"); }
            public void setImmersiveMode(boolean on) { calls.add("5 " + on); }
        });
        // Calls go in an order unlike the stub's labels, so a proxy method wired to a neighbouring
        // code would show up as a wrong label.
        video.setImmersiveMode(true);
        video.onAdLeftApplication();
        video.onAdOpened();
        video.onAdClicked();
        video.onAdImpression();
        video.setImmersiveMode(false);
        assertEquals(Arrays.asList("5 true", "4", "3", "2", "1", "5 false"), calls);

        // the app's video lifecycle listener hears each code through ForwardingListener3
        calls.clear();
        // ForwardingListener3 adapts the video lifecycle stub calls onto the app's listener.
        video = new VideoLifecycleProxy(new ForwardingListener3(new vendor.mobile.platform.services.api.video.VideoLifecycleListener() {
            public void onVideoStart() { calls.add("start"); }
            public void onVideoStop() { calls.add("stop"); }
            public void onVideoComplete() { calls.add("complete"); }
            public void onVideoError() { calls.add("error"); }
            public void setMuted(boolean muted) { calls.add("muted " + muted); }
        }));
        video.onAdImpression();
        video.onAdClicked();
        video.onAdOpened();
        video.onAdLeftApplication();
        video.setImmersiveMode(true);
        // The mapping the asserts fix: impression to start, clicked to error, opened to stop, left
        // application to complete, immersive mode to setMuted.
        assertEquals(Arrays.asList("start", "error", "stop", "complete", "muted true"), calls);

        List<zzaej> responses = new ArrayList<>();
        // A fully built response, so every field of it must survive the trip through the proxy.
        zzaej response = (zzaej) build(zzaej.class, false);
        new AdResponseListenerProxy(new AdResponseListenerStub() {
            public void onSignal(zzaej signal) { responses.add(signal); }
        }).onSignal(response);
        // Fields are compared, so the check holds whether the stub got this object or a copy read
        // back from the parcel.
        assertSameFields("response", response, responses.get(0));

        calls.clear();
        // Two distinct wrappers; each log entry's (v == view) shows the stub received the very
        // object passed, not the other one.
        IObjectWrapper view = new IObjectWrapper.Stub();
        IObjectWrapper found = new IObjectWrapper.Stub();
        NativeAdViewDelegateProxy delegate = new NativeAdViewDelegateProxy(new NativeAdViewDelegateStub() {
            public void addNativeView(String name, IObjectWrapper v) { calls.add("add " + name + " " + (v == view)); }
            public IObjectWrapper findView(String name) { calls.add("find " + name); return found; }
            public void removeView(IObjectWrapper v) { calls.add("remove " + (v == view)); }
            public void destroy() { calls.add("destroy"); }
            public void setVisibility(IObjectWrapper v, int visibility) { calls.add("visibility " + (v == view) + " " + visibility); }
            public void attachView(IObjectWrapper v) { calls.add("attach " + (v == view)); }
        });
        delegate.addNativeView("headline", view);
        assertSame(found, delegate.findView("icon"));
        delegate.setVisibility(view, 8);
        delegate.attachView(view);
        delegate.removeView(view);
        delegate.destroy();
        assertEquals(Arrays.asList("add headline true", "find icon", "visibility true 8", "attach true",
                "remove true", "destroy"), calls);

        Uri uri = Uri.parse("https://img.example/1.png");
        // asInterface on a stub's own binder finds the local interface, so it returns the stub
        // itself, as the next assert checks.
        NativeAdImage image = NativeAdImageStub.asInterface(new ImageStub(found, uri).asBinder());
        assertTrue(image instanceof ImageStub);   // in the same process the stub itself
        // Built directly on the binder, this proxy skips the local shortcut, so its answers come
        // back through transact and the reply parcel.
        NativeImageProxy remote = new NativeImageProxy(image.asBinder());
        assertSame(found, remote.getImage());
        assertEquals(uri, remote.getUri());
        assertEquals(2.5, remote.getStarRating(), 0);

        // a reward item whose binder has no local interface here is read through a proxy
        List<AdResponseInterface> rewards = new ArrayList<>();
        // Only onAdEvent records anything; the other callbacks are no-ops for this check.
        EventListenerBase rewardListener = new EventListenerBase() {
            public void onAdClosed() { }
            public void onAdEvent(AdResponseInterface item) { rewards.add(item); }
            public void onAdFailedToLoad(int code) { }
            public void onAdImpression() { }
            public void onAdLeftApplication() { }
            public void onAdOpened() { }
            public void onAdSwipeGesture() { }
            public void onVideoEnd() { }
        };
        TypeCodePair item = new TypeCodePair("coins", 5);
        // Forwards transactions to item but carries no local interface, so the listener can only
        // reach item through a proxy.
        Binder elsewhere = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return item.transact(code, data, reply, flags);
            }
        };
        Parcel data = Parcel.obtain();
        // The parcel is built by hand the way a proxy would: interface token, then the item's
        // binder; code 5 is the one that reaches onAdEvent, as the assertions show.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
        data.writeStrongBinder(elsewhere);
        Parcel reply = Parcel.obtain();
        rewardListener.transact(5, data, reply, 0);
        // Both values are read through proxy transactions forwarded to item.
        assertEquals("coins", rewards.get(0).getType());
        assertEquals(5, rewards.get(0).getErrorCode());
    }

    /**
     * Fixed answers for the image proxy test; 2.5 is the star rating checked there.
     */
    static final class ImageStub extends NativeAdImageStub {
        final IObjectWrapper image;
        final Uri uri;

        ImageStub(IObjectWrapper image, Uri uri) {
            this.image = image;
            this.uri = uri;
        }

        public IObjectWrapper getImage() { return image; }
        public double getStarRating() { return 2.5; }
        public Uri getUri() { return uri; }
    }

    /** A one-way call arrives with its own code and the one-way flag; a wrong descriptor is refused. */
    @Test
    public void oneWayCallsKeepTheirCodeAndWrongDescriptorsAreRefused() throws Exception {
        List<String> arrived = new ArrayList<>();
        IObjectWrapper adapter = new IObjectWrapper.Stub();
        Binder listener = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException when the token differs, so a proxy
                // writing the wrong descriptor would fail here.
                data.enforceInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
                // Records the code, whether the flags are exactly FLAG_ONEWAY, whether the passed
                // binder is the adapter's, and for code 9 the extra int.
                arrived.add(code + " " + (flags == FLAG_ONEWAY) + " " + (data.readStrongBinder() == adapter.asBinder())
                        + (code == 9 ? " " + data.readInt() : ""));
                return true;
            }
        };
        RewardedVideoListenerProxy2 rewarded = new RewardedVideoListenerProxy2(listener);
        rewarded.onAdClicked(adapter);
        rewarded.onAdFailedToLoad(adapter, 3);
        // onAdClicked arrives as code 11 and onAdFailedToLoad as code 9 with its 3, both one-way.
        assertEquals(Arrays.asList("11 true true", "9 true true 3"), arrived);

        List<String> calls = new ArrayList<>();
        VideoLifecycleCallbacksStub video = new VideoLifecycleCallbacksStub() {
            public void onAdImpression() { calls.add("1"); }
            public void onAdClicked() { calls.add("2"); }
            public void onAdOpened() { calls.add("3"); }
            public void onAdLeftApplication() { calls.add("4"); }
            public void setImmersiveMode(boolean on) { calls.add("5"); }
        };
        // AdListenerProxy writes its own descriptor, which the video stub refuses; the
        // SecurityException reaches the caller and no override runs.
        assertThrows(SecurityException.class, () -> new AdListenerProxy(video).onAdClicked());
        assertTrue(calls.isEmpty());
        // The stub still answers its own descriptor, so the refusal comes from the mismatch alone.
        assertNotNull(video.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks"));
    }
}
