/*
 * Wraps the inflated game layout and looks up each child view by id once, at construction, so game
 * code reads fields instead of searching the tree again.
 */
package game;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bg.zenledex.ladypopular.fashionaren.R;

/**
 * The views of the game screen (fragment_game).
 */
public final class GameFragmentBinding {
    public final ConstraintLayout root;
    public final GridLayout grid;
    public final ImageView player;
    public final ImageView firstLifeIcon;
    public final ImageView secondLifeIcon;
    public final TextView scoreText;

    public GameFragmentBinding(View root) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, while
        // a missing id just leaves its field null.
        this.root = (ConstraintLayout) root;
        grid = root.findViewById(R.id.grid);
        player = root.findViewById(R.id.player);
        firstLifeIcon = root.findViewById(R.id.firstLifeIcon);
        secondLifeIcon = root.findViewById(R.id.secondLifeIcon);
        scoreText = root.findViewById(R.id.scoreText);
    }
}
