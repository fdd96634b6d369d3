/*
 * Base for AdEventListener3 binder stubs; it passes null to BinderBase.
 */
package ads.formats;

import d.a.b.b.f.f.BinderBase;

public abstract class AbstractStub extends BinderBase implements AdEventListener3 {
    protected AbstractStub() {
        super(null);
    }
}
