/*
 * Exercises text-field end-icon handlers on a Robolectric Activity, where each dispatcher takes a
 * kind number and a helper and the kind selects the action. ActionClickListener kind 5 clears an
 * EditText and hides its icon. TouchDispatcher kind 3 and ViewClickDispatcher kind 2 toggle an
 * AutoCompleteTextView dropdown through ClickableTextHelper's recentlyToggled and lastToggleTime
 * state. ViewClickDispatcher kind 3 switches password masking through PasswordToggleHelper.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import inputhelpers.ClickableTextHelper;
import inputhelpers.EditTextHelper;
import inputhelpers.PasswordToggleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndIconActionsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own set-up Activity to use
     * as the views' context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void clearIconClearsTextAndHidesIcon() {
        EditText edit = new EditText(activity);
        edit.setText("abc");
        View icon = new View(activity);
        new ActionClickListener(5, new EditTextHelper(edit, icon)).onClick(icon);
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void dropdownTouchAndClickToggleThePopup() {
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"one", "two"}));
        activity.setContentView(field);
        ClickableTextHelper helper = new ClickableTextHelper(field);
        // lastToggleTime 0 makes the last toggle look long past, so the first touch-up counts as a
        // fresh toggle rather than one inside the 300 ms window.
        helper.lastToggleTime = 0;
        helper.recentlyToggled = true;
        long before = System.currentTimeMillis();
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        // onTouch returning false leaves the event unconsumed; the toggle must open the popup and
        // stamp lastToggleTime with the current clock.
        assertFalse(new TouchDispatcher(3, helper).onTouch(field, up));
        assertTrue(field.isPopupShowing());
        assertTrue(helper.recentlyToggled);
        assertTrue(helper.lastToggleTime >= before);
        new TouchDispatcher(3, helper).onTouch(field, up); // within 300 ms: kept open
        assertTrue(field.isPopupShowing());
        assertTrue(helper.recentlyToggled);

        // With the flag cleared, the click is a real toggle, so the open popup closes.
        helper.recentlyToggled = false;
        new ViewClickDispatcher(2, helper).onClick(field);
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void passwordToggleMasksAndUnmasksKeepingCursor() {
        EditText edit = new EditText(activity);
        edit.setText("secret");
        // The selection end is checked after each toggle, so the helper must keep the cursor at 3
        // across each change of transformation method.
        edit.setSelection(3);
        View icon = new View(activity);
        ViewClickDispatcher toggle = new ViewClickDispatcher(3, new PasswordToggleHelper(edit, icon));
        // The first click masks the text and deactivates the icon, and the second removes the mask
        // and activates it, so an activated icon means the text is shown.
        toggle.onClick(icon);
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, edit.getSelectionEnd());
        assertFalse(icon.isActivated());
        toggle.onClick(icon);
        assertNull(edit.getTransformationMethod());
        assertEquals(3, edit.getSelectionEnd());
        assertTrue(icon.isActivated());
    }
}
