/*
 * When called, loads images for the stored request data through the state's image provider. The
 * result is returned as an untyped Object.
 */
package ads.adapter;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final AdRequestState state;
    
    public ResultCallable(AdRequestState s) {
        state = s;
    }
    
    @Override
    public final Object call() {
        return state.params.imageProvider
            .getImages()
            .loadImages(state.params.requestData);
    }
}
