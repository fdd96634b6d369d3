package ads.formats;

/**
 * Declares a unit of work whose run method takes no arguments and returns nothing.
 */
public interface Task {
    void run();
}
