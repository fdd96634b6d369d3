package ads.formats;

import d.a.b.b.f.f.Decent;

public abstract class AbstractStub extends Decent implements AdEventListener3 {
    protected AbstractStub() {
        super(null);
    }
}
