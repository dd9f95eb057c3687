package app.game;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import a7.h_2;

import android.content.Context;
import android.os.Bundle;

import b2.m_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import m1.k_2;
import sdk.SdkConfig;

public final class ContextSupplier implements r2.b_2, Continuation {

  public Object contextProvider;
  public Object dataProvider;

  public ContextSupplier(Object contextProvider, Object dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Only dataProvider is set here, to a latch of count 1. The task runs wrapped in a FutureTask on
   * the link SDK's executor.
   */
  public ContextSupplier(k_2 task) {
    dataProvider = new CountDownLatch(1);

    SdkConfig.getExecutor().execute(new FutureTask<>(new m_2(this, 0, task)));
  }

  @Override
  public final Object get() {
    // Both providers are read on every call, so each get() builds a new q2.k_2.
    Context context = (Context) ((z6.a_2) contextProvider).get();
    Object data = ((z6.a_2) dataProvider).get();

    return new q2.k_2(context, (q2.i_2) data);
  }

  @Override
  public final Object then(Task newTask) {
    e3.c client = (e3.c) contextProvider;
    Bundle data = (Bundle) dataProvider;
    client.getClass();

    // A successful reply carrying a messenger is sent again through the client
    if (newTask.isSuccessful()) {
      Bundle reply = (Bundle) newTask.getResult();

      // A null reply, or one without that key, leaves newTask unchanged.
      if (reply != null && reply.containsKey("google.messenger")) {
        // Runnable::run continues on whichever thread completes the task.
        newTask = client.a(data).onSuccessTask(Runnable::run, h_2.f);
      }
    }

    return newTask;
  }
}
