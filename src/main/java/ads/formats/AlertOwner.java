package ads.formats;

/**
 * What an {@link AlertDialogRunnable} shows its info or error dialog for; the dialog itself needs
 * only the context and the message, so it asks nothing of its owner.
 */
public interface AlertOwner {
}
