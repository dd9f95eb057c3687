/*
 * Swaps a PolicyWV for full-screen custom content inside the same parent FrameLayout, and routes
 * file-chooser requests to a handler the web view holds. onShowCustomView hides the web view and
 * records the added view in its customView field; onHideCustomView reads that field to undo the
 * swap, so the calls go show, then hide.
 */
package bg.zenledex.ladypopular.fashionaren;

import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.n_2;

import runtime.Intrinsics;

public final class PolicyChromeClient extends WebChromeClient {
    /**
     * Its parent must be a FrameLayout, or the casts below throw ClassCastException.
     */
    public final PolicyWV webView;

    public PolicyChromeClient(PolicyWV policyWV) {
        this.webView = policyWV;
    }

    @Override
    public final void onHideCustomView() {
        View view = this.webView.customView;
        ViewParent parent = this.webView.getParent();
        if (view != null) {
            Intrinsics.d(parent, n_2.x(5090740357021303433L));
            ((FrameLayout) parent).removeView(this.webView.customView);
        } else {
            // With no recorded custom view, the parent is emptied and the web view is re-added as
            // its only child.
            Intrinsics.d(parent, n_2.x(5090740082143396489L));
            ((FrameLayout) parent).removeAllViews();
            Intrinsics.d(parent, n_2.x(5090739807265489545L));
            ((FrameLayout) parent).addView(this.webView);
        }
        this.webView.customView = null;
        this.webView.setVisibility(0);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        Intrinsics.f(view, n_2.x(5090740692028752521L));
        Intrinsics.f(customViewCallback, n_2.x(5090740670553916041L));
        this.webView.setVisibility(8);
        view.setLayoutParams(this.webView.customViewParams);
        ViewParent parent = this.webView.getParent();
        Intrinsics.d(parent, n_2.x(5090740631899210377L));
        ((FrameLayout) parent).addView(view);
        this.webView.customView = view;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        PolicyWV.FileChooserHandler FileChooserCallback = this.webView.getMFileChooserCallback();
        // Without a handler, the WebChromeClient default declines the request by returning false.
        return FileChooserCallback != null ? FileChooserCallback.showFileChooser(valueCallback, fileChooserParams) : super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
