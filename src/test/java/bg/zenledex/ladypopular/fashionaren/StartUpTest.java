package bg.zenledex.ladypopular.fashionaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void startShowsHighScore() throws Exception {
        StandInServer server = new StandInServer(StandInServer.PORT).start();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ShadowLooper.idleMainLooper();
            TextView label = controller.get().findViewById(R.id.textView);
            assertEquals("High score: 0", label.getText().toString());
            long end = System.currentTimeMillis() + 10000;
            while (server.events.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50);
            System.out.println(server.events + " " + EntryApp.Companion.getCachedValue() + " " + EntryApp.devConfig);
            assertEquals(1, server.events.size());
        } finally {
            server.stop();
        }
    }
}
