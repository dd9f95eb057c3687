package bg.zenledex.ladypopular.fashionaren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.game.ScoreHolder;
import app.score.ScorePreferences;
import app.screens.GameTimer;
import app.screens.MissedCoinHandler;
import app.screens.ScoreObserver;
import app.screens.TouchDispatcher;

import game.GameFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Game screen: coins and dynamite fall while the player, following the finger, catches coins.
 * Three lives: the two life icons go one by one and the third loss ends the game.
 */
public final class GameFragment extends Fragment {
    public static final int CLASS_INIT_MARKER;

    public GameFragmentBinding binding;
    /**
     * Three lives but two icons: each loss while icons remain takes one, and the loss after that
     * ends the game.
     */
    public int lives = 3;
    public int tickCount;
    public final ArrayList<Integer> drawables = new ArrayList<>(Arrays.asList(R.drawable.catch_coin, R.drawable.dynamite));
    public ArrayList<ImageView> fallingViews = new ArrayList<>();
    public ScoreHolder presenter;
    /** Pixels an item falls each tick; every spawn adds a little. */
    public float fallSpeed = 8F;
    public GameTimer timer;

    static {
        CLASS_INIT_MARKER = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = new GameFragmentBinding(inflater.inflate(R.layout.fragment_game, container, false));
        presenter = new ScoreHolder(requireContext());
        // A new game starts from a score of 0.
        ((ScorePreferences) presenter.scoreStore).preferences.edit().putInt("CURRENT_SCORE", 0).apply();
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Touches anywhere on the screen reach the dispatcher, so the player can follow the
        // finger.
        view.setOnTouchListener(new TouchDispatcher(0, this));
        ScoreObserver scoreObserver = new ScoreObserver(this);
        ((MutableLiveData<Object>) presenter.scoreLive).observe(getViewLifecycleOwner(), scoreObserver::invoke);
        MissedCoinHandler missedCoinHandler = new MissedCoinHandler(this);
        ((MutableLiveData<Object>) presenter.highScoreLive).observe(getViewLifecycleOwner(), missedCoinHandler::invoke);
        // A new timer is made each time the view is made, and onDestroyView cancels it.
        timer = new GameTimer(this);
        timer.start();
    }

    @Override
    public final void onDestroyView() {
        // Cancelled before super so that no tick runs after the views are torn down.
        timer.cancel();
        super.onDestroyView();
    }
}
