package ads.formats;

/** A nested message whose fields the tree doesn't name; they are all kept as unknown fields. */
public final class NativeInfo extends ExtendableMessage<NativeInfo> {
}
