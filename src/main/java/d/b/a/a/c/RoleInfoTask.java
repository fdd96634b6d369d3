/*
 * Reports a game role's state. The task captures the account, role, server, balance, VIP and party
 * fields at construction. When run, it turns isCreate into "1" or "0", puts everything into a map,
 * lets ReportApi.addCommonParams add the app and device fields, and sends the result through
 * ReportApi.sendRequest as an "updateRoleInfo" request.
 */
package d.b.a.a.c;

import android.util.Log;

import java.util.HashMap;

public class RoleInfoTask implements Runnable {
  public final String gameRoleBalance;
  public final String gameRoleId;
  public final String gameRoleLevel;
  public final String gameRoleName;
  public final String gameRoleServerId;
  public final String gameRoleServerName;
  public final Boolean isCreate;
  public final String partyName;
  public final String uid;
  public final String username;
  public final String vipLevel;

  public RoleInfoTask(Boolean isCreate,
                 String uid, String username,
                 String gameRoleId, String gameRoleName,
                 String gameRoleLevel, String gameRoleServerId,
                 String gameRoleServerName, String gameRoleBalance,
                 String vipLevel, String partyName) {
    this.isCreate = isCreate;
    this.uid = uid;
    this.username = username;
    this.gameRoleId = gameRoleId;
    this.gameRoleName = gameRoleName;
    this.gameRoleLevel = gameRoleLevel;
    this.gameRoleServerId = gameRoleServerId;
    this.gameRoleServerName = gameRoleServerName;
    this.gameRoleBalance = gameRoleBalance;
    this.vipLevel = vipLevel;
    this.partyName = partyName;
  }

  @Override public void run() {
    Log.d("qk.ad.sdk.aiu", "uri");

    // Unboxing requires isCreate to be non-null.
    String isCreate = this.isCreate ? "1" : "0";
    HashMap map = new HashMap();
    map.put("uid", this.uid);
    map.put("username", this.username);
    map.put("isCreate", isCreate);
    map.put("gameRoleId", this.gameRoleId);
    map.put("gameRoleName", this.gameRoleName);
    map.put("gameRoleLevel", this.gameRoleLevel);
    map.put("gameRoleServerId", this.gameRoleServerId);
    map.put("gameRoleServerName", this.gameRoleServerName);
    map.put("gameRoleBalance", this.gameRoleBalance);
    map.put("vipLevel", this.vipLevel);
    map.put("partyName", this.partyName);
    // Returns null if ReportApi has no app context yet. sendRequest then logs an error and sends
    // nothing.
    HashMap params = ReportApi.addCommonParams(map);

    // Matches the fourth branch of sendRequest and goes to ApiProxy.updateGameRoleInfo.
    ReportApi.sendRequest(ReportApi.getAppContext(),
            "updateRoleInfo",
            params);
  }
}
