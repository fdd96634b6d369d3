package ads.formats;

/** An error that carries the network response it came with; SimpleWrapper extends it. */
public class ResponseWrapper extends ExtendedException {
    public ResponseWrapper(NetworkResponse response) {
        super(response);
    }
}
