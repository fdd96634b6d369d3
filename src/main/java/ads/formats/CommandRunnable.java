package ads.formats;

import com.google.android.gms.internal.ads.zzapg;

/**
 * An asynchronous command runnable.
 */
public final class CommandRunnable implements Runnable {
    public final zzapg command;

    public CommandRunnable(zzapg command) {
        this.command = command;
    }

    /**
     * Wraps {@code command} into a {@link Runnable}.
     *
     * @param command
     *            the command to dispatch.
     *
     * @return an executable {@link Runnable} wrapping {@code command}.
     */
    public static Runnable wrap(zzapg command) {
        return new CommandRunnable(command);
    }

    /** {@inheritDoc} */
    @Override
    public final void run() {
        // Runs on whatever thread executes this Runnable; exceptions from the command propagate to
        // that thread.
        this.command.int__2();
    }
}
