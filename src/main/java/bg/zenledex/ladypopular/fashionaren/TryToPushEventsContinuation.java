/*
 * A resumable state machine over a shared BooleanRef. The outer step reads the endpoint list from
 * EntryApp.devConfig, the inner step hands the tag to each endpoint through
 * MainActivity.pushEvent, and the result step either records success and stops or waits
 * RETRY_DELAY_MILLIS. Before each suspension the locals go into endpoints, tag, currentActivity
 * and result, and label marks whether the resume follows pushEvent or the delay. This lets
 * invokeSuspend rebuild its state and jump back to the right step.
 */
package bg.zenledex.ladypopular.fashionaren;

import androidx.activity.n_2;

import bg.zenledex.ladypopular.fashionaren.entity.DevConfig;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Delay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Collections;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.internal.Ref.BooleanRef;
import runtime.Intrinsics;

import kotlinx.coroutines.DefaultExecutorKt;

/**
 * Coroutine body that keeps offering the events to the configured endpoints
 * until one of them accepts them, waiting between failed attempts.
 */
@DebugMetadata(c = "bg.zenledex.ladypopular.fashionaren.MainActivity$tryToPushEvents$1", f = "MainActivity.kt", l = {489, 499}, m = "invokeSuspend")
public final class TryToPushEventsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long a failed push waits before the next endpoint is tried. */
    public static final long RETRY_DELAY_MILLIS = 1000L;

    public final MainActivity activity;
    public final String initialTag;
    // Resume point: 0 at start, 1 after pushEvent suspended, 2 after the retry delay suspended;
    // any other value is rejected.
    public int label;
    public String tag;
    // First holds the receiver passed to create; across suspensions it holds the BooleanRef.
    public Object result;
    // Kept across suspensions so a resume goes on from the next endpoint instead of restarting the
    // list.
    public Iterator endpoints;
    public MainActivity currentActivity;
    // Shared with the creator; it becomes true only after a successful push.
    public final BooleanRef pushedFlag;

    public TryToPushEventsContinuation(MainActivity activity, String str, Continuation continuation, BooleanRef booleanRef) {
        super(2, continuation);
        this.activity = activity;
        this.initialTag = str;
        this.pushedFlag = booleanRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BooleanRef flag = this.pushedFlag;
        TryToPushEventsContinuation tryToPushEventsContinuation = new TryToPushEventsContinuation(this.activity, this.initialTag, continuation, flag);
        tryToPushEventsContinuation.result = obj;
        return (Continuation<Unit>) (Continuation) tryToPushEventsContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TryToPushEventsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;
        Iterator it = null;
        String tag = null;
        MainActivity mainActivity = null;
        BooleanRef flag = null;
        BooleanRef savedFlag = null;
        MainActivity savedActivity = null;
        String savedTag = null;
        Iterator savedIt = null;
        CoroutineSingletons savedSuspended = null;
        // 0: check the outer loop, 1: try the next endpoint, 2: handle the push result
        int step;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    // A label outside 0 to 2 means invokeSuspend was re-entered in a state it
                    // never saves.
                    throw new IllegalStateException(n_2.x(5090740898187182729L));
                }
                // Resuming after the delay: restore the locals and go on with the same iterator at
                // step 1.
                it = endpoints;
                tag = this.tag;
                mainActivity = currentActivity;
                flag = (BooleanRef) result;
                n_2.T(obj);
                step = 1;
            } else {
                // Resuming after pushEvent suspended: obj now carries its result, which step 2
                // handles.
                savedIt = endpoints;
                savedTag = this.tag;
                savedActivity = currentActivity;
                savedFlag = (BooleanRef) result;
                n_2.T(obj);
                savedSuspended = suspended;
                step = 2;
            }
        } else {
            n_2.T(obj);
            CoroutineScope scope = (CoroutineScope) result;
            flag = pushedFlag;
            mainActivity = activity;
            tag = initialTag;
            step = 0;
        }
        while (true) {
            switch (step) {
                case 0:
                    // Once the shared flag is set the coroutine finishes; while it is clear and no
                    // endpoint is configured, it waits as after a failed push and checks again.
                    if (!flag.element) {
                        EntryApp.Companion.getClass();
                        DevConfig devConfig = EntryApp.devConfig;
                        if (devConfig != null) {
                            Iterable eventApiEndpoint = devConfig.getEventApiEndpoint();
                            // hasNext is checked on one iterator and the loop uses a second, so
                            // the Iterable must give a fresh iterator on each call.
                            if (eventApiEndpoint != null && eventApiEndpoint.iterator().hasNext()) {
                                it = eventApiEndpoint.iterator();
                                step = 1;
                                continue;
                            }
                        }
                        // A missing config or an empty list counts as a failed push. Step 2 then
                        // waits, and the empty iterator sends step 1 straight back here, so the
                        // config is polled about once per RETRY_DELAY_MILLIS.
                        obj = Boolean.FALSE;
                        savedFlag = flag;
                        savedActivity = mainActivity;
                        savedTag = tag;
                        savedIt = Collections.emptyIterator();
                        savedSuspended = suspended;
                        step = 2;
                        continue;
                    }
                    break;
                case 1:
                    if (it.hasNext()) {
                        String str = (String) it.next();
                        Intrinsics.e(tag, n_2.x(5090740966906659465L));
                        // The fields are written before the call because pushEvent may suspend,
                        // and the label 1 resume reads them back.
                        this.result = flag;
                        this.currentActivity = mainActivity;
                        this.tag = tag;
                        this.endpoints = it;
                        this.label = 1;
                        Object pushResult = MainActivity.pushEvent(mainActivity, str, tag, this);
                        if (pushResult == suspended) {
                            return suspended;
                        }
                        obj = pushResult;
                        savedFlag = flag;
                        savedActivity = mainActivity;
                        savedTag = tag;
                        savedIt = it;
                        savedSuspended = suspended;
                        step = 2;
                        continue;
                    }
                    // Every endpoint in this pass failed, so the config is read again. Example: if
                    // endpoints a and b both fail, the order is push a, wait 1000 ms, push b, wait
                    // 1000 ms, push a again.
                    step = 0;
                    continue;
                default:
                    {
                        // obj is either the result from pushEvent or the FALSE from step 0, and it
                        // must be a non-null Boolean to unbox.
                        boolean booleanValue = (Boolean) obj;
                        if (booleanValue) {
                            // Setting the shared flag stops this loop, and any other reader of the
                            // same BooleanRef, at the next outer check.
                            savedFlag.element = booleanValue;
                            int marker = MainActivity.CLASS_INIT_MARKER;
                            savedActivity.getPrefs().store(n_2.x(5090740911072084617L));
                            savedActivity.getPrefs().setEventsPushed(true);
                            break;
                        }
                        // A failed push (or no endpoint to try) saves state under label 2 and waits
                        // before moving on to the next endpoint.
                        this.result = savedFlag;
                        this.currentActivity = savedActivity;
                        this.tag = savedTag;
                        this.endpoints = savedIt;
                        this.label = 2;
                        // Inline one-shot delay: a cancellable continuation wrapping this
                        // coroutine is resumed after RETRY_DELAY_MILLIS. The dispatcher's Delay
                        // does this when the interceptor provides one, and the default delay does
                        // it otherwise.
                        CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
                        continuation.initCancellability();
                        CoroutineContext.Element element = continuation.getContext().get(ContinuationInterceptor.Key);
                        Delay delay;
                        if (element instanceof Delay) {
                            delay = (Delay) element;
                        } else {
                            delay = null;
                        }
                        if (delay == null) {
                            delay = DefaultExecutorKt.getDefaultDelay();
                        }
                        delay.scheduleResumeAfterDelay(RETRY_DELAY_MILLIS, continuation);
                        Object delayResult = continuation.getResult();
                        // Any result other than the suspension marker counts as finished, so the
                        // loop goes on without returning.
                        if (delayResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            delayResult = Unit.INSTANCE;
                        }
                        // savedSuspended holds COROUTINE_SUSPENDED on every path into this step. A
                        // pending delay therefore returns here, and execution later re-enters
                        // under label 2.
                        if (delayResult == savedSuspended) {
                            return savedSuspended;
                        }
                        suspended = savedSuspended;
                        // These restores cover the case where the delay did not suspend, so the
                        // next endpoint is tried in the same call.
                        it = savedIt;
                        tag = savedTag;
                        mainActivity = savedActivity;
                        flag = savedFlag;
                        step = 1;
                        continue;
                    }
            }
            // Reached after a successful push or when the flag is already set at the outer check,
            // and it completes the coroutine.
            return Unit.INSTANCE;
        }
    }
}
