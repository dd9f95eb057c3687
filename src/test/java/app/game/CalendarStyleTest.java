/*
 * Checks that CalendarStyle reads its day and year item styles and its range paint from the
 * theme's materialCalendarStyle. A theme without that attribute must make the constructor throw
 * IllegalArgumentException whose message names it.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;

import bg.zenledex.ladypopular.fashionaren.R;

import com.google.android.material.datepicker.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarStyleTest {
    /**
     * DAY is the fill of both selected styles and the text colour of both today styles, RANGE is
     * the range paint's colour, and NONE is an empty fill.
     */
    private static final int DAY = 0xFF1E88E5, RANGE = 0xFF90CAF9, NONE = Color.TRANSPARENT;

    // The application's own theme lacks materialCalendarStyle under Robolectric, so wrap it.
    @Test
    public void readsItemStylesAndRangePaintFromTheme() {
        Application app = RuntimeEnvironment.getApplication();
        CalendarStyle style = new CalendarStyle(new ContextThemeWrapper(app, R.style.AppTheme));
        // Field names differ from the attributes they hold (attribute in the comment).
        assertItem(style.headerStyle, NONE, Color.BLACK);       // dayStyle
        assertItem(style.invalidStyle, NONE, 0xFFAAAAAA);       // dayInvalidStyle
        assertItem(style.dayStyle, DAY, Color.WHITE);           // daySelectedStyle
        assertItem(style.yearStyle, NONE, DAY);                 // dayTodayStyle
        assertItem(style.selectedDayStyle, NONE, Color.BLACK);  // yearStyle
        assertItem(style.todayStyle, DAY, Color.WHITE);         // yearSelectedStyle
        assertItem(style.rangeStyle, NONE, DAY);                // yearTodayStyle
        // titleStyle holds a Paint rather than an item, so only its colour is compared, against
        // RANGE.
        assertEquals(RANGE, ((Paint) style.titleStyle).getColor());
    }

    @Test
    public void themeWithoutCalendarStyleFails() {
        Context plain = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.R.style.Theme_Material);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new CalendarStyle(plain));
        // The message doubles as the assertion text, so a failure shows what was actually thrown.
        assertTrue(e.getMessage(), e.getMessage().contains("materialCalendarStyle"));
    }

    /**
     * Each item is compared only on the default colours of its fill and text state lists; other
     * states are not checked.
     */
    private static void assertItem(Object item, int fill, int text) {
        assertEquals(fill, ((b_2) item).fillColor.getDefaultColor());
        assertEquals(text, ((b_2) item).textColor.getDefaultColor());
    }
}
