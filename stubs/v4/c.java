package v4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

/** Material's resource helpers under the shrunk build's name. */
public final class c {
    private c() {}

    /** The colour list at the index, loaded as a resource where the value names one. */
    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        int id = attributes.getResourceId(index, 0);
        if (id != 0) {
            ColorStateList list = ContextCompat.getColorStateList(context, id);
            if (list != null) {
                return list;
            }
        }
        return attributes.getColorStateList(index);
    }
}
