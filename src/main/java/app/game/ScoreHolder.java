/*
 * Holds five values typed Object whose meaning depends on the constructor used. After the Context
 * constructor, saveHighScore copies the stored current score over the stored best when it is
 * larger, and decrementScore publishes a lowered score through a LiveData. After the provider
 * constructor, get builds a u2.c from five provider results. Each method casts fields to the types
 * that only its matching constructor sets, so calling it on an instance made another way throws
 * ClassCastException.
 */
package app.game;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.score.ScorePreferences;

import java.util.concurrent.Executor;

import q2.e_2;

import v2.m_2;

public final class ScoreHolder implements r2.b_2 {

  public Object scoreLive;
  public Object scoreStore;
  public final Object gridLive;
  public Object highScoreLive;
  public final Object dayLive;

  public ScoreHolder(Context context) {
    scoreStore = new ScorePreferences(context);
    scoreLive = new MutableLiveData();
    // gridLive and dayLive alias scoreLive and highScoreLive, so each pair of names refers to one
    // LiveData.
    gridLive = scoreLive;
    highScoreLive =  new MutableLiveData();
    dayLive = highScoreLive;
  }

  public ScoreHolder(ConstraintLayout scoreStore, ImageView gridLive, ConstraintLayout scoreLive,
                     ImageView highScoreLive, TextView dayLive) {
    this.scoreStore = scoreStore;
    this.scoreLive = scoreLive;
    this.gridLive = gridLive;
    this.highScoreLive = highScoreLive;
    this.dayLive = dayLive;
  }

  public ScoreHolder(z6.a_2 scoreStore, z6.a_2 scoreLive, n.c gridLive, z6.a_2 highScoreLive, z6.a_2 dayLive) {
    this.scoreStore = scoreStore;
    this.scoreLive = scoreLive;
    this.gridLive = gridLive;
    this.highScoreLive = highScoreLive;
    this.dayLive = dayLive;
  }

  public final void saveHighScore() {
    // Both keys default to 0 when absent. With current 12 and high 9 the high score becomes 12,
    // while equal values leave it untouched.
    if (((ScorePreferences) scoreStore).preferences.getInt("CURRENT_SCORE", 0)
        > ((ScorePreferences) scoreStore).preferences.getInt("HIGH_SCORE", 0)) {
      ScorePreferences store = (ScorePreferences) scoreStore;
      int currentScore = store.preferences.getInt("CURRENT_SCORE", 0);

      // apply() updates the in-memory preferences at once and writes to disk asynchronously.
      store.preferences.edit().putInt("HIGH_SCORE", currentScore).apply();
    }
  }

  public final int decrementScore(int score) {
    int newScore = score - 1;
    // Posted to the main thread; calls made before it runs only replace the pending value, so
    // observers see the last one.
    ((MutableLiveData) highScoreLive).postValue(newScore);

    return newScore;
  }

  @Override
  public final Object get() {
    Executor executor = (Executor) ((z6.a_2) scoreStore).get();
    e_2 loader = (e_2) ((z6.a_2) scoreLive).get();
    m_2 cache = (m_2) ((z6.a_2) gridLive).get();
    w2.d_2 sink = (w2.d_2) ((z6.a_2) highScoreLive).get();
    x2.b_2 store = (x2.b_2) ((z6.a_2) dayLive).get();

    return new u2.c(executor, loader, cache, sink, store);
  }
}
