/*
 * Static entry point for reporting events. Each public report method wraps its arguments in a task
 * and queues it on TaskExecutor's shared pool; runInBackground is the exception and starts a fresh
 * thread. Each task builds a parameter map, adds common app and device fields through
 * addCommonParams, and passes it to sendRequest. sendRequest encrypts the map and dispatches it to
 * ApiProxy by request type. setAppContext must run before any task executes; otherwise
 * addCommonParams returns null and the request is dropped.
 */
package d.b.a.a.c;

import android.content.Context;
import android.util.Log;

import ad.sdk.tracking.client.net.ApiProxy;
import ad.sdk.tracking.client.net.ParamEncryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportApi {
  /**
   * Null until setAppContext is called. While it is null, addCommonParams returns null.
   */
  public static Context appContext;

  public ReportApi() {
  }

  public static void setAppContext(Context context) {
    appContext = context;
  }

  /**
   * Unlike the other entry points, this does not use the shared pool.
   */
  public static void runInBackground(String first, String second) {
    (new Thread(new RegisterTask(first, second))).start();
  }

  public static Context getAppContext() {
    return appContext;
  }

  public static void runInitTask(Context context, String key) {
    TaskExecutor.getInstance().execute(new InitTask(context));
  }


  public static void postEvent(String first, String second) {
    TaskExecutor.getInstance().execute(new LoginTask(first, second));
  }

  /**
   * Argument order differs from RoleInfoTask's constructor, which takes uid and username first, so
   * the call below reorders them.
   */
  public static void reportRoleInfo(Boolean isCreate, String gameRoleId,
                                    String gameRoleName, String gameRoleLevel,
                                    String gameRoleServerId, String gameRoleServerName,
                                    String gameRoleBalance, String vipLevel,
                                    String partyName, String uid, String username) {
    TaskExecutor.getInstance().execute(new RoleInfoTask(isCreate,
            uid, username, gameRoleId, gameRoleName,
            gameRoleLevel,gameRoleServerId, gameRoleServerName,
            gameRoleBalance, vipLevel, partyName));
  }

  /**
   * Argument order differs from PaySuccessTask's constructor, which takes uid and username first,
   * so the call below reorders them.
   */
  public static void reportPayment(String orderAmount, String cpOrderNo, String goodsId,
                                   String goodsName, String uid, String username, String currency,
                                   String gameRoleId, String gameRoleName, String gameRoleLevel,
                                   String gameRoleServerId, String gameRoleServerName) {
    TaskExecutor.getInstance().execute(new PaySuccessTask(uid, username, orderAmount,
            cpOrderNo, goodsId, goodsName, currency, gameRoleId, gameRoleName,
            gameRoleLevel, gameRoleServerId, gameRoleServerName));
  }

  // Picks the API call by request type
  public static void sendRequest(Context context, String reqType, HashMap<String, Object> params) {
    try {
      if(params == null) {
        Log.e("qk.ad.sdk.aiu", "doRequest but mapValue is null");
        return;
      }

      // Every request type is encrypted the same way before dispatch.
      Map<String, String> encrypted = ParamEncryptor.encryptParams(params);
      JSONObject result = null;

      // Matching uses contains, and the first hit wins in this order. A type that matches none
      // leaves result null, which is only logged. For example, "updateRoleInfo" fails the init,
      // register and login checks and reaches updateGameRoleInfo.
      if(reqType.contains("init")){
        result = ApiProxy.init(encrypted);
      }else if(reqType.contains("register")) {
        result = ApiProxy.register(encrypted);
      } else if(reqType.contains("login")){
        result = ApiProxy.login(encrypted);
      }else if(reqType.contains("updateRoleInfo")){
        result =  ApiProxy.updateGameRoleInfo(encrypted);
      }else if(reqType.contains("paySuccess")){
        result =  ApiProxy.notifyPaySuccess(encrypted);
      }
      Log.d("qk.ad.sdk.aiu", "doRequest reqType:" + reqType + ", ret:" + result);

      return;
    }
    catch(Exception e) {
      e.printStackTrace();
      return;
    }
  }

  /**
   * Adds to the caller's map in place and returns it, creating a new map if the argument is null.
   * The common keys overwrite any entries of the same name.
   */
  public static HashMap<String, Object> addCommonParams(HashMap<String, Object> params) {
    if (appContext == null) {
      return null;
    } else {
      if (params == null) {
        params = new HashMap();
      }

      params.put("gameVersionCode", SdkConfig.settingD);
      params.put("gameVersion", SdkConfig.settingE);
      params.put("deviceId", DeviceInfo.getInstance(appContext).getDeviceId());
      params.put("adId", SdkConfig.settingC);
      params.put("platform", "1");
      params.put("productCode", SdkConfig.settingB);
      // Milliseconds since the epoch, stored as a Long.
      params.put("time", System.currentTimeMillis());
      params.put("channelCode", "");
      params.put("adSdkVersion", "1.0.1");
      params.put("androidId", DeviceInfo.getInstance(appContext).readAndroidId(appContext));

      return params;
    }
  }
}
