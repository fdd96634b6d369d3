/*
 * Runs each task handed to execute on the given Looper's thread by posting it to a handler bound
 * to that Looper.
 */
package d.a.b.b.c.h.a;

import android.os.Handler;
import android.os.Looper;

import d.a.b.b.f.f.LooperHandler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public void execute(Runnable task) {
        this.handler.post(task);
    }
}
