/*
 * Static settings shared across the package. PostClient prefixes baseUrl to every endpoint path,
 * and DeviceInfo checks it to choose which build fields enter the identifier.
 */
package d.b.a.a.c;

public class SdkConfig {

    /**
     * 调用接口的基础地址
     */
    public static String baseUrl = "http://api.adtrack.example/";

    public static String settingA = "";
    public static String settingD = "";
    public static String settingB = "";
    public static String settingC = "";
    public static String settingE = "";
    public static String settingF = "";

}
