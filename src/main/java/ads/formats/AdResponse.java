/*
 * Holds one ad response as final fields. The constructor copies in the base URL, content, JSON,
 * two flags, and the response identifier read from the zzang argument, and the getters return them
 * unchanged.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzang;

import org.json.JSONObject;

@Keep
public final class AdResponse {
   public final boolean immersive;
   public final boolean rewarded;
   public final String baseUrl;
   public final String responseId;
   public final String content;
   public final JSONObject json;

   /**
    * response must be non-null because its do__2 value is read here; every other argument is
    * stored as given, null included.
    */
   public AdResponse(String url, zzang response, String content, JSONObject json, boolean immersive, boolean rewarded) {
      this.responseId = response.do__2;
      this.json = json;
      this.baseUrl = url;
      this.content = content;
      this.immersive = immersive;
      this.rewarded = rewarded;
   }

  public final String getContent() {
      return this.content;
   }

   public final JSONObject getJson() {
      return this.json;
   }

    public final String getResponseId() {
      return this.responseId;
   }

    public final String getBaseUrl()
    {
        return baseUrl;
    }

    public final boolean isImmersive()
    {
        return immersive;
    }

    public final boolean isRewarded()
    {
        return rewarded;
    }

}
