/*
 * Plays GameFragment through MainActivity's navigation under Robolectric. play() opens the game,
 * checks that its timer ticks on its own, then cancels it, so each test moves the game forward
 * only through tick(), which calls onTick and then drains the main looper. drop() puts an
 * ImageView into fallingViews, and its tag decides the outcome: "Catch" scores on contact and
 * costs a life when missed, "Run" ends the game on the last life, and an untagged item never
 * collides. current() returns the fragment the NavHostFragment now shows, for checking navigation
 * to EndFragment and back.
 */
package bg.zenledex.ladypopular.fashionaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Set by play() and read by current(), so current() works only after play() has run.
     */
    MainActivity activity;

    /** Opens the game from the play button; its timer runs, then the test steps ticks itself. */
    GameFragment play() {
        activity = StartScreenTest.launch();
        activity.findViewById(R.id.btnPlay).performClick();
        GameFragment game = (GameFragment) current();
        int ticks = game.tickCount;
        // Idling 45 ms of looper time must produce at least one tick, which proves the timer was
        // started; cancelling it afterwards keeps real ticks out of the test's own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * 15));
        assertTrue(game.tickCount > ticks);
        game.timer.cancel();
        return game;
    }

    Object current() {
        // Called only to idle the looper so pending navigation settles before the host is read;
        // the id it returns is ignored.
        StartScreenTest.destination(activity);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void tick(GameFragment game) {
        // Ticks are driven by hand; idling afterwards runs whatever the tick posted to the main
        // thread.
        game.timer.onTick(1000);
        ShadowLooper.idleMainLooper();
    }

    /** An item the size of the player, tagged, with its top left at (x, y). */
    static ImageView drop(GameFragment game, String tag, float x, float y) {
        ImageView item = new ImageView(game.getContext());
        // Same size as the player, so an item placed at the player's position has exactly the
        // player's bounds and overlaps it.
        item.layout((int) x, (int) y, (int) x + game.binding.player.getWidth(), (int) y + game.binding.player.getHeight());
        item.setTag(tag);
        game.fallingViews.add(item);
        return item;
    }

    @Test
    public void caughtCoinsScoreAndItemsFall() {
        GameFragment game = play();
        // Starting from 29, one tick must spawn a single item into the grid, and the next tick
        // must move it down.
        game.tickCount = 29;
        tick(game);
        assertEquals(1, game.binding.grid.getChildCount());
        float y = game.fallingViews.get(0).getY();
        tick(game);
        assertTrue(game.fallingViews.get(0).getY() > y);

        ImageView player = game.binding.player;
        // A "Catch" item on the player collides: the score text becomes 10 and the HIGH_SCORE
        // entry in the "scores" preferences rises to 10 as well.
        drop(game, "Catch", player.getX(), player.getY());
        tick(game);
        assertEquals("Score: 10", ((TextView) game.binding.scoreText).getText().toString());
        assertEquals(10, RuntimeEnvironment.getApplication().getSharedPreferences("scores", 0).getInt("HIGH_SCORE", 0));

        // Untagged items never collide.
        drop(game, null, player.getX(), player.getY());
        tick(game);
        assertEquals("Score: 10", ((TextView) game.binding.scoreText).getText().toString());
        assertEquals(3, game.lives);

        // Calling onFinish directly must end the round with the "Time has gone" toast.
        game.timer.onFinish();
        assertEquals("Time has gone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dragMovesThePlayerOnlyInsideTheScreen() {
        GameFragment game = play();
        View root = game.binding.root;
        ImageView player = game.binding.player;
        // Integer division happens before widening to float, so an odd width drops the half pixel.
        float half = player.getWidth() / 2;
        // The player is centred under the touch, so x = 100 puts its left edge at 100 - half.
        root.dispatchTouchEvent(move(100));
        assertEquals(100 - half, player.getX(), 0.01);
        // These moves would put the left edge at -1 or the right edge at width + 1, so both must
        // be ignored and the player stays where x = 100 put it.
        root.dispatchTouchEvent(move(half - 1));
        root.dispatchTouchEvent(move(root.getWidth() - half + 1));
        assertEquals(100 - half, player.getX(), 0.01);
    }

    static MotionEvent move(float x) {
        long now = SystemClock.uptimeMillis();
        // Only x matters for the drag; y is fixed at 10 and meta state at 0.
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 10, 0);
    }

    @Test
    public void missedCoinsCostLivesAndTheThirdEndsTheGame() {
        GameFragment game = play();
        // An item whose top is at the root's bottom counts as missed on the next tick.
        float bottom = game.binding.root.getHeight();
        drop(game, "Catch", 0, bottom);
        tick(game);
        // The first miss hides secondLifeIcon, the second hides firstLifeIcon, and the third
        // navigates to EndFragment, whose txtResult shows the tag of the item that ended the game.
        assertEquals(View.GONE, game.binding.secondLifeIcon.getVisibility());
        assertEquals(View.VISIBLE, game.binding.firstLifeIcon.getVisibility());
        drop(game, "Catch", 0, bottom);
        tick(game);
        assertEquals(View.GONE, game.binding.firstLifeIcon.getVisibility());
        drop(game, "Catch", 0, bottom);
        tick(game);
        EndFragment end = (EndFragment) current();
        assertEquals("Catch", ((TextView) end.getView().findViewById(R.id.txtResult)).getText().toString());

        // Both restart controls start a new game; dynamite on the last life ends it with "Run".
        end.getView().findViewById(R.id.btnRestart).performClick();
        game = (GameFragment) current();
        // With one life left, a single "Run" contact ends the game.
        game.lives = 1;
        drop(game, "Run", game.binding.player.getX(), game.binding.player.getY());
        tick(game);
        end = (EndFragment) current();
        assertEquals("Run", ((TextView) end.getView().findViewById(R.id.txtResult)).getText().toString());
        // txtRestart, the second restart control, must also lead back to GameFragment.
        end.getView().findViewById(R.id.txtRestart).performClick();
        assertTrue(current() instanceof GameFragment);
    }

    @Test
    public void gridIsClearedAtSixteenItems() {
        GameFragment game = play();
        // This builds 16 untagged items in fallingViews and 16 grid children; one tick must empty
        // both.
        for (int i = 0; i < 16; i++) {
            drop(game, null, 0, 0);
            game.binding.grid.addView(new View(game.getContext()));
        }
        tick(game);
        assertEquals(0, game.fallingViews.size());
        assertEquals(0, game.binding.grid.getChildCount());
    }
}
