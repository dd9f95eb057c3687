/*
 * One click listener class for several screens: kind chooses the action and target is the object
 * acted on. Kind 0 opens the game from the end screen, and 1 resets the stored high score on the
 * start screen and redraws its label. Kind 2 toggles a ClickableTextHelper popup, and any other
 * kind flips password masking on a PasswordToggleHelper's field. Each target must be of the type
 * its kind expects, or the cast throws.
 */
package app.screens;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bg.zenledex.ladypopular.fashionaren.EndFragment;
import bg.zenledex.ladypopular.fashionaren.R;
import bg.zenledex.ladypopular.fashionaren.StartFragment;

import checks.NullChecks;
import app.score.ScorePreferences;
import androidx.navigation.fragment.NavHostFragment;
import app.game.ScoreHolder;
import data.StartFragmentBinding;
import inputhelpers.ClickableTextHelper;
import inputhelpers.PasswordToggleHelper;

public final class ViewClickDispatcher implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public ViewClickDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				EndFragment fragment = (EndFragment) this.target;
				int initToken = EndFragment.CLASS_INIT_MARKER;
				NullChecks.checkParameterNotNull(fragment, "this$0");
				NavHostFragment.findNavController(fragment).navigate(R.id.action_endFragment_to_gameFragment, null);
				break;
			}
			case 1: {
				StartFragment fragment = (StartFragment) this.target;
				int initToken = StartFragment.CLASS_INIT_MARKER;
				NullChecks.checkParameterNotNull(fragment, "this$0");
				// Without a score holder nothing is reset, and the label below then reads "High
				// Score: null".
				ScoreHolder holder = fragment.scoreHolder;
				if (holder != null) {
					ScorePreferences preferences = (ScorePreferences) holder.scoreStore;
					// apply writes to disk asynchronously but updates the in-memory values at
					// once, so the reads that follow already see 0.
					preferences.preferences.edit().putInt("HIGH_SCORE", 0).apply();
					preferences.preferences.getInt("HIGH_SCORE", 0);
				}

				StartFragmentBinding binding = fragment.binding;
				if (binding == null) {
					NullChecks.throwUninitialized("binding");
					throw null;
				}
				TextView highScoreText = binding.textView;
				StringBuilder builder = androidx.activity.f_2.c("High Score: ");
				ScoreHolder currentHolder = fragment.scoreHolder;
				highScoreText.setText(builder.append(currentHolder != null
						? Integer.valueOf(((ScorePreferences) currentHolder.scoreStore).preferences.getInt("HIGH_SCORE", 0))
						: null).toString());
				break;
			}
			case 2: {
				ClickableTextHelper helper = (ClickableTextHelper) this.target;
				helper.togglePopup();
				break;
			}
			default: {
				PasswordToggleHelper helper = (PasswordToggleHelper) this.target;
				EditText editText = helper.editText;
				if (editText != null) {
					// The cursor end is read before the change and restored after it, so switching
					// masking keeps the cursor in place; -1, meaning no selection, is not
					// restored.
					int selectionEnd = editText.getSelectionEnd();

					// A visible password gets masked again, a masked one is shown
					PasswordTransformationMethod method = null;
					EditText current = helper.editText;
					// A null method shows plain text: a masked field gets null and becomes
					// readable, and a plain field gets the shared PasswordTransformationMethod
					// instance.
					if (!(current != null && current.getTransformationMethod()
							instanceof PasswordTransformationMethod)) {
						method = PasswordTransformationMethod.getInstance();
					}

					helper.editText.setTransformationMethod(method);
					if (selectionEnd >= 0) {
						helper.editText.setSelection(selectionEnd);
					}

					helper.refreshState();
				}
				break;
			}
		}
	}
}
