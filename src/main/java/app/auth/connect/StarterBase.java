package app.auth.connect;

/**
 * Base of the starters that open a resolution activity; start() launches it.
 */
public abstract class StarterBase {

    public abstract void start();
}
