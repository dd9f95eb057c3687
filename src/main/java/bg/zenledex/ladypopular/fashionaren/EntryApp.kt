package bg.zenledex.ladypopular.fashionaren

import a7.h_2
import android.app.Application
import app.screens.AdIdCoroutine
import bg.zenledex.ladypopular.fashionaren.entity.DevConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m1.o_2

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
    }

    // Runs the lookup block and returns its string result.
    private suspend fun loadDevConfig(): String = h_2.h(AdIdCoroutine(this, null))

    override fun onCreate() {
        super.onCreate()
        o_2.k(false)
        // The lookup runs on Dispatchers.Default, so onCreate returns without waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            cachedValue = loadDevConfig()
        }
    }
}
