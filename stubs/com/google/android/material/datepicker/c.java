package com.google.android.material.datepicker;

/** Stand-in for material's obfuscated datepicker class `c` (MaterialCalendar): only its class name is read. */
public class c {
}
