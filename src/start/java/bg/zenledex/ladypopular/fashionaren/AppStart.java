/*
 * Launches MainActivity under Robolectric against a local StandInServer and waits until start-up
 * has pushed an event to that server and stored a deferred link. It then prints the visible view
 * tree and the start-up state that resulted.
 */
package bg.zenledex.ladypopular.fashionaren;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** The README's start: the host's part. Launches the app and prints its screen and start-up. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(StandInServer.PORT).start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls at most 100 times, 100 ms apart (about 10 seconds), and stops early once the
        // server holds an event and a link is stored; each round idles the main looper so that
        // main-thread work posted by the IO coroutines gets to run.
        for (int i = 0; i < 100 && (server.events.isEmpty() || activity.storage.getSavedLink() == null); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Screen:");
        print(activity.getWindow().getDecorView(), "  ");
        System.out.println("Advertising id: " + EntryApp.Companion.getCachedValue());
        System.out.println("Options: " + EntryApp.devConfig);
        System.out.println("Stored link: \"" + activity.storage.getSavedLink() + "\"");
        System.out.println("Events accepted by the server: " + server.events);
        System.out.println("Prefs say events pushed: " + activity.storage.isEventsPushed());
        server.stop();
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids have a resource entry name; View.NO_ID is -1.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
