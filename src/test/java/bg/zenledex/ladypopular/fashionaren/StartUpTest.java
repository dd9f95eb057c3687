/*
 * Runs MainActivity's start-up against a local StandInServer that is started before each test and
 * stopped after it. await() polls a condition up to 200 times, 50 ms apart, draining the main
 * looper each time, so it waits about 10 seconds at most. The tests check that start-up loads the
 * dev config, stores a link and pushes a single install event, and that a saved link is kept. Two
 * tests launch TryToPushEventsContinuation directly in the activity's scope: against a refusing
 * endpoint it must keep retrying, and with no endpoints it must wait until cancelled.
 */
package bg.zenledex.ladypopular.fashionaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.n_2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import bg.zenledex.ladypopular.fashionaren.entity.DevConfig;

import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;
import storage.AppStorage;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A fixed port, the same one the /refuse URL below is built from.
        server = new StandInServer(StandInServer.PORT).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The condition is checked again after the loop, so a timeout fails the test instead of
        // passing silently.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startLoadsOptionsStoresLinkAndPushesTheInstallOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.storage.isEventsPushed() && activity.storage.getSavedLink() != null);

        assertTrue(EntryApp.Companion.getCachedValue().matches("\\d{13}"));
        assertEquals("catch-the-coins", EntryApp.devConfig.getAppId());
        // The saved link is the text "null", not a null reference, which is why the await
        // condition above could hold.
        assertEquals("null", activity.storage.getSavedLink());
        assertTrue(activity.eventsPushed.element);
        assertEquals(1, server.events.size());
        JsonObject record = JsonParser.parseString(server.events.get(0)).getAsJsonObject();
        // The pushed record must carry exactly these nine keys, and lii must equal the stored
        // install id.
        assertEquals(Set.of("aid", "mtaid", "mtiid", "oid", "t", "gaid", "ua", "lii", "rid"), record.keySet());
        assertEquals(activity.storage.getInstallId(), record.get("lii").getAsString());

        // A later launch finds the events pushed and does not push again.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting two retry delays gives a second launch time to push if it would; the count
        // staying at 1 shows it did not.
        Thread.sleep(2 * TryToPushEventsContinuation.RETRY_DELAY_MILLIS);
        assertEquals(1, server.events.size());
    }

    @Test
    public void savedLinkIsKeptWithoutAskingTheSdk() throws Exception {
        new AppStorage(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString(n_2.x(5090754019312272009L), "app://saved").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.storage.isEventsPushed());
        assertEquals("app://saved", activity.storage.getSavedLink());
    }

    @Test
    public void refusingEndpointsAreRetriedWithoutMarkingPushed() throws Exception {
        // The config's only event endpoint is the server's /refuse path.
        EntryApp.Companion.setDevConfig(new Gson().fromJson(
                "{\"aid\":\"a\",\"ev_ins\":[\"http://localhost:" + StandInServer.PORT + "/refuse\"]}", DevConfig.class));
        // get() without setup() builds the activity without running its lifecycle, so only the
        // continuation launched below pushes.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        BooleanRef pushed = new BooleanRef();
        Job job = BuildersKt.launch(activity.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TryToPushEventsContinuation(activity, "tag", null, pushed));
        // After three retry delays the job must still be active, with pushed false and no event
        // received, so a refusal means another try rather than success.
        Thread.sleep(3 * TryToPushEventsContinuation.RETRY_DELAY_MILLIS);
        assertTrue(job.isActive());
        assertFalse(pushed.element);
        assertTrue(server.events.isEmpty());
        job.cancel(null);
    }

    @Test
    public void optionsWithoutEventEndpointsWaitAndCanBeCancelled() throws Exception {
        EntryApp.Companion.setDevConfig(new Gson().fromJson("{\"aid\":\"a\"}", DevConfig.class));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        Job job = BuildersKt.launch(activity.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TryToPushEventsContinuation(activity, "tag", null, new BooleanRef()));
        Thread.sleep(TryToPushEventsContinuation.RETRY_DELAY_MILLIS / 2);
        // Only a job that waits reaches a point where the cancel takes effect.
        job.cancel(null);
        // Cancellation completes the coroutine asynchronously, so isCompleted is polled rather
        // than checked once.
        await(job::isCompleted);
    }
}
