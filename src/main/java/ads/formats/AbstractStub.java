package ads.formats;

public abstract class AbstractStub extends BinderStub implements AdEventListener3 {
    protected AbstractStub() {
        super(null);
    }
}
