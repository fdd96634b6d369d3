/*
 * Checked exception that can carry a NetworkResponse and a timestamp that is set after
 * construction.
 */
package ads.formats;

public class ExtendedException extends Exception
{
    /**
     * Non-null only when the NetworkResponse constructor is used; every other constructor sets it
     * to null.
     */
    public final NetworkResponse metadata;
    /**
     * Holds 0 until setTimestamp is called.
     */
    public long timestamp;
    
    public ExtendedException() {
        this.metadata = null;
    }
    
    public ExtendedException(final NetworkResponse metadata) {
        this.metadata = metadata;
    }
    
    public ExtendedException(final String message) {
        super(message);
        this.metadata = null;
    }
    
    public ExtendedException(final Throwable cause) {
        super(cause);
        this.metadata = null;
    }
    
    public final void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }
}
