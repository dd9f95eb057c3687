package app.taskexec;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler, made on first use under lock.
 */
public final class MainHandlerHolder {
    public final Object lock = new Object();
    /**
     * volatile, so a handler set under lock is seen by threads that read it without the lock.
     */
    public volatile Handler mainHandler;

    /** A handler whose messages are not held back by sync barriers. */
    public static Handler createHandler(Looper looper) {
        // Handler.createAsync needs API 28 or later.
        return Handler.createAsync(looper);
    }
}
