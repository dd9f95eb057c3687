package util;

import android.view.View;
import android.view.ViewGroup;

/** View binding's child lookup (androidx.viewbinding.ViewBindings): not served here. */
public final class Views {
    private Views() {}

    /** The first view with the id among the root's descendants, or null. */
    public static View findChildView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
