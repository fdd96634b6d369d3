/*
 * When run, calls onRefresh on the owner's callback and passes the owner itself.
 */
package ads.formats;

public final class RefreshTask implements Task {
    public final ParamsOwner owner;

    public RefreshTask(ParamsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ParamsOwner.getCallback(this.owner).onRefresh(this.owner);
    }
}
