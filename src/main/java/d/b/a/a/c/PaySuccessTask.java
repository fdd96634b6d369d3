/*
 * Reports one payment. The task captures the order, goods and game-role fields at construction.
 * When it runs on TaskExecutor it puts them into a map under fixed keys, lets
 * ReportApi.addCommonParams add the app and device fields, and hands the result to
 * ReportApi.sendRequest as a "paySuccess" request.
 */
package d.b.a.a.c;

import android.util.Log;

import java.util.HashMap;

public class PaySuccessTask implements Runnable {
  public final String currency;
  public final String cpOrderNo;
  public final String gameRoleId;
  public final String gameRoleLevel;
  public final String gameRoleName;
  public final String gameRoleServerId;
  public final String gameRoleServerName;
  public final String goodsId;
  public final String goodsName;
  public final String orderAmount;
  public final String uid;
  public final String username;

  public PaySuccessTask(String uid, String username, String orderAmount,
              String cpOrderNo, String goodsId,
              String goodsName, String currency,
              String gameRoleId, String gameRoleName,
              String gameRoleLevel, String gameRoleServerId,
              String gameRoleServerName) {
    this.uid = uid;
    this.username = username;
    this.orderAmount = orderAmount;
    this.cpOrderNo = cpOrderNo;
    this.goodsId = goodsId;
    this.goodsName = goodsName;
    this.currency = currency;
    this.gameRoleId = gameRoleId;
    this.gameRoleName = gameRoleName;
    this.gameRoleLevel = gameRoleLevel;
    this.gameRoleServerId = gameRoleServerId;
    this.gameRoleServerName = gameRoleServerName;
  }

  @Override public void run() {
    Log.d("qk.ad.sdk.aiu", "ps");

    HashMap map = new HashMap();
    map.put("uid", this.uid);
    map.put("username", this.username);
    map.put("orderAmount", this.orderAmount);
    map.put("cpOrderNo", this.cpOrderNo);
    // The wire key is "goodsID" with a capital ID, unlike the field name. The receiving side
    // matches keys exactly.
    map.put("goodsID", this.goodsId);
    map.put("goodsName", this.goodsName);
    map.put("currency", this.currency);
    map.put("gameRoleId", this.gameRoleId);
    map.put("gameRoleName", this.gameRoleName);
    map.put("gameRoleLevel", this.gameRoleLevel);
    map.put("gameRoleServerId", this.gameRoleServerId);
    map.put("gameRoleServerName", this.gameRoleServerName);
    // Returns null if ReportApi has no app context yet. sendRequest then logs an error and sends
    // nothing.
    HashMap params = ReportApi.addCommonParams(map);

    // "paySuccess" fails the four earlier substring checks in sendRequest and selects
    // ApiProxy.notifyPaySuccess.
    ReportApi.sendRequest(ReportApi.getAppContext(),
            "paySuccess", params);
  }
}
