/*
 * Loads the calendar's text item styles and range highlight paint from the theme once, at
 * construction. The calendar style resource is found through a required theme attribute, then each
 * ItemStyle is built from the resource id stored under its own attribute. The TypedArray is
 * recycled at the end, so every read from it must come before that call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class DatePickerStyle {
    public final ItemStyle yearStyle;
    public final ItemStyle monthStyle;
    public final ItemStyle dayStyle;
    public final ItemStyle todayStyle;
    public final Paint paint;
    public final ItemStyle selectedDayStyle;
    public final ItemStyle disabledDayStyle;
    public final ItemStyle rangeStyle;

    public DatePickerStyle(Context context) {
        // getRequiredIntThemeAttribute resolves the calendar style id from the theme, and the
        // attributes are read from that style.
        TypedArray a = context.obtainStyledAttributes(ThemeAttributes.getRequiredIntThemeAttribute(context, AttrIds.calendarStyle, com.google.android.material.datepicker.c.class.getCanonicalName()), StyleableIds.Calendar);
        // A missing attribute yields resource id 0, which is passed on to ItemStyle.fromResource
        // unchanged.
        yearStyle = ItemStyle.fromResource(context, a.getResourceId(StyleableIds.Calendar_yearStyle, 0));
        monthStyle = ItemStyle.fromResource(context, a.getResourceId(StyleableIds.Calendar_monthStyle, 0));
        dayStyle = ItemStyle.fromResource(context, a.getResourceId(StyleableIds.Calendar_dayStyle, 0));
        todayStyle = ItemStyle.fromResource(context, a.getResourceId(StyleableIds.Calendar_todayStyle, 0));
        ColorStateList rangeFillColor = ResourceColors.getColorStateList(context, a, StyleableIds.Calendar_rangeFillColor);
        this.selectedDayStyle = ItemStyle.fromResource(context, a.getResourceId(StyleableIds.Calendar_selectedDayStyle, 0));
        this.disabledDayStyle = ItemStyle.fromResource(context, a.getResourceId(StyleableIds.Calendar_disabledDayStyle, 0));
        this.rangeStyle = ItemStyle.fromResource(context, a.getResourceId(StyleableIds.Calendar_rangeStyle, 0));
        this.paint = new Paint();
        // Only the default color of the range fill list is used, so state-specific colors do not
        // reach the paint.
        paint.setColor(rangeFillColor.getDefaultColor());
        a.recycle();
    }
}
