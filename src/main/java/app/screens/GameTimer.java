/*
 * Drives the falling-items game of a GameFragment as a countdown that ticks every 15 ms for 500
 * seconds. Each tick may spawn a new item, then checks every falling ImageView against the player
 * and the screen bottom, updating score and lives through the fragment's ScoreHolder. Last, every
 * item moves down by fallSpeed. All state lives in the fragment (tickCount, fallingViews,
 * fallSpeed, lives, binding, presenter), and binding and presenter must be set before the timer
 * starts, or the checks throw.
 */
package app.screens;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.core.os.BundleKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bg.zenledex.ladypopular.fashionaren.GameFragment;
import bg.zenledex.ladypopular.fashionaren.R;

import checks.NullChecks;
import app.score.ScorePreferences;
import game.GameFragmentBinding;
import app.game.ScoreHolder;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.Iterator;

public final class GameTimer extends CountDownTimer {
	public final GameFragment fragment;

	public GameTimer(GameFragment fragment) {
		// 500000 ms in 15 ms steps gives about 33,333 ticks; with a spawn every 30 ticks, a new
		// item appears roughly every 450 ms.
		super(500000L, 15L);
		this.fragment = fragment;
	}

	@Override
	public final void onFinish() {
		Object host = fragment.getHost();
		// Duration 0 is Toast.LENGTH_SHORT.
		Toast.makeText(host == null ? null : (FragmentActivity) host, "Time has gone", 0).show();
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Every 30 ticks a new falling item is spawned
		if (++fragment.tickCount == 30) {
			Context context = fragment.getContext();
			ImageView item = new ImageView(context);
			GameFragment game = fragment;
			GameFragmentBinding binding = game.binding;
			if (binding == null) {
				NullChecks.throwUninitialized("binding");
				throw null;
			}
			// The values 0 and 4 are View.VISIBLE and View.INVISIBLE.
			ArrayList visibilities = androidx.activity.n_2.G(new Integer[]{0, 4});
			ArrayList drawables = game.drawables;
			Random random = Random.Default;
			// The image is drawn uniformly from the fragment's list. Only the coin and dynamite
			// images get a tag, so any other image never matches the tag checks below.
			int drawable = ((Number) CollectionsKt.random(drawables, random)).intValue();
			item.setImageResource(drawable);
			if (drawable != R.drawable.catch_coin) {
				if (drawable == R.drawable.dynamite) {
					item.setTag("Run");
				}
			} else {
				item.setTag("Catch");
			}

			GameFragmentBinding widthBinding = game.binding;
			if (widthBinding == null) {
				NullChecks.throwUninitialized("binding");
				throw null;
			}
			// A cell is a sixth of the grid's measured width for both sides, so items are square;
			// a grid not yet measured gives 0.
			int width = ((GridLayout) widthBinding.grid).getMeasuredWidth() / 6;
			GameFragmentBinding heightBinding = game.binding;
			if (heightBinding == null) {
				NullChecks.throwUninitialized("binding");
				throw null;
			}
			int height = ((GridLayout) heightBinding.grid).getMeasuredWidth() / 6;
			item.setLayoutParams(new ViewGroup.LayoutParams(width, height));
			item.getCropToPadding();
			item.setScaleType(ImageView.ScaleType.CENTER_CROP);
			int rootWidth = ((ConstraintLayout) binding.root).getWidth();
			item.setLayoutParams(new AbsListView.LayoutParams(rootWidth, 0));
			GridLayout.LayoutParams params = new GridLayout.LayoutParams();
			GridLayoutBindingCheck: {
				GameFragmentBinding gridBinding = game.binding;
				if (gridBinding == null) {
					NullChecks.throwUninitialized("binding");
					throw null;
				}
				((GridLayout) gridBinding.grid).addView(item, params);
			}
			// About half the spawned items start invisible (4), and every scoring check below
			// requires visibility other than 4, so those items only fall.
			item.setVisibility(((Number) CollectionsKt.random(visibilities, random)).intValue());
			game.fallingViews.add(item);
			// Resetting the counter restarts the 30-tick spawn interval.
			game.tickCount = 0;
			if (game.presenter == null) {
				NullChecks.throwUninitialized("presenter");
				throw null;
			}
			// Each spawn adds 0.1 to the per-tick fall distance, so after 10 spawns items fall 1.0
			// more per tick than at the start.
			game.fallSpeed += 0.1F;
		}

		GameFragment game = fragment;
		Rect itemRect = new Rect();
		Rect playerRect = new Rect();

		for (ImageView item : (ArrayList<ImageView>) game.fallingViews) {
			GameFragmentBinding binding = game.binding;
			if (binding == null) {
				NullChecks.throwUninitialized("binding");
				throw null;
			}
			// Both rects are reused across the loop; getHitRect overwrites them for each item.
			item.getHitRect(itemRect);
			((ImageView) binding.player).getHitRect(playerRect);
			NavController navigator;
			Bundle bundle;
			// A coin is missed when its top is at or below the root's bottom edge, it is still
			// visible, it is tagged Catch, and it is not within 100 px of the right edge.
			if (item.getY() >= ((ConstraintLayout) binding.root).getHeight()
					&& item.getVisibility() != 4
					&& NullChecks.areEqual(item.getTag(), "Catch")
					&& item.getX() <= ((ConstraintLayout) binding.root).getWidth() - 100) {
				// A coin reached the bottom uncaught
				item.setVisibility(4);
				ScoreHolder presenter = game.presenter;
				if (presenter == null) {
					NullChecks.throwUninitialized("presenter");
					throw null;
				}
				// A nonzero result keeps the loop going; zero leads to the end screen with the
				// text Catch.
				if (presenter.decrementScore(game.lives) != 0) {
					continue;
				}
				navigator = NavHostFragment.findNavController(game);
				bundle = BundleKt.bundleOf(new Pair<>("text", "Catch"));
			} else {
				// Rect.intersect also shrinks playerRect to the overlap when the two meet. The
				// overlap still intersects itemRect, so the second test below gives the same
				// answer, and getHitRect refills the rect for the next item. This branch runs
				// unless the player touched visible dynamite outside the right 40 px.
				if (!playerRect.intersect(itemRect) || item.getVisibility() == 4
						|| !NullChecks.areEqual(item.getTag(), "Run")
						|| !(item.getX() <= ((ConstraintLayout) binding.root).getWidth() - 40)) {
					if (playerRect.intersect(itemRect) && item.getVisibility() != 4
							&& NullChecks.areEqual(item.getTag(), "Catch")
							&& item.getX() <= ((ConstraintLayout) binding.root).getWidth() - 40) {
						// The player caught a coin
						item.setVisibility(4);
						ScoreHolder presenter = game.presenter;
						if (presenter == null) {
							NullChecks.throwUninitialized("presenter");
							throw null;
						}
						// A caught coin adds 10 to CURRENT_SCORE in preferences, e.g. 40 becomes
						// 50, and the new value is pushed to the live score so observers redraw
						// it.
						int score = ((ScorePreferences) presenter.scoreStore).preferences.getInt("CURRENT_SCORE", 0) + 10;
						((MutableLiveData) presenter.scoreLive).setValue(score);
						((ScorePreferences) presenter.scoreStore).preferences.edit().putInt("CURRENT_SCORE", score).apply();
						ScoreHolder currentPresenter = game.presenter;
						if (currentPresenter == null) {
							NullChecks.throwUninitialized("presenter");
							throw null;
						}
						currentPresenter.saveHighScore();
					}
					continue;
				}
				// The player touched dynamite
				item.setVisibility(4);
				ScoreHolder presenter = game.presenter;
				if (presenter == null) {
					NullChecks.throwUninitialized("presenter");
					throw null;
				}
				presenter.saveHighScore();
				ScoreHolder currentPresenter = game.presenter;
				if (currentPresenter == null) {
					NullChecks.throwUninitialized("presenter");
					throw null;
				}
				// A nonzero result keeps the loop going; zero leads to the end screen with the
				// text Run.
				if (currentPresenter.decrementScore(game.lives) != 0) {
					continue;
				}
				navigator = NavHostFragment.findNavController(game);
				bundle = BundleKt.bundleOf(new Pair<>("text", "Run"));
			}
			// The loop goes on after navigating, so later items in the same tick are still checked
			// and may reach this call too.
			navigator.navigate(R.id.action_gameFragment_to_endFragment, bundle);
		}

		GameFragment current = fragment;
		// The grid is cleared once it holds 16 items
		if (current.fallingViews.size() == 16) {
			ArrayList views = current.fallingViews;
			// removeAll with the list itself empties it, and the grid's children are removed to
			// match, so the list and the grid stay in step.
			views.removeAll(views);
			GameFragmentBinding binding = current.binding;
			if (binding == null) {
				NullChecks.throwUninitialized("binding");
				throw null;
			}
			((GridLayout) binding.grid).removeAllViews();
		}

		// Movement comes last, so an item spawned this tick is checked at its start position
		// before its first move.
		Iterator iterator = fragment.fallingViews.iterator();

		while (iterator.hasNext()) {
			View item = (ImageView) iterator.next();
			// View Y grows downward, so adding fallSpeed moves each item toward the bottom.
			item.setY(item.getY() + fragment.fallSpeed);
		}
	}
}
