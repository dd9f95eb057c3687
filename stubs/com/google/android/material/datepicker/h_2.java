package com.google.android.material.datepicker;

/** Material's calendar view, named by the calendar style when the theme lacks its attribute. */
public final class h_2 {
    private h_2() {}
}
