/*
 * Background task that builds a CSI reporter configuration from the owning AdsManager's context
 * and app info and submits it to the owner's CSI reporter while holding the owner's lock.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzang;

import ads.adapter.AdServiceLocator;

public final class ReportConfigTask extends AbstractTask {
    public final AdsManager owner;

    public ReportConfigTask(AdsManager owner) {
        this.owner = owner;
    }

    @Override // ads.formats.AbstractTask
    public final void onStop() {
    }

    @Override // ads.formats.AbstractTask
    public final void runTask() {
        zzang appConfig = AdsManager.appInfoOf(this.owner);
        CsiReporterImpl reporterImpl = new CsiReporterImpl(AdsManager.contextOf(this.owner), appConfig);
        synchronized (AdsManager.lockOf(this.owner)) {
            try {
                AdServiceLocator.getMetadataStore();
                CsiConfigValidator.submitConfig(AdsManager.csiReporterOf(this.owner), reporterImpl);
            } catch (IllegalArgumentException e) {
                AdsLog.warnWithThrowable("Cannot config CSI reporter.", e);
            }
        }
    }
}
