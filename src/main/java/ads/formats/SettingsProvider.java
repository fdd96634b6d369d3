package ads.formats;

import com.google.android.gms.internal.ads.zzang;

public interface SettingsProvider {
  zzang getSettings();
}
