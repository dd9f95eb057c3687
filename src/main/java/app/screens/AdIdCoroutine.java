/*
 * Suspend block that fetches the device advertising id for the EntryApp it holds. create builds a
 * fresh copy bound to the same app, and invoke runs that copy at once. invokeSuspend does the work
 * in a single step with no suspension point and returns the id string as its result. Any exception
 * from the lookup, including a null id rejected by checkNotNull, falls back to the current time in
 * milliseconds as text.
 */
package app.screens;

import bg.zenledex.ladypopular.fashionaren.EntryApp;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import checks.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "bg.zenledex.ladypopular.fashionaren.EntryApp$getAdId$2",
f = "EntryApp.kt",
l = {},
m = "invokeSuspend")
public final class AdIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final EntryApp app;

  public AdIdCoroutine(EntryApp app, Continuation<? super AdIdCoroutine> completion) {
    super(2, (Continuation) completion);
    this.app = app;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new AdIdCoroutine(app, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((AdIdCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object var1) {
    androidx.activity.n_2.T(var1);

    String result;

    try {
      // getAdvertisingIdInfo must not be called on the main thread; called there it throws, and
      // that failure lands in the catch below.
      result = AdvertisingIdClient.getAdvertisingIdInfo(this.app.getApplicationContext()).getId();
      NullChecks.checkNotNull(result);
    } catch (Exception e) {
      // Without an advertising id the current time stands in
      result = String.valueOf(System.currentTimeMillis());
    }

    return result;
  }
}
