/*
 * Puts a flag lookup behind Callable: each call reads flagKey's value from the preferences that
 * Flags.getPrefs returns for the held flags.
 */
package ads.formats;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final Flags flags;
    public final FlagKey flagKey;

    public CallableTask(Flags flags, FlagKey flagKey) {
        this.flags = flags;
        this.flagKey = flagKey;
    }

    @Override
    public final Object call() {
        return this.flagKey.readFromPreferences(Flags.getPrefs(this.flags));
    }
}
