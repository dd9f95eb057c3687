package inputhelpers;

import android.widget.AutoCompleteTextView;

/** Material's dropdown end icon: it opens and closes the field's dropdown. */
public class ClickableTextHelper {
    public long lastToggleTime;
    public boolean recentlyToggled;
    public final AutoCompleteTextView field;

    public ClickableTextHelper(AutoCompleteTextView field) {
        this.field = field;
    }

    /** Shows the dropdown when hidden, hides it when shown; a toggle just made is not undone. */
    public void togglePopup() {
        // lastToggleTime is never read, so a skipped toggle stays pending however long ago it was
        // flagged.
        if (recentlyToggled) {
            recentlyToggled = false;
            return;
        }
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
