/*
 * Round-trips Play-services parcelables through their creators. The served object writes a parcel,
 * the creator reads it, and the result must be the same class, consume every byte and write
 * identical bytes. make and fits reach the non-public constructors by reflection, written captures
 * the bytes an object produces, and readsBack ties these steps together. The second test builds an
 * object by hand with FieldParcelWriter to show that unknown field ids are skipped and that a
 * truncated parcel throws ParcelReadException.
 */
package app.common.data.parcel.safe.field.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.SignInButtonConfig;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Each creator in the build reads back what the served Play-services type writes. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorsTest {
    /**
     * Shared account placed into several requests; its strings are only data carried through the
     * parcel.
     */
    private static final Account ACCOUNT = new Account("ann@example.com", "com.google");
    private static final List<String> NAMES = Arrays.asList("a", "b");

    /** Builds a served type through the constructor its creator calls (most are package-private). */
    static <T> T make(Class<T> type, Object... args) throws Exception {
        // The first declared constructor with the right arity whose parameters accept the
        // arguments wins. If two constructors both fit, the choice follows the order reflection
        // returns them in.
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (c.getParameterCount() == args.length && fits(c.getParameterTypes(), args)) {
                // Most of these constructors are not public, and without this newInstance throws
                // IllegalAccessException.
                c.setAccessible(true);
                return type.cast(c.newInstance(args));
            }
        }
        // Reaching here means no constructor fits, reported as a test failure naming the type and
        // arguments.
        throw new AssertionError("no constructor of " + type + " for " + Arrays.toString(args));
    }

    /**
     * Each argument must fit its slot. A primitive slot needs the matching boxed value, so a null
     * never fits there. A reference slot takes null or any instance of its type.
     */
    private static boolean fits(Class<?>[] params, Object[] args) {
        for (int i = 0; i < params.length; i++) {
            Class<?> p = params[i];
            if (p.isPrimitive()) {
                // Only int, long and boolean get their own box; any other primitive is checked
                // against Boolean, so for example a float slot never fits.
                Class<?> boxed = p == int.class ? Integer.class : p == long.class ? Long.class : Boolean.class;
                if (!boxed.isInstance(args[i])) return false;
            } else if (args[i] != null && !p.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marshals what p writes with flags 0 and recycles the parcel, giving raw bytes to compare
     * against another object's output.
     */
    static byte[] written(Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /** The creator reads the whole parcel and gives an object that writes the same bytes. */
    static void readsBack(Parcelable served, Parcelable.Creator<?> creator) {
        // The served object writes into a fresh parcel, which is rewound so the creator reads from
        // the start.
        Parcel in = Parcel.obtain();
        served.writeToParcel(in, 0);
        in.setDataPosition(0);
        Object read = creator.createFromParcel(in);
        assertEquals(served.getClass(), read.getClass());
        // Position equal to data size shows the creator consumed every byte, including fields it
        // only skipped.
        assertEquals(in.dataSize(), in.dataPosition());
        // Comparing the served bytes with the read object's own output proves every field survived
        // the trip; the class name labels which type failed.
        assertArrayEquals(served.getClass().getName(), in.marshall(), written((Parcelable) read));
        in.recycle();
    }

    /**
     * Objects built here are reused as nested values (scope, account, features, sign-in account,
     * picker, meta), so outer creators also read them inside larger parcels.
     */
    @Test
    public void creatorsReadBackServedTypes() throws Exception {
        Scope email = new Scope("email");
        Bundle bundle = new Bundle();
        // One entry keeps the bundle non-empty, so its contents must survive the round trip too.
        bundle.putString("k", "v");
        readsBack(new Status(7, "seven"), new com.google.android.gms.common.api.StatusCreator());
        readsBack(email, new com.google.android.gms.common.api.ScopeCreator());
        readsBack(new ConnectionResult(4, null, "sign in"), new com.google.android.gms.common.ConnectionResultCreator());
        readsBack(new AuthAccountRequest(ACCOUNT, Collections.singleton(email)).setOauthPolicy(3).setPolicyAction(5),
                new com.google.android.gms.common.internal.AuthAccountRequestCreator());
        Feature[] features = {new Feature("f", 2, 9L)};
        readsBack(make(com.google.android.gms.common.internal.zzb.class, bundle, features),
                new com.google.android.gms.common.internal.BundleFeatureCreator());
        // Arguments go by position to whatever constructor make finds; the null fits any reference
        // parameter in that slot, and the same features array fills both feature slots.
        readsBack(make(GetServiceRequest.class, 4, 39, 12451000, "pkg", null, new Scope[] {email}, bundle, ACCOUNT,
                features, features, true), new com.google.android.gms.common.internal.GetServiceRequestCreator());
        readsBack(make(com.google.android.gms.common.internal.zzr.class, 6),
                new com.google.android.gms.common.internal.IntResponseCreator());
        // Built once and nested later inside ResolveAccountRequest, SignInAccount and zah
        // requests, so its bytes are checked at several depths.
        GoogleSignInAccount account = make(GoogleSignInAccount.class, 3, "id", "token", "e@x", "Ann",
                Uri.parse("http://p/x"), "code", 99L, "obf", new ArrayList<>(Arrays.asList(email)), "Ann B", "B");
        readsBack(account, new com.google.android.gms.auth.api.signin.GoogleSignInAccountCreator());
        readsBack(new ResolveAccountRequest(ACCOUNT, 8, account),
                new com.google.android.gms.common.internal.ResolveAccountRequestCreator());
        // Kept as response because it is nested again into a zaj below.
        ResolveAccountResponse response = make(ResolveAccountResponse.class, 2, null, new ConnectionResult(4), true, true);
        readsBack(response, new com.google.android.gms.common.internal.ResolveAccountResponseCreator());
        readsBack(new SignInButtonConfig(1, 2, new Scope[] {email}),
                new com.google.android.gms.common.internal.SignInButtonConfigCreator());
        readsBack(new ClientIdentity(1000, "pkg"), new app.auth.connect.ClientIdentityCreator());
        // extension is nested into the GoogleSignInOptions extension list two lines down.
        GoogleSignInOptionsExtensionParcelable extension = make(GoogleSignInOptionsExtensionParcelable.class, 1, 2, bundle);
        readsBack(extension, new com.google.android.gms.auth.api.signin.internal.SignInOptionsExtensionCreator());
        readsBack(make(GoogleSignInOptions.class, 3, new ArrayList<>(Arrays.asList(email)), ACCOUNT, true, true, true,
                "server", "domain", new ArrayList<>(Arrays.asList(extension))),
                new com.google.android.gms.auth.api.signin.SignInOptionsCreator());
        readsBack(make(SignInAccount.class, "e", account, "u"),
                new com.google.android.gms.auth.api.signin.SignInAccountCreator());
        // Creator classes with the same simple name, such as Decent or automatically, exist in
        // several packages here and are distinct classes paired with different types.
        readsBack(new AccountChangeEventsRequest().setEventIndex(3).setAccount(ACCOUNT),
                new com.google.android.gms.auth.Decent());
        readsBack(make(TokenData.class, 1, "tok", 42L, true, true, NAMES, "scope"), new com.google.android.gms.auth.automatically());
        AccountChangeEvent event = new AccountChangeEvent(5L, "acc", 2, 1, "to");
        // The same event is checked nested in the response list and then on its own.
        readsBack(new AccountChangeEventsResponse(Arrays.asList(event)), new com.google.android.gms.auth.decompilers());
        readsBack(event, new com.google.android.gms.auth.improves());
        readsBack(make(com.google.android.gms.internal.auth.zzab.class, 1, "msg", 3), new com.google.android.gms.internal.auth.Decent());
        readsBack(make(com.google.android.gms.internal.auth.zzaf.class, 1, "msg", new byte[] {1, 2}),
                new com.google.android.gms.internal.auth.automatically());
        readsBack(make(com.google.android.gms.internal.auth.zzv.class, 1, "pkg"), new com.google.android.gms.internal.auth.can());
        readsBack(make(com.google.android.gms.internal.auth.zzad.class, 1, "msg"), new com.google.android.gms.internal.auth.decompilers());
        // The stand-in PendingIntent writes other bytes when read back, so this one compares fields.
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        // This round trip calls createFromParcel directly and compares fields rather than bytes.
        Parcel p = Parcel.obtain();
        make(com.google.android.gms.internal.auth.zzah.class, 1, "pkg", intent).writeToParcel(p, 0);
        p.setDataPosition(0);
        Object zzah = new com.google.android.gms.internal.auth.simpler().createFromParcel(p);
        // Fields are matched by type, not name: every PendingIntent field must equal intent and
        // every String field must be pkg, while fields of other types go unchecked.
        for (java.lang.reflect.Field f : zzah.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (f.getType() == PendingIntent.class) assertEquals(intent, f.get(zzah));
            if (f.getType() == String.class) assertEquals("pkg", f.get(zzah));
        }
        readsBack(make(com.google.android.gms.signin.internal.zaa.class, 2, 3, null), new com.google.android.gms.signin.internal.Decent());
        readsBack(make(com.google.android.gms.signin.internal.zaj.class, 1, new ConnectionResult(4), response),
                new com.google.android.gms.signin.internal.again());
        readsBack(make(com.google.android.gms.signin.internal.zah.class, 1, new ResolveAccountRequest(ACCOUNT, 8, account)),
                new com.google.android.gms.signin.internal.hardly());
        DeviceMetaData meta = make(DeviceMetaData.class, 1, true, 77L, true);
        readsBack(meta, new com.google.android.gms.auth.api.accounttransfer.DeviceMetaDataCreator());
        // The set holds 1 through 6, one entry for each of the six values that follow; zzr and zzl
        // below follow the same pattern with 5 and 4.
        HashSet<Integer> all = new HashSet<>(Arrays.asList(1, 2, 3, 4, 5, 6));
        com.google.android.gms.auth.api.accounttransfer.zzt zzt = make(com.google.android.gms.auth.api.accounttransfer.zzt.class,
                all, 1, "t", 2, new byte[] {3}, null, meta);
        readsBack(zzt, new com.google.android.gms.auth.api.accounttransfer.ZztCreator());
        com.google.android.gms.auth.api.accounttransfer.zzr zzr = make(com.google.android.gms.auth.api.accounttransfer.zzr.class,
                new HashSet<>(Arrays.asList(1, 2, 3, 4, 5)), 1, zzt, "a", "b", "c");
        readsBack(zzr, new com.google.android.gms.auth.api.accounttransfer.ZzrCreator());
        // NAMES fills all five list slots, so each list is written with the same two strings.
        com.google.android.gms.auth.api.accounttransfer.zzo zzo = make(com.google.android.gms.auth.api.accounttransfer.zzo.class,
                1, NAMES, NAMES, NAMES, NAMES, NAMES);
        readsBack(zzo, new com.google.android.gms.auth.api.accounttransfer.ZzoCreator());
        readsBack(make(com.google.android.gms.auth.api.accounttransfer.zzl.class, new HashSet<>(Arrays.asList(1, 2, 3, 4)), 1,
                new ArrayList<>(Arrays.asList(zzr)), 2, zzo), new com.google.android.gms.auth.api.accounttransfer.ZzlCreator());
        IdToken idToken = new IdToken("acct", "tok");
        // This creator sits in gms.play.services.lib rather than com.google; idToken is then
        // nested in the Credential's list.
        readsBack(idToken, new gms.play.services.lib.auth.api.credentials.IdTokenCreator());
        readsBack(make(Credential.class, "id", "name", Uri.parse("http://p"), Arrays.asList(idToken), null, "https://idp", "gid", "gen"),
                new com.google.android.gms.auth.api.credentials.CredentialCreator());
        // picker fills both picker slots of CredentialRequest and one of HintRequest.
        CredentialPickerConfig picker = make(CredentialPickerConfig.class, 2, true, true, true, 1);
        readsBack(picker, new com.google.android.gms.auth.api.credentials.CredentialPickerConfigCreator());
        readsBack(make(CredentialRequest.class, 3, true, new String[] {"t"}, picker, picker, true, "s", "n", true),
                new com.google.android.gms.auth.api.credentials.CredentialRequestCreator());
        readsBack(make(HintRequest.class, 2, picker, true, true, new String[] {"t"}, true, "s", "n"),
                new com.google.android.gms.auth.api.credentials.HintRequestCreator());
        readsBack(new FavaDiagnosticsEntity(1, "fava", 3), new shaded.google.android.gms.common.server.FavaDiagnosticsEntityCreator());
        // add returns the converter, so the entries chain; the converter with two entries is then
        // wrapped by zaa.zaa below.
        StringToIntConverter converter = new StringToIntConverter().add("one", 1).add("two", 2);
        readsBack(converter, new com.google.android.gms.common.server.converter.StringToIntConverterCreator());
        readsBack(make(StringToIntConverter.zaa.class, 1, "three", 3),
                new com.google.android.gms.common.server.converter.StringToIntEntryCreator());
        readsBack(com.google.android.gms.common.server.converter.zaa.zaa(converter),
                new com.google.android.gms.common.server.converter.ConverterWrapperCreator());
        readsBack(make(ProxyRequest.class, 2, "http://h", 1, 3000L, new byte[] {4}, bundle),
                new com.google.android.gms.auth.api.proxy.ProxyRequestCreator());
        readsBack(new ProxyResponse(3, null, 200, bundle, new byte[] {5}), new com.google.android.gms.auth.api.proxy.ProxyResponseCreator());
    }

    /** An unknown field is skipped by its size; a parcel cut short is refused. */
    @Test
    public void unknownFieldsAreSkippedAndTruncatedParcelsRefused() throws Exception {
        // Unknown ids 77 and 1000 surround fields 1 and 2; the creator must skip both by their
        // sizes and still read code 8 and message eight.
        Parcel p = Parcel.obtain();
        // beginObjectHeader returns the position finishObjectHeader backfills with the object's
        // length, so every field must be written between the two calls.
        int object = FieldParcelWriter.beginObjectHeader(p);
        FieldParcelWriter.writeString(p, 77, "from a newer sender", false);
        FieldParcelWriter.writeInt(p, 1, 8);
        FieldParcelWriter.writeString(p, 2, "eight", false);
        FieldParcelWriter.writeInt(p, 1000, 1);
        FieldParcelWriter.finishObjectHeader(p, object);
        p.setDataPosition(0);
        Status status = (Status) new com.google.android.gms.common.api.StatusCreator().createFromParcel(p);
        assertEquals(8, status.getStatusCode());
        assertEquals("eight", status.getStatusMessage());

        Parcel cut = Parcel.obtain();
        make(ProxyRequest.class, 2, "http://h", 1, 3000L, new byte[] {4}, new Bundle()).writeToParcel(cut, 0);
        // Dropping the last 8 bytes leaves the object's recorded size past the data end, and the
        // creator must throw rather than read beyond it.
        cut.setDataSize(cut.dataSize() - 8);
        cut.setDataPosition(0);
        assertThrows(FieldParcelReader.ParcelReadException.class,
                () -> new com.google.android.gms.auth.api.proxy.ProxyRequestCreator().createFromParcel(cut));
    }
}
