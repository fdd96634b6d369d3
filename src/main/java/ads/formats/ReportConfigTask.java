package ads.formats;

import ads.adapter.AdServiceLocator;

public final class ReportConfigTask extends AbstractTask {
    public final AdsManager owner;

    public ReportConfigTask(AdsManager owner) {
        this.owner = owner;
    }

    @Override // ads.formats.AbstractTask
    public final void onIdle() {
    }

    @Override // ads.formats.AbstractTask
    public final void startLoad() {
        AppConfig appConfig = AdsManager.getConfigHolder(this.owner).config;
        CsiReporterImpl reporterImpl = new CsiReporterImpl(AdsManager.getContext(this.owner), appConfig);
        synchronized (AdsManager.getLock(this.owner)) {
            try {
                AdServiceLocator.getMetadataStore();
                CsiConfigValidator.submitConfig(AdsManager.getReporterTarget(this.owner), reporterImpl);
            } catch (IllegalArgumentException e) {
                AdsLog.warnWithThrowable("Cannot config CSI reporter.", e);
            }
        }
    }
}
