/*
 * Static helpers that read and write single values in a named private SharedPreferences file. The
 * runtime class of the value picks the typed getter or setter. putPref never overwrites: it
 * returns without writing when the key already exists. Writes go through EditorCompat, which calls
 * apply when Editor has it and commit otherwise.
 */
package d.b.a.a.c;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 配置保存到SharedPreferences
 */
public class PrefUtils {

    public static Object getPref(Context context, String prefName, String key, Object def) {
        Object val = null;
        SharedPreferences sp = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);

        // The default's class picks the getter. A null default, or an unsupported type such as
        // Double, returns null without reading.
        if (def instanceof String) {
            val = sp.getString(key, (String) def);
        } else if (def instanceof Integer) {
            val = sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            val = sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Float) {
            val = sp.getFloat(key, (Float) def);
        } else if (def instanceof Long) {
            val = sp.getLong(key, (Long) def);
        }
        return val;
    }

    public static void putPref(Context context, String prefName, String key, final Object obj) {

        // First write wins: an existing key is left as it is, whatever value it holds.
        if (containsPref(context, prefName, key)) {
            return;
        }

        SharedPreferences.Editor spe = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();

        if (obj instanceof String) {
            spe.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            spe.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            spe.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            spe.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            spe.putLong(key, (Long) obj);
        } else {
            // Any other type is stored as its toString text, so reading it back needs a String
            // default; a null obj throws here.
            spe.putString(key, obj.toString());
        }
        EditorCompat.applyEditor(spe);
    }

    /**
     * 判断偏好文件中是否存在指定的key
     */
    public static boolean containsPref(Context context, String prefName, String key) {

        boolean contains = false;
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

        contains = sp.contains(key);

        return contains;
    }

    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used; it is null when Editor has no apply
         * method.
         */
        public static final Method applyMethod = lookupApplyMethod();

        public static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {

            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply is missing or its reflective call throws, so the write still
            // happens, synchronously.
            editor.commit();
        }
    }
}
