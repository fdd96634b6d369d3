package ads.formats;

/** A nested message whose fields the tree doesn't name; they are all kept as unknown fields. */
public final class TrackingMessage extends ExtendableMessage<TrackingMessage> {
}
