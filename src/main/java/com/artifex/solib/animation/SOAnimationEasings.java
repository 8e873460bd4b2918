/*
 * An empty class with no members. Easing values in the commands are plain ints.
 */
package com.artifex.solib.animation;

public class SOAnimationEasings {
}
