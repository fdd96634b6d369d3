/*
 * Declares one action with no arguments and no result, which implementers perform in execute.
 */
package ads.formats;

public interface Executable
{
    void execute();
}
