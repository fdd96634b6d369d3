/*
 * Sets each ProtoRecord's mimeType to the ad unit id of the stored context's request; the banner
 * argument is not kept.
 */
package ads.adapter;

import ads.formats.AdContext3;
import ads.formats.Configurator;
import ads.formats.ProtoRecord;

public final class AdStateUpdater implements Configurator {
    public final AdContext3 adSource;

    public AdStateUpdater(AdBanner adBanner, AdContext3 adContext3) {
        this.adSource = adContext3;
    }

    @Override // ads.formats.Configurator
    public final void updateState(ProtoRecord record) {
        record.mimeType = this.adSource.request.adUnitId;
    }
}
