package unnamed

import androidx.compose.ui.graphics.Color

// The lines of the paywall's trial timeline: the steps already reached, and those still to come.
val StepLineColorActive = Color(0xFF3F6F61)
val StepLineColorUpcoming = Color(0xFFCBCBCB)
