/*
 * Holds a shared default option and builds the intent action string used for bridge broadcasts.
 */
package app.permissions.core;

import android.content.Context;
import android.text.TextUtils;

import app.permissions.core.option.DefaultOption;
import app.permissions.core.option.Option;

public class PermissionSupport {

    public static final Option defaultConfig = new DefaultOption();

    /**
     * Get the bridge Action.
     *
     */
    public static String getBridgeAction(Context context, String bridgeTag) {
        // For package a.b and tag t the action is a.b.andpermission.bridge.t; a null or empty tag
        // drops the suffix, giving a.b.andpermission.bridge.
        String packageName = context.getPackageName();
        String bridgeType = "andpermission.bridge";
        if (!TextUtils.isEmpty(bridgeTag)) bridgeType += "." + bridgeTag;
        return packageName + "." + bridgeType;
    }
}
