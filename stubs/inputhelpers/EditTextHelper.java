package inputhelpers;

import android.widget.EditText;

/** Material's clear-text end icon: it clears its field and shows only while there is text. */
public class EditTextHelper {
    public EditText editText;
    public final android.view.View endIcon;

    public EditTextHelper(EditText editText, android.view.View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /**
     * Focus is ignored here, while Material's icon also hides when the field is unfocused.
     */
    public void refreshState() {
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        endIcon.setVisibility(hasText ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
