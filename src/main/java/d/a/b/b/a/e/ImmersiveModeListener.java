/*
 * Single callback that passes an immersive-mode state as a boolean.
 */
package d.a.b.b.a.e;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean isImmersiveModeEnabled);
}
