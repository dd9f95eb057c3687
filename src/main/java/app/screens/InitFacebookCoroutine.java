/*
 * Suspend block that obtains a link for MainActivity and stores it in the activity's secure
 * preferences. It is a two-state machine over label. State 0 resumes at once with a link already
 * saved in AppStorage. When none is saved, it enables SDK data collection and starts a FetchTask
 * on the SDK executor, whose ResultCallback resumes the coroutine later. State 1 is the re-entry
 * after that suspension. Both paths end by writing the link through a SecurePreferences editor and
 * returning Unit.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import bg.zenledex.ladypopular.fashionaren.MainActivity;

import applinks.FetchTask;
import applinks.LinkData;
import checks.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import sdk.SdkConfig;
import sdkutils.SdkConstants;
import sdkutils.SdkUtility;
import com.securepreferences.SecurePreferences;
import storage.AppStorage;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(
		c = "bg.zenledex.ladypopular.fashionaren.MainActivity$initFacebook$1",
		f = "MainActivity.kt",
		l = 291,
		m = "invokeSuspend")
public final class InitFacebookCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public int label;

	public final MainActivity activity;

	public InitFacebookCoroutine(MainActivity activity, Continuation<? super InitFacebookCoroutine> completion) {
		super(2, (Continuation) completion);
		this.activity = activity;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new InitFacebookCoroutine(activity, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((InitFacebookCoroutine) (Object) create((CoroutineScope) scope,
				(Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = this.label;
		// Any label other than 0 or 1 means a resume in a state this block never sets, so it
		// throws.
		if (label != 0) {
			if (label != 1) {
				throw new IllegalStateException(androidx.activity.n_2.x(5090739450783203977L));
			}
			androidx.activity.n_2.T(result);
		} else {
			androidx.activity.n_2.T(result);
			Context applicationContext = this.activity.getApplicationContext();
			NullChecks.checkExpressionNotNull(applicationContext, androidx.activity.n_2.x(5090739532387582601L));
			AppStorage storage = this.activity.getStorage();
			// label becomes 1 before any suspension, so the later resume skips the fetch and goes
			// straight to storing the link.
			this.label = 1;
			// SafeContinuation lets the value arrive either synchronously, as with a saved link,
			// or later from the callback. It accepts only one resume.
			SafeContinuation safe = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
			String savedLink = storage.getSavedLink();
			if (savedLink != null) {
				// A saved link resumes right away, so getOrThrow below returns it without
				// suspending.
				safe.resumeWith(savedLink);
			} else {
				// No saved link yet: ask the SDK for the deferred link
				SdkConfig.setCollectionEnabled(true);
				SdkConfig.collectionFlag = true;
				ResultCallback callback = new ResultCallback(safe);
				int linkFlags = LinkData.flags;
				String tag = SdkConstants.TAG;
				SdkUtility utility = SdkUtility.INSTANCE;
				String applicationId = SdkConfig.getApplicationId();
				Context context = applicationContext.getApplicationContext();
				// The fetch runs on the SDK executor, off this thread; its callback resumes the
				// coroutine through safe.
				SdkConfig.getExecutor().execute(new FetchTask(context, applicationId, callback));
			}

			// getOrThrow returns the suspended marker if no value has arrived yet. In that case
			// this call returns it and resumes later with the link.
			result = safe.getOrThrow();
			if (result == suspended) {
				return suspended;
			}
		}

		// The cast holds because both resume routes pass a String; ResultCallback turns a missing
		// link into the text "null".
		String link = (String) result;
		MainActivity activity = this.activity;
		int initToken = MainActivity.CLASS_INIT_MARKER;
		SharedPreferences.Editor editor = activity.getStorage().prefs.edit();
		String linkKey = androidx.activity.n_2.x(5090754019312272009L);
		// The storage's prefs editor must be a SecurePreferences.Editor, or this cast throws
		// ClassCastException.
		SecurePreferences.Editor secureEditor = (SecurePreferences.Editor) editor;
		secureEditor.putString(linkKey, link);
		secureEditor.apply();
		return Unit.INSTANCE;
	}
}
