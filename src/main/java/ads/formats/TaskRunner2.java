/*
 * A task that, when run, starts the controller AdRequest returns for its stored request.
 */
package ads.formats;

public final class TaskRunner2 implements Task {
    
    public final AdRequest target;
    
    public TaskRunner2(AdRequest request)
    {
        this.target = request;
    }
    
    @Override
    public final void run()
    {
        AdRequest.getController(this.target).start();
    }
}
