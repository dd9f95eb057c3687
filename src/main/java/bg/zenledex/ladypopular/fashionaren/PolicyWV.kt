package bg.zenledex.ladypopular.fashionaren

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/**
 * The policy page's web view. It sits in a FrameLayout, where PolicyChromeClient swaps full-screen
 * custom views in and out, and hands file requests to the handler the app sets.
 */
@SuppressLint("SetJavaScriptEnabled")
class PolicyWV(context: Context) : WebView(context) {
    /** The full-screen view shown in place of the page, if any. */
    @JvmField
    var customView: View? = null

    /**
     * One shared set of params for the full-screen view, so it fills the frame.
     */
    @JvmField
    val customViewParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    var mFileChooserCallback: FileChooserHandler? = null

    init {
        // JavaScript is on for the page; the lint warning for this is suppressed on the class.
        settings.javaScriptEnabled = true
        // A plain WebViewClient keeps links loading in this view instead of handing them to a
        // browser.
        webViewClient = WebViewClient()
        // Handles the full-screen views and the file requests named in the class comment.
        webChromeClient = PolicyChromeClient(this)
    }

    /** Picks files for the page and hands them, or null when cancelled, to the callback. */
    interface FileChooserHandler {
        /**
         * Answer true only when the request is taken and callback will be called.
         */
        fun showFileChooser(callback: ValueCallback<Array<Uri>>, params: WebChromeClient.FileChooserParams?): Boolean
    }
}
