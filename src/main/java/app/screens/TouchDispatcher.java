/*
 * Touch listener whose kind picks between two behaviours. Kind 0 drags the player image of a
 * GameFragment horizontally and consumes every event. Any other kind toggles a ClickableTextHelper
 * popup when the finger lifts and lets the event pass on. The target must match the kind, or the
 * cast fails.
 */
package app.screens;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bg.zenledex.ladypopular.fashionaren.GameFragment;

import checks.NullChecks;
import game.GameFragmentBinding;
import inputhelpers.ClickableTextHelper;

public final class TouchDispatcher implements View.OnTouchListener {
	public final int kind;
	public final Object target;

	public TouchDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (this.kind) {
			case 0: {
				GameFragment fragment = (GameFragment) this.target;
				int initToken = GameFragment.CLASS_INIT_MARKER;
				NullChecks.checkParameterNotNull(fragment, "this$0");
				// Dragging moves the player horizontally while it stays inside the screen
				if (motionEvent.getAction() == 2) {
					float rawX = motionEvent.getRawX();
					GameFragmentBinding binding = fragment.binding;
					if (binding == null) {
						NullChecks.throwUninitialized("binding");
						throw null;
					}
					// The player is centred under the finger only while the finger is more than
					// half the player's width from both edges. E.g. with a 1080 px root and a 100
					// px player, raw X must lie strictly between 50 and 1030; otherwise the player
					// stays put.
					if (rawX - ((ImageView) binding.player).getWidth() / 2 > 0.0F) {
						float currentX = motionEvent.getRawX();
						GameFragmentBinding rootBinding = fragment.binding;
						if (rootBinding == null) {
							NullChecks.throwUninitialized("binding");
							throw null;
						}
						int width = ((ConstraintLayout) rootBinding.root).getWidth();
						GameFragmentBinding playerBinding = fragment.binding;
						if (playerBinding == null) {
							NullChecks.throwUninitialized("binding");
							throw null;
						}
						if (currentX < width - ((ImageView) playerBinding.player).getWidth() / 2) {
							GameFragmentBinding targetBinding = fragment.binding;
							if (targetBinding == null) {
								NullChecks.throwUninitialized("binding");
								throw null;
							}
							View player = (ImageView) targetBinding.player;
							float newX = motionEvent.getRawX();
							GameFragmentBinding sizeBinding = fragment.binding;
							if (sizeBinding == null) {
								NullChecks.throwUninitialized("binding");
								throw null;
							}
							player.setX(newX - ((ImageView) sizeBinding.player).getWidth() / 2);
						}
					}
				}

				return true;
			}
			default: {
				ClickableTextHelper helper = (ClickableTextHelper) this.target;
				// Action 1 is ACTION_UP, so the toggle fires once each time the finger lifts.
				if (motionEvent.getAction() == 1) {
					long elapsed = System.currentTimeMillis() - helper.lastToggleTime;
					boolean stale;
					// Within 0 to 300 ms of the last toggle, the recentlyToggled flag keeps its
					// value; otherwise it is cleared first. A negative gap, as after a clock
					// change, also counts as stale.
					if (0L <= elapsed && elapsed <= 300L) {
						stale = false;
					} else {
						stale = true;
					}

					if (stale) {
						helper.recentlyToggled = false;
					}

					helper.togglePopup();
					// togglePopup runs with the flag as it stood before this touch; afterwards the
					// flag is set and the time stamped for the next check.
					helper.recentlyToggled = true;
					helper.lastToggleTime = System.currentTimeMillis();
				}

				// Returning false leaves the event unconsumed, so the view's own handling, such as
				// its click listener, still runs.
				return false;
			}
		}
	}
}
