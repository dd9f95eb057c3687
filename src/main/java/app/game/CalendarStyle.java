/*
 * Holds eight values typed Object, filled by one of two constructors. The Context constructor
 * resolves a calendar style from the theme, reads resource ids from it and turns each into a style
 * object through b_2.a, then adds a Paint colored from a color list. The other constructor just
 * stores eight given views. Both share the same fields, so a caller must know which constructor
 * made an instance before casting a field.
 */
package app.game;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import bg.zenledex.ladypopular.fashionaren.R;

import com.google.android.material.datepicker.h_2;

public final class CalendarStyle {

  public final Object headerStyle;
  public final Object dayStyle;
  public final Object yearStyle;
  public final Object selectedDayStyle;
  public final Object todayStyle;
  public final Object rangeStyle;
  public final Object invalidStyle;
  public final Object titleStyle;

  public CalendarStyle(Context context) {
    // The numbers passed to attr are positions in the n_2.p attribute array, not resource ids, and
    // a missing entry yields id 0.
    TypedArray attr = context.obtainStyledAttributes(v4.b_2.c(R.attr.materialCalendarStyle,
        context, h_2.class.getCanonicalName()).data, n_2.p);

    headerStyle = com.google.android.material.datepicker.b_2.a(context, attr.getResourceId(3, 0));
    invalidStyle = com.google.android.material.datepicker.b_2.a(context, attr.getResourceId(1, 0));
    dayStyle = com.google.android.material.datepicker.b_2.a(context, attr.getResourceId(2, 0));
    yearStyle = com.google.android.material.datepicker.b_2.a(context, attr.getResourceId(4, 0));

    ColorStateList yearTextColor = v4.c.a(context, attr, 6);
    selectedDayStyle = com.google.android.material.datepicker.b_2.a(context, attr.getResourceId(8, 0));
    todayStyle = com.google.android.material.datepicker.b_2.a(context, attr.getResourceId(7, 0));
    rangeStyle = com.google.android.material.datepicker.b_2.a(context, attr.getResourceId(9, 0));

    // The Paint takes only the default color of the list read at index 6, so colors tied to other
    // states in that list are dropped.
    titleStyle = new Paint();
    ((Paint) titleStyle).setColor(yearTextColor.getDefaultColor());

    // Recycling must come after every read, because the TypedArray cannot be used once released.
    attr.recycle();
  }

  public CalendarStyle(ConstraintLayout headerStyle, ConstraintLayout dayStyle,
                       GridLayout yearStyle, ImageView selectedDayStyle, ImageView todayStyle,
                       ImageView rangeStyle, ImageView invalidStyle, TextView titleStyle) {
    this.headerStyle = headerStyle;
    this.dayStyle = dayStyle;
    this.yearStyle = yearStyle;
    this.selectedDayStyle = selectedDayStyle;
    this.todayStyle = todayStyle;
    this.rangeStyle = rangeStyle;
    this.invalidStyle = invalidStyle;
    this.titleStyle = titleStyle;
  }
}
