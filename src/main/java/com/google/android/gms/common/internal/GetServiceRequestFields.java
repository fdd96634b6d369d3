/*
 * Static setters that store values straight into the package-private fields of GetServiceRequest,
 * and two getters that read fields of zzb. The class sits in the same package as those fields,
 * which lets outside callers reach them. No method checks its arguments, so a null is stored or
 * returned as it is.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Reaches the fields of the served GetServiceRequest and zzb (connection info) that
 * app.auth.connect.BaseConnectionClient writes and reads; 16.0.1 keeps them package-private.
 */
public final class GetServiceRequestFields {

    public static void setPackageName(GetServiceRequest request, String packageName) {
        request.zzdh = packageName;
    }

    public static void setExtras(GetServiceRequest request, Bundle extras) {
        request.zzdk = extras;
    }

    public static void setScopes(GetServiceRequest request, Scope[] scopes) {
        request.zzdj = scopes;
    }

    public static void setAccount(GetServiceRequest request, Account account) {
        request.zzdl = account;
    }

    public static void setAccountAccessor(GetServiceRequest request, IBinder accountAccessor) {
        request.zzdi = accountAccessor;
    }

    /**
     * Both arrays are set in one call, so a caller that wants only one of them still overwrites
     * the other, with null if it passes null.
     */
    public static void setFeatures(GetServiceRequest request, Feature[] features, Feature[] requiredFeatures) {
        request.zzdm = features;
        request.zzdn = requiredFeatures;
    }

    public static Bundle getExtras(zzb connectionInfo) {
        return connectionInfo.zzcz;
    }

    public static Feature[] getFeatures(zzb connectionInfo) {
        return connectionInfo.zzda;
    }
}
