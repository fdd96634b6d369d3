/*
 * Process-wide manager for service bindings. getInstance creates a single ConnectionManager from
 * the application context under sLock, and subclasses bind and unbind connections identified by a
 * ServiceKey. The five-argument unbindService builds a ServiceKey from action, package and type,
 * then calls the abstract overload.
 */
package app.auth.connect;

import com.google.android.gms.common.internal.Preconditions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public abstract class ConnectionManagerBase {
    public static ConnectionManagerBase sInstance;
    public static final Object sLock = new Object();

    public abstract boolean bindServiceInternal(ServiceKey serviceKey, ServiceConnection serviceConnection, String clientName);

    public abstract void unbindService(ServiceKey serviceKey, ServiceConnection serviceConnection, String clientName);

    /**
     * Identity of a bound service. equals and hashCode both cover action, package, component and
     * type, so equal keys hash alike and can key a map. The constructor always sets componentName
     * to null.
     */
    protected static final class ServiceKey {
        public final ComponentName componentName;
        public final String packageName;
        public final String action;
        public final int type;

        public ServiceKey(String action, String packageName, int type) {
            // A null or empty action or package name fails the precondition here.
            Preconditions.checkNotEmpty(action);
            this.action = action;
            Preconditions.checkNotEmpty(packageName);
            this.packageName = packageName;
            this.componentName = null;
            this.type = type;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceKey)) {
                return false;
            }
            ServiceKey o = (ServiceKey) obj;
            return ObjectHelper.equal(this.action, o.action) && ObjectHelper.equal(this.packageName, o.packageName) && ObjectHelper.equal(this.componentName, o.componentName) && this.type == o.type;
        }

        public final int hashCode() {
            return ObjectHelper.hash(this.action, this.packageName, this.componentName, this.type);
        }

        public final String toString() {
            String s = this.action;
            // The flattened component name is used only when action is null, which this
            // constructor never allows.
            if (s == null) {
                return this.componentName.flattenToString();
            } else {
                return s;
            }
        }

        public final int getType() {
            return this.type;
        }

        public final ComponentName getComponentName() {
            return componentName;
        }

        public final String getPackageName() {
            return packageName;
        }

        /**
         * A key with an action produces an implicit intent limited to its package; otherwise the
         * intent is explicit and targets the component.
         */
        public final Intent toIntent(Context context) {
            String s = this.action;
            if (s != null) {
                return new Intent(s).setPackage(this.packageName);
            }
            return new Intent().setComponent(this.componentName);
        }
    }

    public static ConnectionManagerBase getInstance(Context context) {
        Object lock = sLock;
        // The check and the creation both happen inside the lock, so concurrent first calls build
        // only one instance. Using the application context means no Activity is held by the
        // singleton.
        synchronized (lock) {
            if (sInstance == null) {
                sInstance = new ConnectionManager(context.getApplicationContext());
            }
        }
        return sInstance;
    }

    public final void unbindService(String action, String packageName, int type, ServiceConnection serviceConnection, String clientName) {
        unbindService(new ServiceKey(action, packageName, type), serviceConnection, clientName);
    }
}
