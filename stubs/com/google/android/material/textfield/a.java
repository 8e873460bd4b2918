package com.google.android.material.textfield;

/** Stand-in for material's obfuscated textfield class `a` (the text field an end-icon delegate serves): a type, nothing called. */
public class a {
}
