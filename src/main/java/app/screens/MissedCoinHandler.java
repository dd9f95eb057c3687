/*
 * Takes a life index and hides the matching life icon in the game layout: 2 hides the second icon
 * and 1 the first, while null or any other value changes nothing. After hiding an icon it lowers
 * the fragment's lives by one, so 3 becomes 2. It always returns Unit.
 */
package app.screens;

import android.widget.ImageView;

import bg.zenledex.ladypopular.fashionaren.GameFragment;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import game.GameFragmentBinding;

public final class MissedCoinHandler extends Lambda<Object> implements Function1<Object, Object> {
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
		if (lifeIndex == null || lifeIndex.intValue() != 2) {
			if (lifeIndex == null || lifeIndex.intValue() != 1) {
				return Unit.INSTANCE;
			}
			lifeIcon = binding.firstLifeIcon;
		} else {
			lifeIcon = binding.secondLifeIcon;
		}
		((ImageView) lifeIcon).setVisibility(8);
		int lives = fragment.lives;
		lives--;
		fragment.lives = lives;
		return Unit.INSTANCE;
	}
}
