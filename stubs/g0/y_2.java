package g0;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat under the shrunk build's name. */
public final class y_2 {
    private y_2() {}

    /** Offers the content to the view; answers what the view left, or null when it took it all. */
    public static c h(View view, c content) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, content.info);
        return remaining == null ? null : new c(remaining);
    }
}
