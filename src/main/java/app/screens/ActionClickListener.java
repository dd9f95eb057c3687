/*
 * Click listener whose kind field picks the action. Kind 0 treats the target as an EndFragment and
 * navigates to the game screen. Any other kind treats it as an EditTextHelper, empties its text
 * field and refreshes the helper. The target must match the kind, or the cast throws
 * ClassCastException.
 */
package app.screens;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import bg.zenledex.ladypopular.fashionaren.EndFragment;
import bg.zenledex.ladypopular.fashionaren.R;

import checks.NullChecks;
import androidx.navigation.fragment.NavHostFragment;
import inputhelpers.EditTextHelper;

public final class ActionClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public ActionClickListener(int kind, Object target) {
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
			default: {
				EditTextHelper helper = (EditTextHelper) this.target;
				EditText editText = helper.editText;
				// With no edit text bound, nothing is cleared and refreshState is skipped as well.
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}

					helper.refreshState();
				}
				break;
			}
		}
	}
}
