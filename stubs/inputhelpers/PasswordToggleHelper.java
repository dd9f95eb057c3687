package inputhelpers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** Material's password-toggle end icon: checked while the password shows. */
public class PasswordToggleHelper {
    public EditText editText;
    public final View endIcon;

    public PasswordToggleHelper(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /**
     * This sets the activated state, where Material's icon uses its checked state.
     */
    public void refreshState() {
        endIcon.setActivated(editText != null
                && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
