package app.screens;

import android.widget.ImageView;

import bg.zenledex.ladypopular.fashionaren.GameFragment;

import base.NoValue;
import checks.LambdaBase;
import checks.NullChecks;
import functions.UnaryFunction;
import game.GameFragmentBinding;

/**
 * Hides a life icon and decrements lives when a coin is missed.
 */
public final class MissedCoinHandler extends LambdaBase implements UnaryFunction {
	public final GameFragment fragment;

	public MissedCoinHandler(GameFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		Integer lifeIndex = (Integer) value;
		GameFragment fragment = this.fragment;
		GameFragmentBinding binding = fragment.binding;
		if (binding == null) {
			NullChecks.throwUninitialized("binding");
			throw null;
		}
		Object lifeIcon;
		// Only values 2 and 1 map to an icon. Any other value, including null, returns without
		// changing lives.
		if (lifeIndex == null || lifeIndex.intValue() != 2) {
			if (lifeIndex == null || lifeIndex.intValue() != 1) {
				return NoValue.INSTANCE;
			}
			lifeIcon = binding.firstLifeIcon;
		} else {
			lifeIcon = binding.secondLifeIcon;
		}
		((ImageView) lifeIcon).setVisibility(8);
		// The decrement runs only after an icon has been hidden.
		int lives = fragment.lives;
		lives--;
		fragment.lives = lives;
		return NoValue.INSTANCE;
	}
}
