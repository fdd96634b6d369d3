package ads.formats;

public final class ReceiverStub {
}
