package app.score;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored scores: "CURRENT_SCORE" of the game being played and "HIGH_SCORE", the best one.
 */
public final class ScorePreferences {
    public final SharedPreferences preferences;

    public ScorePreferences(Context context) {
        // Private mode, so only this app can read the "scores" file.
        preferences = context.getSharedPreferences("scores", Context.MODE_PRIVATE);
    }
}
