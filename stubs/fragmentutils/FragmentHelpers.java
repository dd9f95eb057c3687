package fragmentutils;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import base.KeyValue;
import kotlin.Pair;
import navigation.NavigationController;

/** Jetpack Navigation's and core-ktx's helpers under the shrunk build's names. */
public final class FragmentHelpers {
    private FragmentHelpers() {}

    public static NavigationController navigatorOf(Fragment fragment) {
        return new NavigationController(NavHostFragment.findNavController(fragment));
    }

    @SafeVarargs
    public static Bundle bundleOf(KeyValue<String, ?>... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].pair;
        }
        return BundleKt.bundleOf(pairs);
    }
}
