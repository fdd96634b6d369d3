/*
 * Maps each reporting action to a fixed endpoint path and sends the given string parameters there
 * through the shared PostClient instance. Each method returns whatever PostClient.post returns.
 * That is the server response, or a new object whose result field is false once every try has
 * failed.
 */
package ad.sdk.tracking.client.net;

import java.util.Map;

import org.json.JSONObject;

/**
 * proxy
 */
public class ApiProxy {

    /**
     * 初始化接口
     */
    public static JSONObject init(Map<String, String> params) {
        // The path is relative: PostClient prefixes SdkConfig.baseUrl to it.
        PostClient instance = PostClient.getInstance();
        return instance.post("/v1/api/init", params);
    }

    /**
     * 支付成功接口
     */
    public static JSONObject notifyPaySuccess(Map<String, String> params) {
        PostClient instance = PostClient.getInstance();
        return instance.post("/v1/payment/paySuccess", params);
    }

    /**
     * 玩家登录接口
     */
    public static JSONObject login(Map<String, String> params) {
        PostClient instance = PostClient.getInstance();
        return instance.post("/v1/user/login", params);
    }

    /**
     * 注册接口
     */
    public static JSONObject register(Map<String, String> params) {
        PostClient instance = PostClient.getInstance();
        return instance.post("/v1/user/register", params);
    }

    /**
     * 玩家信息修改接口
     */
    public static JSONObject updateGameRoleInfo(Map<String, String> params) {
        PostClient instance = PostClient.getInstance();
        return instance.post("/v1/user/updateGameRoleInfo", params);
    }

}
