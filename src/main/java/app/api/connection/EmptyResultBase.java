/*
 * A LooperHandler subclass whose only constructor passes null to its parent.
 */
package app.api.connection;

import d.a.b.b.f.f.LooperHandler;

public final class EmptyResultBase extends LooperHandler {
    protected EmptyResultBase() {
        super(null);
    }
}
