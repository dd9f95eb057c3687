/*
 * Holds the paused state of EntryApp.getAdId between suspensions. result keeps the value it
 * resumed with, and label tracks the step reached. On resume, invokeSuspend stores the value, sets
 * the top bit of label to mark the resume, and re-enters getAdId with this object as its
 * continuation.
 */
package app.screens;

import bg.zenledex.ladypopular.fashionaren.EntryApp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
		c = "bg.zenledex.ladypopular.fashionaren.EntryApp",
		f = "EntryApp.kt",
		l = 32,
		m = "getAdId"
)
public final class GetAdIdContinuation extends ContinuationImpl {
	public Object result;

	public int label;

	public final EntryApp app;

	public GetAdIdContinuation(EntryApp app, Continuation<? super GetAdIdContinuation> completion) {
		super((Continuation) completion);
		this.app = app;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return EntryApp.getAdId(app, this);
	}
}
