/*
 * A session in which every playback and query method throws a RemoteException, and only the
 * callback slot works. rethrow lets these overrides throw that checked exception without declaring
 * it. The callback is stored and read under a shared lock.
 */
package ads.formats;

import android.os.RemoteException;

public final class RemoteSession extends BaseSession {
    public final Object lock = new Object();
    /**
     * The field is volatile and is also written and read under lock, so getCallback returns the
     * value from the most recent setCallback.
     */
    public volatile AdEventCallbacks callback;

    @Override
    public final float getAspectRatio() {
        // rethrow never returns. Its RuntimeException return type only lets this line compile as a
        // throw, and the caller receives the RemoteException itself.
        throw rethrow(new RemoteException());
    }

    @Override
    public final boolean isPlaying() {
        throw rethrow(new RemoteException());
    }

    @Override
    public final void pause() {
        throw rethrow(new RemoteException());
    }

    @Override
    public final void play() {
        throw rethrow(new RemoteException());
    }

    @Override
    public final void setMuted(boolean muted) {
        throw rethrow(new RemoteException());
    }

    @Override
    public final float getDuration() {
        throw rethrow(new RemoteException());
    }

    @Override
    public final int getPlaybackState() {
        throw rethrow(new RemoteException());
    }

    @Override
    public final boolean hasAudio() {
        throw rethrow(new RemoteException());
    }

    @Override
    public final boolean isMuted() {
        throw rethrow(new RemoteException());
    }

    @Override
    public final float getCurrentTime() {
        throw rethrow(new RemoteException());
    }

    @Override
    public final void setCallback(AdEventCallbacks callback) {
        synchronized (this.lock) {
            this.callback = callback;
        }
    }

    @Override
    public final AdEventCallbacks getCallback() {
        AdEventCallbacks current;
        synchronized (this.lock) {
            current = this.callback;
        }
        return current;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the given checked exception is thrown unchanged
        // and is never wrapped.
        throw (T) thrown;
    }
}
