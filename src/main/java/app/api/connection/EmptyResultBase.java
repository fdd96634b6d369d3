package app.api.connection;

import lib.play.client.services.shared.os.ResultBase;

public final class EmptyResultBase extends ResultBase {
    /**
     * Builds the base with null. Only accessible from this package.
     */
    protected EmptyResultBase() {
        super(null);
    }
}
