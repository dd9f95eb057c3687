package applinks;

import android.content.Context;

/**
 * Stand-in for the deferred-link SDK's fetch (an ad-attribution service, not rebuilt here): run on
 * the SDK's executor, it answers that there is no deferred link.
 */
public final class FetchTask implements Runnable {
    public final Context context;
    public final String applicationId;
    public final LinkData.Callback callback;

    public FetchTask(Context context, String applicationId, LinkData.Callback callback) {
        this.context = context;
        this.applicationId = applicationId;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(null);
    }
}
