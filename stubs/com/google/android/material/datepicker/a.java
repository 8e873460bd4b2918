package com.google.android.material.datepicker;

import android.os.Parcelable;

/** Stand-in for material's obfuscated datepicker class `a` (CalendarConstraints, kept in a Bundle): a Parcelable type, nothing called. */
public abstract class a implements Parcelable {
}
