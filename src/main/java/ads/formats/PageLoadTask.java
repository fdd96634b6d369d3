/*
 * Wraps one Registration in a Runnable so it can be posted and later added to the session factory
 * from AdServiceLocator.
 */
package ads.formats;

import ads.adapter.AdServiceLocator;

public final class PageLoadTask implements Runnable
{
    public final Registration task;
    
    public PageLoadTask(final Registration task) {
        this.task = task;
    }
    
    @Override
    public final void run() {
        AdServiceLocator.getSessionFactory().add(this.task);
    }
}
