package ads.formats;

public final class ServiceRunnable implements Task {
    public final AdService2 service;

    public ServiceRunnable(AdService2 service) {
        this.service = service;
    }

    @Override // ads.formats.Task
    public final void run() {
        // Each run calls onResponseRejected on the service fixed at construction.
        this.service.onResponseRejected();
    }
}
