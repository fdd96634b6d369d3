package com.google.android.gms.dynamic;

import android.content.Context;

/**
 * The creator a served RemoteCreator loads from the Play-services package: its
 * getRemoteCreatorInstance is protected, and the tree has no caller of it yet.
 */
public final class RemoteCreators {
    public static Object instance(RemoteCreator<?> creator, Context context)
            throws RemoteCreator.RemoteCreatorException {
        return creator.getRemoteCreatorInstance(context);
    }
}
