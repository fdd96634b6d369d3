package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;

/**
 * The SDK's settings provider that {@link ProviderSingleton} creates once (the hub's view binder):
 * the application context, the SDK version info it was made for and the configuration string of
 * the CONFIG_KEY flag. createFunction makes a JS function of its engine.
 */
public final class SettingsProvider {
  public final Context context;
  public final zzang settings;
  public final String config;

  public SettingsProvider(Context context, zzang settings, String config) {
    this.context = context;
    this.settings = settings;
    this.config = config;
  }

  public zzang getSettings() {
    return settings;
  }

  /** The JS function methodName of this provider's engine (AdConfigFetcher's two functions). */
  public <I, O> AsyncFunction<I, O> createFunction(String methodName, JsonConverter2<I> decoder, JsonParser<O> encoder) {
    return new JsBridgeCall<>(new EngineLoader(this), methodName, decoder, encoder);
  }
}
