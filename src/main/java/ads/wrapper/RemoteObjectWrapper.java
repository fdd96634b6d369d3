package ads.wrapper;

import com.google.android.gms.dynamic.ObjectWrapper;

import d.a.b.b.d.IObjectWrapper;

/**
 * Wraps a local object (a view) as the IObjectWrapper the mediation mappers take over Binder:
 * the served ObjectWrapper holds the object, and the app's IObjectWrapper stands for its binder,
 * so the mapper side unwraps the same object.
 */
public final class RemoteObjectWrapper {
    private RemoteObjectWrapper() {
    }

    public static IObjectWrapper wrap(Object object) {
        return IObjectWrapper.Stub.asInterface(ObjectWrapper.wrap(object).asBinder());
    }

    /** The local object a wrapper made in this process stands for. */
    public static Object unwrap(IObjectWrapper wrapper) {
        return ObjectWrapper.unwrap(com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(wrapper.asBinder()));
    }
}
