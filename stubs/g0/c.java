package g0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** androidx.core's ContentInfoCompat and its builders under the shrunk build's names. */
public final class c {
    public final ContentInfoCompat info;

    public c(ContentInfoCompat info) {
        this.info = info;
    }

    /** A content builder: link, extras, then build. */
    public interface b_2 {
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        c build();
    }

    /** The builder used on API 31 and later. */
    public static final class a_2 extends Builder {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }

    /** The builder used below API 31. */
    public static final class c_2 extends Builder {
        public c_2(ClipData clip, int source) {
            super(clip, source);
        }
    }

    abstract static class Builder implements b_2 {
        private final ContentInfoCompat.Builder builder;

        Builder(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void a(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public c build() {
            return new c(builder.build());
        }
    }
}
