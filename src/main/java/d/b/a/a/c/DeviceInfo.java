/*
 * Collects device and system attributes into a lazily created singleton and derives a device
 * identifier. getInstance stores the passed context in a static field before the constructor runs,
 * and the constructor reads everything through that static field, so calling the constructor
 * before any getInstance would fail on a null context. The identifier is loaded from private
 * preferences. Only when it is absent is it computed from build fields, advertising ID, Android ID
 * and serial number, then saved so later runs reuse it. The getters return the values captured at
 * construction.
 */
package d.b.a.a.c;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class DeviceInfo {

    public static DeviceInfo instance = null;
    public static Context appContext;

    public String deviceId = "";
    public String deviceName = "";
    public boolean isMobileDevice;
    public String osName = "";
    public String osVersion = "";
    public String language = "";
    public String countryCode = "";
    public String wifiMac = "";
    public String androidId = "";
    public String cpuInfo = "";
    public String totalMemory = "";
    public String availableMemory = "";
    public String buildId = "";
    public String serialNo = "";
    public int screenWidth;
    public int screenHeight;
    public float density;

    public String debugInfo = "";

    public static DeviceInfo getInstance(Context context) {

        // The static context is replaced on every call, even when the instance already exists.
        appContext = context;

        if (instance == null) {
            instance = new DeviceInfo();
        }

        return instance;
    }


    public DeviceInfo() {

        SharedPreferences sp = appContext.getSharedPreferences(
                "qk_ad_sdk", Context.MODE_PRIVATE);
        // The empty default means a missing entry triggers generation below.
        deviceId = sp.getString("qk_ad_sdk_device_id", "");

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = generateDeviceId(appContext);

            setDeviceId(deviceId);

            SharedPreferences.Editor edit = sp.edit();
            edit.putString("qk_ad_sdk_device_id", deviceId);
            // commit writes synchronously, so the identifier is stored before the constructor goes
            // on.
            edit.commit();

        }


        deviceName = android.os.Build.MODEL;


        osName = "Android";

        osVersion = String.valueOf(Build.VERSION.SDK_INT);

        language = Locale.getDefault().getLanguage();

        TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);

        // ISO country code of the SIM, which can be empty when none is available.
        countryCode = telephonyManager.getSimCountryIso();

        wifiMac = readWifiMac();

        cpuInfo = readCpuInfo();

        totalMemory = readTotalMemory(appContext);

        availableMemory = readAvailableMemory(appContext);

        // Counts as a mobile device only when the SIM reports the ready state.
        isMobileDevice = (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY);

        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        Display dp = wm.getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        dp.getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;

    }

    /**
     * Concatenates build fields with the advertising ID, Android ID and serial number, writing the
     * word null for each one that is empty. The string is hashed with MD5 and returned as 32
     * uppercase hex digits. Returns null if MD5 is unavailable. As side effects it fills buildId,
     * androidId, serialNo and debugInfo.
     */
    public String generateDeviceId(Context context) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        // The field set depends on the base URL. When it contains partnerhost, HOST is added,
        // MODEL contributes only its length, and PRODUCT is appended, so the two branches give
        // different identifiers for the same device.
        if (SdkConfig.baseUrl.contains("partnerhost")) {

            buildId = Build.BOARD +
                    Build.BRAND +
                    Build.CPU_ABI +
                    Build.DEVICE +
                    Build.DISPLAY +
                    Build.HOST +
                    Build.ID +
                    Build.MANUFACTURER +
                    Build.MODEL.length() +
                    Build.PRODUCT;

        } else {
            buildId = Build.BOARD +
                    Build.BRAND +
                    Build.CPU_ABI +
                    Build.DEVICE +
                    Build.DISPLAY +
                    Build.ID +
                    Build.MANUFACTURER;
        }


        // Can block, and yields an empty string on failure; see getAdvertisingId.
        String adid = getAdvertisingId(context);

        String androidId = readAndroidId(context);

        // SystemProperties is read by reflection, and any failure is ignored. serialNo keeps its
        // previous value, which is empty on first use.
        try {
            Class<?> clzSystemProperties = Class.forName("android.os.SystemProperties");
            //获取SystemProperties的方法
            Method getSerial = clzSystemProperties.getMethod("get", String.class, String.class);
            serialNo = (String) getSerial.invoke(clzSystemProperties, "ro.serialno", "unknown");
        } catch (Exception e) {

        }
        // Example: with an empty advertising ID the hashed text is buildId, then null, then the
        // Android ID, then the serial number.
        String strAll = buildId + (TextUtils.isEmpty(adid) ? "null" : adid) + (TextUtils.isEmpty(androidId) ? "null" : androidId) + (TextUtils.isEmpty(serialNo) ? "null" : serialNo);

        Log.d("qk.ad.sdk.di", "m_szDevIDShort:" + buildId);
        Log.d("qk.ad.sdk.di", "androidId:" + androidId);
        Log.d("qk.ad.sdk.di", "deviceId:" + adid);

        Log.d("qk.ad.sdk.di", "serialnum:" + serialNo);
        debugInfo = "m_szDevIDShort:" + buildId + "&&" + "androidId:" + androidId + "&&" + "adid" + adid + "&&" + "serialnum" + serialNo;

        // getBytes uses the platform default charset, so non-ASCII build fields could hash
        // differently across charsets.
        md5.update(strAll.getBytes());
        byte[] m = md5.digest();
        String s = new String();
        int p = 0;
        // Each byte is masked to 0..255 and padded to two hex digits, so 0x0A gives 0a and 0xFF
        // gives ff. The 16 digest bytes therefore always yield 32 characters.
        for (int i = 0; i < m.length; i++) {
            p = m[i] & 0xFF;
            if (p <= 0x0F) {
                s += "0";
            }
            s += Integer.toHexString(p);
        }


        // Locale.ENGLISH keeps the uppercase conversion independent of the device locale.
        String uid = s.toUpperCase(Locale.ENGLISH);
        Log.d("qk.ad.sdk.di", "uniqueId:" + uid);
        return uid;
    }

    /**
     * Returns the MAC address of the current Wi-Fi connection. It returns an empty string when the
     * service is missing, the address is empty, or any exception is thrown.
     */
    public final String readWifiMac() {
        String ret = "";

        try {


            WifiManager wifi = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);

            if (wifi != null) {
                WifiInfo info = wifi.getConnectionInfo();

                // A null connection info throws here; the exception is caught and the empty
                // default is returned.
                if (TextUtils.isEmpty(info.getMacAddress())) {
                    return "";
                }

                ret = info.getMacAddress();


            }

            return ret;
        } catch (Exception ex) {
            return ret;
        }

    }


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    /**
     * Caches the first non-empty value in the androidId field, so later calls skip the Settings
     * query. Returns an empty string on exception.
     */
    public String readAndroidId(Context context) {
        try {
            if (TextUtils.isEmpty(androidId)) {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return androidId;
        } catch (Exception ex) {
            return "";
        }

    }

    /**
     * Queries Google Play services for the advertising ID, a blocking call that must not run on
     * the main thread. On any failure it hands the Android ID to AppsFlyer; if that also fails it
     * turns off AppsFlyer's Android ID collection. In both failure cases it returns an empty
     * string.
     */
    public static String getAdvertisingId(Context context) {

        try {

            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return adInfo.getId();
        } catch (Exception e) {

            try {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                AppsFlyerLib.getInstance().setAndroidIdData(androidId);
            } catch (Exception ex) {
                AppsFlyerLib.getInstance().setCollectAndroidID(false);
            }

            return "";
        }

    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Encodes isMobileDevice as the string 1 or 0 for request parameters.
     */
    public String getMobileFlag() {

        return isMobileDevice ? "1" : "0";
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getLanguage2() {
        return language;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    /**
     * Reads the first line of /proc/meminfo and takes the text between the colon and the first
     * lowercase k. It then converts kilobytes to megabytes by integer division by 1024. Example:
     * MemTotal: 3906724 kB gives 3815. Any read or parse failure, including a missing line, yields
     * 0.
     */
    public final String readTotalMemory(Context context) {
        String totalMemorySize = null;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8);
            String readLine = bufferedReader.readLine();
            if (readLine != null) {
                totalMemorySize = readLine;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        }
        long val = 0L;
        try {
            val = (long) Integer.parseInt(totalMemorySize.substring(totalMemorySize.indexOf(':') + 1, totalMemorySize.indexOf('k')).trim()) / 1024;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return String.valueOf(val);
    }

    /**
     * 系统当前可用内存，单位MB
     */
    public static String readAvailableMemory(Context context) {
        long val = 0;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);
            // availMem is in bytes; dividing by 1024*1024 truncates to whole megabytes, so
            // 1610612736 bytes gives 1536.
            val = mi.availMem / (1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(val);
    }

    /**
     * Returns the first line of /proc/cpuinfo without its first two whitespace-separated tokens,
     * rejoined with single spaces. Example: Processor : AArch64 Processor rev 4 gives AArch64
     * Processor rev 4. An IOException leaves the empty string.
     */
    public String readCpuInfo() {
        String ret = "";
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String line = br.readLine();
            String[] arrays = line.split("\\s+");
            for (int i = 2; i < arrays.length; i++) {
                ret += arrays[i];

                if (i < arrays.length - 1) {
                    ret += " ";
                }
            }
            br.close();
        } catch (IOException e) {
        }

        return ret;
    }


    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public float getDensity() {
        return density;
    }

    public String getBuildId() {
        return buildId;
    }

    /**
     * Does the same reflective lookup as generateDeviceId, but only while serialNo is still empty.
     * The property default unknown comes back when the property is unset, and any exception
     * returns an empty string.
     */
    public String getSerialNo() {

        try {
            if (TextUtils.isEmpty(serialNo)) {
                Class<?> clzSystemProperties = Class.forName("android.os.SystemProperties");
                //获取SystemProperties的方法
                Method getSerial = clzSystemProperties.getMethod("get", String.class, String.class);
                serialNo = (String) getSerial.invoke(clzSystemProperties, "ro.serialno", "unknown");
            }
            return serialNo;
        } catch (Exception ex) {
            return "";
        }

    }
}
