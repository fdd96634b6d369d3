/*
 * Casts an untyped result to UrlLoadTask, sets the owner's flag to true, then hands the task to
 * the owner's onResult.
 */
package ads.formats;

public final class ResultForwarder implements ResultCallback4 {
  public final ParamsOwner owner;

  public ResultForwarder(ParamsOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object obj) {
    UrlLoadTask task = (UrlLoadTask) obj;
    ParamsOwner.setFlag(owner, true);
    owner.onResult(task);
  }
}
