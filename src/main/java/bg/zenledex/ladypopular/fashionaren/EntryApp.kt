package bg.zenledex.ladypopular.fashionaren

import a7.h_2
import android.app.Application
import androidx.activity.n_2
import app.screens.AdIdCoroutine
import app.screens.GetAdIdContinuation
import bg.zenledex.ladypopular.fashionaren.entity.DevConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sdk.SdkConfig

/**
 * devConfig is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class EntryApp : Application() {
    companion object {
        lateinit var devConfig : DevConfig
        /**
         * This stays "" until the background lookup finishes, so reads made early in startup see
         * the empty string.
         */
        var cachedValue = ""

        /**
         * Looks up the advertising id: runs the lookup block on the IO dispatcher and answers its
         * string result, or COROUTINE_SUSPENDED while it runs. A fresh call wraps the caller in a
         * GetAdIdContinuation; its resume (the high bit of label) comes back here for the result.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getAdId(app: EntryApp, completion: Continuation<*>): Any? {
            val continuation = if (completion is GetAdIdContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                GetAdIdContinuation(app, completion as Continuation<Any?>)
            }
            if (continuation.label == 0) {
                continuation.label = 1
                return h_2.h(AdIdCoroutine(app, null), continuation)
            }
            n_2.T(continuation.result)
            return continuation.result
        }
    }

    override fun onCreate() {
        super.onCreate()
        SdkConfig.setCollectionEnabled(false)
        // The lookup runs on Dispatchers.Default, so onCreate returns without waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            cachedValue = suspendCoroutineUninterceptedOrReturn<String> { getAdId(this@EntryApp, it) }
        }
    }
}
