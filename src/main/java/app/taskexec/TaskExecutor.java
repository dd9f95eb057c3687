/*
 * Process-wide singleton that posts Runnables to the main thread. getInstance uses double-checked
 * locking on the volatile instance. postToMainThread creates the main-looper handler under the
 * holder's lock the first time it is needed, then posts each task to it.
 */
package app.taskexec;

import android.os.Looper;

public final class TaskExecutor extends androidx.activity.result.c {

  /**
   * volatile, so a thread that sees a non-null value also sees a fully built object; the unlocked
   * first check in getInstance relies on this.
   */
  public static volatile TaskExecutor instance = null;

  public MainHandlerHolder handlerHolder = new MainHandlerHolder();

  public static TaskExecutor getInstance() {
    if (TaskExecutor.instance != null) {
      return TaskExecutor.instance;
    }
    synchronized (TaskExecutor.class) {
      if (TaskExecutor.instance == null) {
        TaskExecutor.instance = new TaskExecutor();
      }
    }
    return TaskExecutor.instance;
  }

  public final void postToMainThread(Runnable r) {
    MainHandlerHolder mhh = this.handlerHolder;
    // The second null check inside the lock stops two racing threads from each creating a handler.
    if (mhh.mainHandler == null) {
      synchronized (mhh.lock) {
        if (mhh.mainHandler == null) {
          mhh.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper());
        }
      }
    }
    mhh.mainHandler.post(r);
  }

}
