/*
 * Resumes a suspended coroutine with the fetched link as text. A null result or a null link
 * becomes the string "null", never a null value.
 */
package app.screens;

import applinks.LinkData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ResultCallback implements LinkData.Callback {
        public final Continuation<String> continuation;

        public ResultCallback(SafeContinuation continuation) {
            this.continuation = continuation;
        }

        @Override
        public final void onResult(LinkData r) {
            String link = String.valueOf(r != null ? r.link : null);
            this.continuation.resumeWith(link);
        }
    }
