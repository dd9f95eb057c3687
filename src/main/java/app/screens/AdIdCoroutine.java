package app.screens;

import bg.zenledex.ladypopular.fashionaren.EntryApp;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import base.NoValue;
import checks.NullChecks;
import continuations.Resumable;
import coroutineimpl.DebugInfo;
import coroutineimpl.SuspendBlock;
import functions.BinaryFunction;
import scope.TaskScope;

@DebugInfo(c = "bg.zenledex.ladypopular.fashionaren.EntryApp$getAdId$2",
f = "EntryApp.kt",
l = {},
m = "invokeSuspend")
public final class AdIdCoroutine extends SuspendBlock implements BinaryFunction {
  public final EntryApp app;

  public AdIdCoroutine(EntryApp app, Resumable<? super AdIdCoroutine> completion) {
    super(completion);
    this.app = app;
  }

  @Override
  public final Resumable<NoValue> create(Object value, Resumable<?> completion) {
    return (Resumable<NoValue>) (Resumable) new AdIdCoroutine(app, (Resumable) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Each invocation builds a fresh instance, so no state is shared between calls.
    return ((AdIdCoroutine) (Object) this.create((TaskScope) scope, (Resumable) completion)).invokeSuspend(NoValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object var1) {
    // Rethrows if the incoming result carries a failure.
    androidx.activity.n_2.T(var1);

    String result;

    try {
      // Any exception, including a null id caught by checkNotNull, falls through to the timestamp
      // fallback.
      result = AdvertisingIdClient.getAdvertisingIdInfo(this.app.getApplicationContext()).getId();
      NullChecks.checkNotNull(result);
    } catch (Exception e) {
      // Without an advertising id the current time stands in
      result = String.valueOf(System.currentTimeMillis());
    }

    return result;
  }
}
