// Stand-in for the R8 spellings of AnimatedContentTransitionScope.SlideDirection's companion getters,
// as the Kotlin graph builders call them (letters as in androidx.compose.animation.c: a Down, b End,
// c Left, d Right, e Start, f Up).
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection

fun SlideDirection.Companion.a(): SlideDirection = SlideDirection.Down

fun SlideDirection.Companion.b(): SlideDirection = SlideDirection.End

fun SlideDirection.Companion.c(): SlideDirection = SlideDirection.Left

fun SlideDirection.Companion.d(): SlideDirection = SlideDirection.Right

fun SlideDirection.Companion.e(): SlideDirection = SlideDirection.Start

fun SlideDirection.Companion.f(): SlideDirection = SlideDirection.Up
