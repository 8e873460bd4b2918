package unnamed;

/** R8 name of androidx.compose.material.Shapes (p27.b's result): a() = large. Values are ShapesLetters. */
public interface n27 extends unnamed.bridge.Bridged {
    androidx.compose.ui.graphics.Shape a();
}
