/*
 * Presents two connection managers as one client, one for APIs whose clients need sign-in and one
 * for the rest. firstResult holds the no-sign-in side's latest result and secondResult the sign-in
 * side's; dispatchCallbacks combines them and reports to the listener and to waiting sign-in
 * callbacks. connectionMode records who is waiting: 2 after connect, 1 after containsResult starts
 * a sign-in connect from mode 0, and 0 once an outcome is reported. A secondResult with error code
 * 4 counts as settled for connection and makes sign-in calls fail fast with a pending intent.
 */
package app.api.connection;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.api.internal.SignInConnectionListener;
import com.google.android.gms.common.api.internal.BaseImplementation;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.GoogleApiAvailability;
import api.internal.pending.Api;
import com.google.android.gms.common.api.Result;
import app.auth.connect.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import d.a.b.b.f.f.LooperHandler;
import d.a.b.b.g.simpler;
import d.a.b.b.g.improves;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * Splits the configured APIs between two ConnectionManager2 instances. authClient holds the
 * clients whose requiresSignIn() was true in create, and anonClient holds the rest. Calls are routed
 * by client key. Both callback classes store a result and call dispatchCallbacks while holding the
 * shared lock.
 */
public final class CompositeClient implements ApiClient {
   public final Context context;
   public final GoogleApiClientImpl listener;
   public final Lock lock;
   public final Looper looper;
   /**
    * Last client seen with isReady() true in create, or null; used only to build the sign-in
    * pending intent.
    */
   public final Api.Client signInClient;
   public final ConnectionManager2 authClient;
   public final ConnectionManager2 anonClient;
   /**
    * Unmodifiable map from each client key to the manager that owns it; hasApi routes calls on it.
    */
   public final Map<Api.ClientKey<?>, ConnectionManager2> clientByKey;
   /**
    * Weak-keyed set, so waiters that are garbage collected drop out without being completed;
    * flushPendingCallbacks completes and clears the rest.
    */
   public final Set<SignInConnectionListener> pendingCallbacks;
   /**
    * Built from no-sign-in connects by mergeBundle and handed to the listener on a mode 2 success.
    */
   public Bundle savedBundle;
   public ConnectionResult firstResult;
   public ConnectionResult secondResult;
   /**
    * Suspension handshake flag shared by both callback classes through the static accessors.
    */
   public boolean authPending;
   public int connectionMode;

   /**
    * Throws IllegalArgumentException when no client needs sign-in, and IllegalStateException when
    * an optional entry or callback adapter matches neither side.
    */
   public static CompositeClient create(Context context, GoogleApiClientImpl listener, Lock lock, Looper looper, GoogleApiAvailability availability, Map<Api.ClientKey<?>, Api.Client> clients, ClientSettings settings, Map<Api<?>, Boolean> isOptionalMap, Api.SimpleClientBuilder<? extends simpler, improves> clientBuilder, ArrayList<ConnectionCallbacksAdapter> callbacks) {
      Map<Api.ClientKey<?>, Api.Client> signInClients = new ArrayMap<>();
      Map<Api.ClientKey<?>, Api.Client> otherClients = new ArrayMap<>();
      Api.Client signInProvider = null;

      for (Map.Entry<Api.ClientKey<?>, Api.Client> entry : clients.entrySet()) {
         Api.Client client = entry.getValue();
         // The loop keeps overwriting, so with several ready clients the last one in the map's
         // iteration order wins.
         if (client.isReady()) {
            signInProvider = client;
         }

         if (client.requiresSignIn()) {
            signInClients.put(entry.getKey(), client);
         } else {
            otherClients.put(entry.getKey(), client);
         }
      }

      Preconditions.checkArgument(!signInClients.isEmpty(), "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");
      Map<Api<?>, Boolean> signInOptional = new ArrayMap<>();
      Map<Api<?>, Boolean> otherOptional = new ArrayMap<>();

      for (Api<?> api : isOptionalMap.keySet()) {
         // Each API follows the side that already holds its client key, so optional flags follow
         // the client split.
         Api.ClientKey<?> key = (Api.ClientKey<?>) api.getClientKey();
         if (signInClients.containsKey(key)) {
            signInOptional.put(api, isOptionalMap.get(api));
         } else {
            if (!otherClients.containsKey(key)) {
               throw new IllegalStateException("Each API in the isOptionalMap must have a corresponding client in the clients map.");
            }

            otherOptional.put(api, isOptionalMap.get(api));
         }
      }

      ArrayList<ConnectionCallbacksAdapter> signInCallbacks = new ArrayList<>();
      ArrayList<ConnectionCallbacksAdapter> otherCallbacks = new ArrayList<>();
      int size = callbacks.size();

      for (int i = 0; i < size; ++i) {
         ConnectionCallbacksAdapter adapter = callbacks.get(i);
         // Adapters are matched by their listener field against the APIs in the two optional maps.
         if (signInOptional.containsKey(adapter.listener)) {
            signInCallbacks.add(adapter);
         } else {
            if (!otherOptional.containsKey(adapter.listener)) {
               throw new IllegalStateException("Each ClientCallbacks must have a corresponding API in the isOptionalMap");
            }

            otherCallbacks.add(adapter);
         }
      }

      return new CompositeClient(context, listener, lock, looper, availability, signInClients, otherClients, settings, clientBuilder, signInProvider, signInCallbacks, otherCallbacks, signInOptional, otherOptional);
   }

   public CompositeClient(Context context, GoogleApiClientImpl listener, Lock lock, Looper looper, GoogleApiAvailability availability, Map<Api.ClientKey<?>, Api.Client> signInClients, Map<Api.ClientKey<?>, Api.Client> otherClients, ClientSettings settings, Api.SimpleClientBuilder<? extends simpler, improves> clientBuilder, Api.Client signInClient, ArrayList<ConnectionCallbacksAdapter> signInCallbacks, ArrayList<ConnectionCallbacksAdapter> otherCallbacks, Map<Api<?>, Boolean> signInOptional, Map<Api<?>, Boolean> otherOptional) {
      this.pendingCallbacks = Collections.newSetFromMap(new WeakHashMap<>());
      this.firstResult = null;
      this.secondResult = null;
      this.authPending = false;
      this.connectionMode = 0;
      this.context = context;
      this.listener = listener;
      this.lock = lock;
      this.looper = looper;
      this.signInClient = signInClient;
      // The no-sign-in manager gets null settings and a null builder; only the sign-in manager
      // receives them.
      this.anonClient = new ConnectionManager2(context, this.listener, lock, looper, availability, otherClients, null, otherOptional, null, otherCallbacks, new AnonCallbacks(this, null));
      this.authClient = new ConnectionManager2(context, this.listener, lock, looper, availability, signInClients, settings, signInOptional, clientBuilder, signInCallbacks, new AuthCallbacks(this, null));
      ArrayMap byKey = new ArrayMap<>();

      for (Api.ClientKey<?> key : otherClients.keySet()) {
         byKey.put(key, this.anonClient);
      }

      for (Api.ClientKey<?> key : signInClients.keySet()) {
         byKey.put(key, this.authClient);
      }

      this.clientByKey = Collections.unmodifiableMap(byKey);
   }

   /**
    * Returns true when the call's client key belongs to the sign-in manager; an unknown key fails
    * checkState with IllegalStateException.
    */
   public final boolean hasApi(BaseImplementation.ApiMethodImpl<? extends Result, ?> call) {
      Object key = call.getClientKey();
      Preconditions.checkState(this.clientByKey.containsKey(key), "GoogleApiClient is not configured to use the API required for this call.");
      return this.clientByKey.get(key).equals(this.authClient);
   }

   /**
    * True only for a non-null result that passes isSuccess; null means that side has not reported
    * yet.
    */
   public static boolean hasResolution(ConnectionResult result) {
      return result != null && result.isSuccess();
   }

   // Reports the combined outcome of both clients to the listener once it is known.
   public final void dispatchCallbacks() {
      if (hasResolution(this.firstResult)) {
         // The no-sign-in side succeeded. If the sign-in side failed with a code other than 4,
         // mode 1 only completes the waiters, while other modes report the failure and disconnect
         // the no-sign-in side; with secondResult still null nothing happens until it arrives.
         if (!hasResolution(this.secondResult) && !this.hasCancelledResult()) {
            if (this.secondResult != null) {
               if (this.connectionMode == 1) {
                  this.flushPendingCallbacks();
               } else {
                  this.notifyFailure(this.secondResult);
                  this.anonClient.disconnect();
               }

            }
         } else {
            // Sign-in succeeded or holds code 4: mode 2 tells the listener with the merged bundle
            // and falls through to complete waiters, while mode 1 only completes waiters.
            switch(this.connectionMode) {
               case 2:
                  this.listener.onConnected(this.savedBundle);
                  // fall through
               case 1:
                  this.flushPendingCallbacks();
                  break;
               default:
                  Log.wtf("CompositeGAC", "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new AssertionError());
            }

            // Back to mode 0, so another success dispatch without a new connect only logs.
            this.connectionMode = 0;
         }
      } else {

         // The no-sign-in side failed while sign-in succeeded, so the sign-in side is disconnected
         // and the first failure reported.
         if (this.firstResult != null && hasResolution(this.secondResult)) {
            this.authClient.disconnect();
            this.notifyFailure(this.firstResult);
         } else {

            if (this.firstResult != null && this.secondResult != null) {
               ConnectionResult result = this.firstResult;
               // With both sides failed the result is chosen by sessionId: auth 3 and anon 5
               // report secondResult, while equal ids or auth 5 and anon 3 report firstResult.
               if (this.authClient.sessionId < this.anonClient.sessionId) {
                  result = this.secondResult;
               }

               this.notifyFailure(result);
            }
         }
      }
   }

   /**
    * Mode 2 tells the listener and then, like mode 1, completes the waiters; mode 0 only logs. The
    * mode is reset to 0 in every case.
    */
   public final void notifyFailure(ConnectionResult result) {
      switch(this.connectionMode) {
         case 2:
            this.listener.onConnectionFailed(result);
            // fall through
         case 1:
            this.flushPendingCallbacks();
            break;
         default:
            Log.wtf("CompositeGAC", "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new Exception());
      }

      this.connectionMode = 0;
   }

   /**
    * Clearing both results makes the next dispatch wait for fresh results from both sides.
    */
   public final void notifySuspended(int cause, boolean lost) {
      this.listener.notifySuspended(cause, lost);
      this.secondResult = null;
      this.firstResult = null;
   }

   public final boolean hasCancelledResult() {
      // Code 4 is ConnectionResult.SIGN_IN_REQUIRED; reconnect stores it after disconnecting the
      // sign-in side.
      return this.secondResult != null && this.secondResult.getErrorCode() == 4;
   }

   public final PendingIntent getSignInPendingIntent() {
      // The request code is the listener's identity hash, giving each listener instance its own
      // intent; 134217728 is PendingIntent.FLAG_UPDATE_CURRENT.
      return this.signInClient == null ? null : PendingIntent.getActivity(this.context, System.identityHashCode(this.listener), this.signInClient.getSignInIntent(), 134217728);
   }

   public final void flushPendingCallbacks() {
      // Every waiter is completed whatever the outcome, then the set is emptied so none is
      // completed twice.
      for (SignInConnectionListener callback : this.pendingCallbacks) {
         callback.onComplete();
      }

      this.pendingCallbacks.clear();
   }

   public final void mergeBundle(Bundle bundle) {
      // The first bundle is kept as given, even null; later non-null bundles are copied in with
      // putAll, so a repeated key takes the later value, and after a null first bundle the next
      // non-null one is stored whole.
      if (this.savedBundle == null) {
         this.savedBundle = bundle;
      } else if (bundle != null) {
         this.savedBundle.putAll(bundle);
      }

   }

   @Override
   public final ConnectionResult getConnectionResult() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void connect() {
      // Mode 2 means the listener will be told the outcome; both results and the handshake flag
      // are cleared so stale results cannot satisfy dispatch.
      this.connectionMode = 2;
      this.authPending = false;
      this.secondResult = null;
      this.firstResult = null;
      this.anonClient.connect();
      this.authClient.connect();
   }

   @Override
   public final void disconnect() {
      // Results and mode are cleared before the managers disconnect, so any dispatch that runs
      // meanwhile finds no results and reports nothing.
      this.secondResult = null;
      this.firstResult = null;
      this.connectionMode = 0;
      this.anonClient.disconnect();
      this.authClient.disconnect();
      // Waiters are completed even though nothing connected.
      this.flushPendingCallbacks();
   }

   @Override
   public final void reconnect() {
      this.lock.lock();

      try {
         // Whether a connect was in progress is read before the sign-in side is disconnected.
         boolean wasConnecting = this.isAuthConnecting();
         this.authClient.disconnect();
         // Code 4 makes the sign-in side count as settled in dispatch and isConnected, and makes
         // sign-in calls fail fast in enqueue.
         this.secondResult = new ConnectionResult(4);
         // While a connect is in progress the combined dispatch is posted to the looper and runs
         // later under the lock; otherwise the waiters are completed at once.
         if (wasConnecting) {
            (new LooperHandler(this.looper)).post(new ConnectionDispatchTask(this));
         } else {
            this.flushPendingCallbacks();
         }
      } finally {
         this.lock.unlock();
      }

   }

   @Override
   public final boolean isConnected() {
      this.lock.lock();

      boolean connected;
      try {
         // Connected means the no-sign-in side is connected and the sign-in side is connected,
         // holds code 4, or is being connected in mode 1.
         if(!this.anonClient.isConnected() || !this.authClient.isConnected() && !this.hasCancelledResult() && this.connectionMode != 1) {
            connected = false;
            return connected;
         }

         connected = true;
      } finally {
         this.lock.unlock();
      }

      return connected;
   }

   /**
    * True only in mode 2, the mode set by connect.
    */
   public final boolean isAuthConnecting() {
      this.lock.lock();

      boolean connecting;
      try {
         connecting = this.connectionMode == 2;
      } finally {
         this.lock.unlock();
      }

      return connecting;
   }

   @Override
   public final void onStop() {
      this.anonClient.onStop();
      this.authClient.onStop();
   }

   // Connects the auth client on behalf of the callback unless it is already connected.
   @Override
   public final boolean containsResult(SignInConnectionListener callback) {
      // isAuthConnecting and isConnected take the same lock again inside this block, so the shared
      // lock must be reentrant.
      this.lock.lock();

      try {
         // The callback is queued and true returned only when a connect is in progress or the
         // client counts as connected while the sign-in side is not; otherwise false is returned
         // and the callback is not kept.
         if(this.isAuthConnecting() || this.isConnected()) {
            if(!this.authClient.isConnected()) {
               this.pendingCallbacks.add(callback);
               // A running mode 2 connect keeps its mode so the listener still hears its outcome.
               if(this.connectionMode == 0) {
                  this.connectionMode = 1;
               }

               // Clearing secondResult drops a stored code 4 so dispatch waits for this new
               // sign-in attempt.
               this.secondResult = null;
               this.authClient.connect();
               return true;
            }
         }

         boolean started = false;
         return started;
      } finally {
         this.lock.unlock();
      }
   }

   @Override
   public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
      writer.append(prefix).append("authClient").println(":");
      this.authClient.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
      writer.append(prefix).append("anonClient").println(":");
      this.anonClient.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
   }

   /**
    * These static accessors give the callback classes and the dispatch task the shared state;
    * every caller shown takes the lock before using them.
    */
   public static Lock getLock(CompositeClient client) {
      return client.lock;
   }

   public static ConnectionManager2 getAuthClient(CompositeClient client) {
      return client.authClient;
   }

   public static ConnectionManager2 getAnonClient(CompositeClient client) {
      return client.anonClient;
   }

   public static void mergeSavedBundle(CompositeClient client, Bundle bundle) {
      client.mergeBundle(bundle);
   }

   public static ConnectionResult setFirstResult(CompositeClient client, ConnectionResult result) {
      client.firstResult = result;
      return result;
   }

   public static boolean isAuthPending(CompositeClient client) {
      return client.authPending;
   }

   public static boolean setAuthPending(CompositeClient client, boolean pending) {
      return client.authPending = pending;
   }

   public static void suspendFromAuth(CompositeClient client, int cause, boolean lost) {
      client.notifySuspended(cause, lost);
   }

   public static void dispatch(CompositeClient client) {
      client.dispatchCallbacks();
   }

   public static ConnectionResult getSecondResult(CompositeClient client) {
      return client.secondResult;
   }

   public static ConnectionResult setSecondResult(CompositeClient client, ConnectionResult result) {
      client.secondResult = result;
      return result;
   }

   @Override
   public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T call) {
      // A sign-in call fails at once with status code 4 and the sign-in intent, null without a
      // ready client, while secondResult holds code 4; otherwise each call goes to the manager
      // owning its key.
      if (this.hasApi(call)) {
         if (this.hasCancelledResult()) {
            call.setFailedResult(new Status(4, null, this.getSignInPendingIntent()));
            return call;
         } else {
            return this.authClient.enqueue(call);
         }
      } else {
         return this.anonClient.enqueue(call);
      }
   }
}
