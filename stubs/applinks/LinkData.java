package applinks;

import android.net.Uri;

/** Stand-in for the deferred-link SDK's link data (an ad-attribution service, not rebuilt here). */
public final class LinkData {
    public static int flags;

    public Uri link;

    /** Told the deferred link, or null when there is none. */
    public interface Callback {
        void onResult(LinkData data);
    }
}
