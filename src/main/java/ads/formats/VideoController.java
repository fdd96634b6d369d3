/*
 * Binder interface for controlling and querying an ad's video: play, pause, mute, timing, aspect
 * ratio and playback state, plus a settable AdEventCallbacks. Every method can throw
 * RemoteException because the implementation may live in another process.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
    boolean hasAudio() throws RemoteException;

    boolean isMuted() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    AdEventCallbacks getCallback() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void setCallback(AdEventCallbacks callback) throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    void pause() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void play() throws RemoteException;
}
