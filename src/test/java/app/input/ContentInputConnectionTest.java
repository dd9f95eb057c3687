/*
 * Checks that ContentInputConnection hands committed content to the view's receive-content
 * listener as a ContentInfoCompat and takes URI permission only when flag 1 asks for it. It falls
 * back to the wrapped connection when the listener leaves the payload unhandled or the permission
 * is refused.
 */
package app.input;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import com.android.internal.inputmethod.IInputContentUriToken;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentInputConnectionTest {
    private static final Uri CONTENT = Uri.parse("content://app/image");
    private static final Uri LINK = Uri.parse("https://example.com/image");
    private final View view = new View(RuntimeEnvironment.getApplication());
    private Object[] passedOn;
    private ContentInfoCompat received;
    private boolean leave;
    private int permissionRequests;

    /**
     * The wrapped connection records what reaches it and answers false, so passedOn shows whether
     * the fallback ran.
     */
    private final ContentInputConnection connection = new ContentInputConnection(
            new BaseInputConnection(view, false) {
                @Override
                public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                    passedOn = new Object[] {info, flags, opts};
                    return false;
                }
            }, new CursorCallback(0, view));

    @Before
    public void listen() {
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received = payload;
            // Returning null consumes the payload; returning the payload leaves it unhandled,
            // which sends the commit on to the wrapped connection.
            return leave ? payload : null;
        });
    }

    @Test
    public void handsContentToView() {
        Bundle opts = new Bundle();
        opts.putInt("key", 7);
        InputContentInfo info = info(false);
        assertTrue(connection.commitContent(info, 1, opts));
        // Flag 1 (INPUT_CONTENT_GRANT_READ_URI_PERMISSION) makes the connection take the URI token
        // once before handing the content over, so the count goes up by one.
        assertEquals(1, permissionRequests);
        assertEquals(CONTENT, received.getClip().getItemAt(0).getUri());
        assertEquals(LINK, received.getLinkUri());
        // With that flag the extras are a copy of opts plus the InputContentInfo under the
        // androidx key; the next commit, with flags 0, passes opts itself and takes no permission.
        assertSame(info, received.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertEquals(7, received.getExtras().getInt("key"));

        assertTrue(connection.commitContent(info(false), 0, opts));
        assertEquals(1, permissionRequests);
        assertSame(opts, received.getExtras());
        assertNull(passedOn);
    }

    @Test
    public void passesLeftOrRefusedContentOn() {
        leave = true;
        Bundle opts = new Bundle();
        InputContentInfo info = info(false);
        assertFalse(connection.commitContent(info, 1, opts));
        assertNotNull(received);
        assertArrayEquals(new Object[] {info, 1, opts}, passedOn);

        received = null;
        InputContentInfo refused = info(true);
        // When take throws, the listener is never called and the commit goes to the wrapped
        // connection with its original arguments, null opts included.
        assertFalse(connection.commitContent(refused, 1, null));
        assertEquals(2, permissionRequests);
        assertNull(received);
        assertArrayEquals(new Object[] {refused, 1, null}, passedOn);
    }

    private InputContentInfo info(boolean refuse) {
        InputContentInfo info = new InputContentInfo(CONTENT, new ClipDescription("image", new String[] {"image/png"}), LINK);
        // The token counts each take as a permission request and, when refuse is set, throws
        // SecurityException as a denied grant would.
        info.setUriToken(new IInputContentUriToken.Default() {
            @Override
            public void take() {
                permissionRequests++;
                if (refuse) throw new SecurityException("refused");
            }
        });
        return info;
    }
}
