package com.google.android.material.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Material's calendar item style: the text and fill colours that one style resource gives. */
public final class b_2 {
    private static final int[] ATTRS = {android.R.attr.background, android.R.attr.textColor};

    public final ColorStateList fillColor;
    public final ColorStateList textColor;

    private b_2(ColorStateList fillColor, ColorStateList textColor) {
        this.fillColor = fillColor;
        this.textColor = textColor;
    }

    /**
     * In this stub only the platform background and textColor colours are read, unlike Material,
     * which also reads insets, stroke and shape.
     */
    public static b_2 a(Context context, int styleRes) {
        TypedArray style = context.obtainStyledAttributes(styleRes, ATTRS);
        b_2 item = new b_2(style.getColorStateList(0), style.getColorStateList(1));
        style.recycle();
        return item;
    }
}
