/*
 * Receives a score and shows it in the game screen's score text as "Score: " plus the number, e.g.
 * 50 gives "Score: 50". A null value prints as "Score: null". A missing binding throws before any
 * text is set.
 */
package app.screens;

import android.widget.TextView;

import bg.zenledex.ladypopular.fashionaren.GameFragment;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import game.GameFragmentBinding;

public final class ScoreObserver extends Lambda<Object> implements Function1<Object, Object> {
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
		String text = "Score: " + score;
		((TextView) binding.scoreText).setText(text);
		return Unit.INSTANCE;
	}
}
