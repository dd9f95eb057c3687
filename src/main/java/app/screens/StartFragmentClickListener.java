package app.screens;

import android.view.View;

import bg.zenledex.ladypopular.fashionaren.MainActivity;
import bg.zenledex.ladypopular.fashionaren.R;
import bg.zenledex.ladypopular.fashionaren.StartFragment;

import checks.NullChecks;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The start screen's click listener chosen by kind. Kind 0 (play) opens the game screen, kind 1
 * (policy) shows the policy page.
 */
public final class StartFragmentClickListener implements View.OnClickListener {
	public final StartFragment fragment;
	public final int kind;

	/**
	 * kind picks the action that onClick runs; see the class comment.
	 */
	public StartFragmentClickListener(StartFragment fragment, int kind) {
		this.fragment = fragment;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		int initToken = StartFragment.CLASS_INIT_MARKER;
		NullChecks.checkParameterNotNull(fragment, "this$0");
		// Only kind 0 navigates. Every other kind, not just 1, shows the policy page.
		switch (this.kind) {
			case 0:
				NavHostFragment.findNavController(fragment).navigate(R.id.action_startFragment_to_gameFragment, null);
				break;
			default:
				((MainActivity) fragment.requireActivity()).showPolicy();
				break;
		}
	}
}
