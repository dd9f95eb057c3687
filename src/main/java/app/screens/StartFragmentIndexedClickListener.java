package app.screens;

import android.view.View;

import bg.zenledex.ladypopular.fashionaren.StartFragment;

import checks.NullChecks;
import data.StartFragmentBinding;

/**
 * The start screen's info panel listener chosen by kind. Kind 0 (the info button) shows the panel,
 * kind 1 (a tap on the panel) hides it.
 */
public final class StartFragmentIndexedClickListener implements View.OnClickListener {
	public final int kind;
	public final StartFragment fragment;

	public StartFragmentIndexedClickListener(int kind, StartFragment fragment) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int initToken = StartFragment.CLASS_INIT_MARKER;
		NullChecks.checkParameterNotNull(fragment, "this$0");
		StartFragmentBinding binding = fragment.binding;
		// A click that finds no binding always throws; the throw null below keeps that true even
		// if the helper returns.
		if (binding == null) {
			NullChecks.throwUninitialized("binding");
			throw null;
		}
		// Any kind but 0 hides the panel, and GONE also gives up its layout space.
		binding.layInfo.setVisibility(this.kind == 0 ? View.VISIBLE : View.GONE);
	}
}
