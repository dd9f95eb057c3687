package v4;

import android.content.Context;
import android.util.TypedValue;

/** Material's theme attribute lookup under the shrunk build's name. */
public final class b_2 {
    private b_2() {}

    /** The theme's value for the attribute, or an error naming the attribute and the component. */
    public static TypedValue c(int attr, Context context, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " needs the theme attribute "
                    + context.getResources().getResourceName(attr) + ", which the theme does not set.");
        }
        return value;
    }
}
