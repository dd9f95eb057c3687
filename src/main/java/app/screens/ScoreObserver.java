package app.screens;

import android.widget.TextView;

import bg.zenledex.ladypopular.fashionaren.GameFragment;

import base.NoValue;
import checks.LambdaBase;
import checks.NullChecks;
import functions.UnaryFunction;
import game.GameFragmentBinding;

/**
 * Shows each new score value in the score label.
 */
public final class ScoreObserver extends LambdaBase implements UnaryFunction {
	public final GameFragment fragment;

	public ScoreObserver(GameFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		Integer score = (Integer) value;
		GameFragmentBinding binding = fragment.binding;
		if (binding == null) {
			NullChecks.throwUninitialized("binding");
			throw null;
		}
		// A null score renders as "Score: null".
		String text = "Score: " + score;
		((TextView) binding.scoreText).setText(text);
		return NoValue.INSTANCE;
	}
}
