/*
 * Tests MainActivity's start screen under Robolectric. It covers the high score read from the
 * "scores" preferences and how it is cleared, the info panel, finishing on back, navigation to the
 * game, and the policy page with its PolicyChromeClient. launch() builds and sets up the activity,
 * and destination() drains the main looper so pending navigation settles before the current
 * destination is read; GameTest reuses both.
 */
package bg.zenledex.ladypopular.fashionaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static int destination(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void startScreenShowsAndClearsTheHighScore() {
        // commit writes synchronously, so the score is stored before the activity reads it at
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("scores", 0).edit().putInt("HIGH_SCORE", 30).commit();
        MainActivity activity = launch();
        TextView label = activity.findViewById(R.id.textView);
        assertEquals("High score: 30", label.getText().toString());

        activity.findViewById(R.id.btnClearScore).performClick();
        assertEquals("High Score: 0", label.getText().toString());
        // The default of -1 shows the key was written as 0, not removed.
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("scores", 0).getInt("HIGH_SCORE", -1));

        View info = activity.findViewById(R.id.layInfo);
        activity.findViewById(R.id.btnInfo).performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        // Clicking the panel itself hides it again.
        info.performClick();
        assertEquals(View.GONE, info.getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // On the start screen a back press finishes the activity rather than navigating.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playOpensTheGame() {
        MainActivity activity = launch();
        activity.findViewById(R.id.btnPlay).performClick();
        assertEquals(R.id.gameFragment, destination(activity));
    }

    @Test
    public void policyButtonShowsThePolicyPage() {
        MainActivity activity = launch();
        activity.findViewById(R.id.btnPolicy).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The policy page is expected to sit alone in a FrameLayout added as the last child of the
        // content view.
        FrameLayout frame = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        PolicyWV page = (PolicyWV) frame.getChildAt(0);
        assertEquals(activity.getString(R.string.policy_url), shadowOf(page).getLastLoadedUrl());

        // A full-screen view covers the page in its parent; hiding it leaves the page alone again.
        PolicyChromeClient chrome = (PolicyChromeClient) shadowOf(page).getWebChromeClient();
        View video = new View(activity);
        // The custom view must go into the same frame after the page, and the page is hidden
        // meanwhile.
        chrome.onShowCustomView(video, () -> {});
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(video, frame.getChildAt(1));
        chrome.onHideCustomView();
        assertEquals(1, frame.getChildCount());
        assertEquals(View.VISIBLE, page.getVisibility());
        // A second hide, with no custom view showing, must change nothing.
        chrome.onHideCustomView();
        assertEquals(page, frame.getChildAt(0));
        assertEquals(1, frame.getChildCount());

        // A file request opens the picker; the picked file goes back to the page.
        Uri[][] picked = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> picked[0] = uris;
        // Returning true tells the WebView the chooser was handled; the intent started for a
        // result is then read back.
        assertTrue(chrome.onShowFileChooser(page, callback, new Params()));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Uri file = Uri.parse("content://files/1");
        // A RESULT_OK carrying one data URI must reach the callback as a one-element array.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, picked[0][0]);

        // Back on the policy page must detach its frame and stay on startFragment rather than
        // finishing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(null, frame.getParent());
        assertEquals(R.id.startFragment, destination(activity));
    }

    /**
     * Minimal chooser parameters for opening one file of any type, whose createIntent gives
     * ACTION_GET_CONTENT.
     */
    static class Params extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[0]; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
    }
}
