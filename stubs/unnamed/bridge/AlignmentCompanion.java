package unnamed.bridge;

/**
 * Alignment.Companion under its R8 letters, shared by the stand-in names Alignment and ba: the
 * alphabetical R8 fit over the 15 getters (a Bottom, b BottomCenter, c BottomEnd, d BottomStart,
 * e Center, f CenterEnd, g CenterHorizontally, h CenterStart, i CenterVertically, j End, k Start,
 * l Top, m TopCenter, n TopEnd, o TopStart), which the comments at the call sites bear out.
 */
public class AlignmentCompanion {
    private static final androidx.compose.ui.Alignment.Companion C = androidx.compose.ui.Alignment.Companion;

    protected AlignmentCompanion() {}

    public VerticalAlignmentBridge a() { return new VerticalAlignmentBridge(C.getBottom()); }
    public AlignmentBridge b() { return new AlignmentBridge(C.getBottomCenter()); }
    public AlignmentBridge c() { return new AlignmentBridge(C.getBottomEnd()); }
    public AlignmentBridge d() { return new AlignmentBridge(C.getBottomStart()); }
    public AlignmentBridge e() { return new AlignmentBridge(C.getCenter()); }
    public AlignmentBridge f() { return new AlignmentBridge(C.getCenterEnd()); }
    public HorizontalAlignmentBridge g() { return new HorizontalAlignmentBridge(C.getCenterHorizontally()); }
    public AlignmentBridge h() { return new AlignmentBridge(C.getCenterStart()); }
    public VerticalAlignmentBridge i() { return new VerticalAlignmentBridge(C.getCenterVertically()); }
    public HorizontalAlignmentBridge j() { return new HorizontalAlignmentBridge(C.getEnd()); }
    public HorizontalAlignmentBridge k() { return new HorizontalAlignmentBridge(C.getStart()); }
    public VerticalAlignmentBridge l() { return new VerticalAlignmentBridge(C.getTop()); }
    public AlignmentBridge m() { return new AlignmentBridge(C.getTopCenter()); }
    public AlignmentBridge n() { return new AlignmentBridge(C.getTopEnd()); }
    public AlignmentBridge o() { return new AlignmentBridge(C.getTopStart()); }
}
