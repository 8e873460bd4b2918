package unnamed

/** The PDF editor's tools in its bottom bar (EditorBottomBar). */
enum class AnnotationTool { Pen, Marker, Eraser, Counters }
