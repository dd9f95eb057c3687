/*
 * Keeps the paused state of MainActivity.retrieveOptions: result holds the value it resumed with,
 * label the step reached, and owner a MainActivity slot kept between steps. On resume it sets the
 * top bit of label and re-enters retrieveOptions, passing this object as continuation and null for
 * the other three arguments.
 */
package app.screens;

import bg.zenledex.ladypopular.fashionaren.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
		c = "bg.zenledex.ladypopular.fashionaren.MainActivity",
		f = "MainActivity.kt",
		l = 588,
		m = "retrieveOptions"
)
public final class RetrieveOptionsContinuation extends ContinuationImpl {
    public MainActivity owner;

    public Object result;

    public int label;

    public final MainActivity activity;

    public RetrieveOptionsContinuation(MainActivity activity, Continuation<? super RetrieveOptionsContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return MainActivity.retrieveOptions(this.activity, null, null, null, this);
    }
}
