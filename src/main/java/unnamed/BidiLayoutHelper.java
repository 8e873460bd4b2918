/*
 * Maps text offsets of an android Layout to bidirectional runs and cursor x positions. The
 * constructor splits the text into newline-ended paragraphs, and getBidi lazily builds and caches
 * one java.text.Bidi per paragraph. findLineIndex and getLineStartOffset turn offsets into
 * paragraph indices and back, which createBidiRuns and getCursorHorizontal use to cut a paragraph
 * Bidi down to one layout line. getCursorHorizontal then reorders those runs visually to decide
 * which edge a cursor at a line boundary belongs to. The Layout text must not change after
 * construction, because paragraph ends are computed once.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

public final class BidiLayoutHelper {
    public final Layout layout;
    /**
     * Exclusive end offset of each paragraph, counting its newline; when the newline of "ab\ncd"
     * is found at 2 this holds [3, 5].
     */
    public final List<Integer> lineEnds;
    /**
     * One slot per paragraph; a null entry can mean either "not built yet" or "no Bidi needed",
     * which bidiComputed tells apart.
     */
    public final List<Bidi> bidiCache;
    public final boolean[] bidiComputed;
    /**
     * Reusable char buffer for getBidi, grown on demand and sometimes dropped after a Bidi is
     * built.
     */
    public char[] scratchChars;
    public final int lineCount;

    public BidiLayoutHelper(Layout layout) {
        this.layout = layout;
        this.lineEnds = new ArrayList();
        int i = 0;
        do {
            int i2 = i;
            // A negative result is taken to mean no further newline, so the last paragraph runs to
            // the end of the text; a found newline is included in its paragraph.
            i = TextSearch.indexOf(layout.getText(), '\n', i2, false, 4, (Object) null);
            if (i < 0) {
                i = layout.getText().length();
            } else {
                i++;
            }
            this.lineEnds.add(Integer.valueOf(i));
        } while (i < layout.getText().length());
        this.bidiCache = new ArrayList(this.lineEnds.size());
        int i3 = this.lineEnds.size();
        for (int i4 = 0; i4 < i3; i4++) {
            this.bidiCache.add(null);
        }
        this.bidiComputed = new boolean[this.lineEnds.size()];
        this.lineCount = this.lineEnds.size();
    }

    /**
     * Layout line end pulled back past trailing whitespace, but never before the line start.
     */
    public final int getLineVisibleEnd(int lineIndex) {
        return this.trimTrailingWhitespace(this.layout.getLineEnd(lineIndex), this.layout.getLineStart(lineIndex));
    }

    /**
     * Result is cached per paragraph, and null is returned both when the text needs no bidi
     * handling and when it forms a single run, so callers treat null as "one direction".
     */
    public final Bidi getBidi(int lineIndex) {
        if (this.bidiComputed[lineIndex]) {
            return (Bidi) this.bidiCache.get(lineIndex);
        }
        int paragraphStart = lineIndex == 0 ? 0 : this.lineEnds.get(lineIndex - 1).intValue();
        int paragraphEnd = this.lineEnds.get(lineIndex).intValue();
        int lineLength = paragraphEnd - paragraphStart;
        char[] tmp = this.scratchChars;
        if (tmp == null || tmp.length < lineLength) {
            tmp = new char[lineLength];
        }
        TextUtils.getChars(this.layout.getText(), paragraphStart, paragraphEnd, tmp, 0);
        Bidi result = null;
        if (Bidi.requiresBidi(tmp, 0, lineLength)) {
            // Base direction 1 asks for a right-to-left paragraph and 0 for left-to-right, taken
            // from the layout's paragraph direction.
            Bidi candidate = new Bidi(tmp, 0, (byte[]) null, 0, lineLength, this.isRtlLine(lineIndex) ? 1 : 0);
            if (candidate.getRunCount() != 1) {
                result = candidate;
            }
        }
        this.bidiCache.set(lineIndex, result);
        this.bidiComputed[lineIndex] = true;
        // the buffer is only kept for reuse when no Bidi was created from it
        if (result != null) {
            // When a Bidi was built, the buffer it used is not kept: if that was the shared
            // scratch buffer it is cleared, and if a larger one was allocated the older scratch
            // stays.
            char[] tmp2 = this.scratchChars;
            tmp = tmp == tmp2 ? null : tmp2;
        }
        this.scratchChars = tmp;
        return result;
    }

    /**
     * Looks up the layout line of the offset and bounds the offset by that line's end with
     * NumberBounds.atMost before asking for the primary or secondary x.
     */
    public final float getHorizontalOffset(int offset, boolean primary) {
        int lineNumber = this.layout.getLineForOffset(offset);
        int clampedOffset = NumberBounds.atMost(offset, this.layout.getLineEnd(lineNumber));
        return primary ? this.layout.getPrimaryHorizontal(clampedOffset) : this.layout.getSecondaryHorizontal(clampedOffset);
    }

    /**
     * Without betweenBidiRuns, or for an offset strictly inside its layout line, this is the plain
     * layout x. Otherwise, at a line start or end other than the text's start or end, the x comes
     * from visually reordered runs or the line's left or right edge.
     */
    public final float getCursorHorizontal(int offset, boolean primary, boolean betweenBidiRuns) {
        int cursor = offset;
        if (!betweenBidiRuns) {
            return this.getHorizontalOffset(cursor, primary);
        }
        int lineNumber = LayoutLines.lineForOffset(this.layout, cursor, betweenBidiRuns);
        int lineVisibleStart = this.layout.getLineStart(lineNumber);
        int lineVisibleEnd = this.layout.getLineEnd(lineNumber);
        if (cursor != lineVisibleStart && cursor != lineVisibleEnd) {
            return this.getHorizontalOffset(cursor, primary);
        }
        if (cursor != 0 && cursor != this.layout.getText().length()) {
            // betweenBidiRuns is true here, so an offset equal to a paragraph end is assigned to
            // the paragraph that ends there.
            int line2 = findLineIndex(cursor, betweenBidiRuns);
            boolean rtlLine = this.isRtlLine(line2);
            int visibleEnd2 = this.trimTrailingWhitespace(lineVisibleEnd, lineVisibleStart);
            int visibleStart = this.getLineStartOffset(line2);
            // Line bounds become paragraph-relative for createLineBidi, and the end skips trailing
            // whitespace so blank space forms no run.
            int lineStartInVisualLine = lineVisibleStart - visibleStart;
            int lineEndInVisualLine = visibleEnd2 - visibleStart;
            Bidi paragraphBidi = this.getBidi(line2);
            Bidi lineBidi = paragraphBidi != null ? paragraphBidi.createLineBidi(lineStartInVisualLine, lineEndInVisualLine) : null;
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int lineRunCount = lineBidi.getRunCount();
                BidiLayoutHelper.BidiRun[] lineRuns = new BidiLayoutHelper.BidiRun[lineRunCount];
                for (int i = 0; i < lineRunCount; i++) {
                    // Run offsets go back to absolute text offsets; an odd embedding level marks a
                    // right-to-left run.
                    lineRuns[i] = new BidiLayoutHelper.BidiRun(lineBidi.getRunStart(i) + lineVisibleStart, lineBidi.getRunLimit(i) + lineVisibleStart, lineBidi.getRunLevel(i) % 2 == 1);
                }
                byte[] runLevels = new byte[lineBidi.getRunCount()];
                for (int i2 = 0; i2 < runLevels.length; i2++) {
                    runLevels[i2] = (byte) lineBidi.getRunLevel(i2);
                }
                // After this call lineRuns is in left-to-right visual order, so neighbouring array
                // entries are neighbouring runs on screen.
                Bidi.reorderVisually(runLevels, 0, (Object[]) lineRuns, 0, lineRunCount);
                int index = -1;
                if (cursor == lineVisibleStart) {
                    int i3 = 0;
                    int length = lineRuns.length;
                    while (true) {
                        if (i3 >= length) {
                            break;
                        } else if (lineRuns[i3].getStart() == cursor) {
                            index = i3;
                            break;
                        } else {
                            i3++;
                        }
                    }
                    BidiLayoutHelper.BidiRun run = lineRuns[index];
                    // With primary the cursor follows the paragraph direction; otherwise it
                    // follows the run only when the run matches the paragraph. In a left-to-right
                    // paragraph with primary, moveLeft is true, so the x of the run visually left
                    // of the cursor's run is used.
                    boolean forwards = primary ? true : rtlLine == run.isRtl();
                    boolean moveLeft = forwards ? !rtlLine : rtlLine;
                    if (index == 0 && moveLeft) {
                        return this.layout.getLineLeft(lineNumber);
                    }
                    // The outermost visual run has no neighbour on the moving side, so the line's
                    // edge is returned.
                    if (index == ArrayIndices.lastIndex(lineRuns) && !moveLeft) {
                        return this.layout.getLineRight(lineNumber);
                    }
                    return moveLeft ? this.layout.getPrimaryHorizontal(lineRuns[index - 1].getStart()) : this.layout.getPrimaryHorizontal(lineRuns[index + 1].getStart());
                } else {
                    // A cursor inside trailing whitespace is pulled back to the last visible
                    // character so it can match a run end.
                    if (cursor > visibleEnd2) {
                        cursor = this.trimTrailingWhitespace(cursor, lineVisibleStart);
                    }
                    int i4 = 0;
                    int length2 = lineRuns.length;
                    while (true) {
                        if (i4 >= length2) {
                            break;
                        } else if (lineRuns[i4].getEnd() == cursor) {
                            index = i4;
                            break;
                        } else {
                            i4++;
                        }
                    }
                    BidiLayoutHelper.BidiRun run2 = lineRuns[index];
                    // At a run end with primary, moveLeft equals rtlLine, so in a left-to-right
                    // paragraph the end of the run visually to the right is used.
                    boolean moveLeft = (!primary && rtlLine != run2.isRtl()) ? !rtlLine : rtlLine;
                    if (index == 0 && moveLeft) {
                        return this.layout.getLineLeft(lineNumber);
                    }
                    if (index == ArrayIndices.lastIndex(lineRuns) && !moveLeft) {
                        return this.layout.getLineRight(lineNumber);
                    }
                    return moveLeft ? this.layout.getPrimaryHorizontal(lineRuns[index - 1].getEnd()) : this.layout.getPrimaryHorizontal(lineRuns[index + 1].getEnd());
                }
            }
            boolean rtlCharAt = this.layout.isRtlCharAt(lineVisibleStart);
            // Single-direction line: at the line start a left-to-right primary cursor (moveLeft
            // true) gets the line's left x, and at the line end it gets the right x.
            boolean moveLeft = (primary || rtlLine == rtlCharAt) ? !rtlLine : rtlLine;
            boolean useLineLeft;
            if (cursor == lineVisibleStart) {
                useLineLeft = moveLeft;
            } else {
                useLineLeft = !moveLeft;
            }
            if (useLineLeft) {
                return this.layout.getLineLeft(lineNumber);
            }
            return this.layout.getLineRight(lineNumber);
        }
        return this.getHorizontalOffset(cursor, primary);
    }

    /**
     * Returns runs in logical order with absolute offsets over the whole layout line, trailing
     * whitespace included; with no paragraph Bidi it is one run whose direction comes from the
     * line's first character.
     */
    public final BidiLayoutHelper.BidiRun[] createBidiRuns(int line) {
        int lineStart = this.layout.getLineStart(line);
        int lineEnd = this.layout.getLineEnd(line);
        int lineIndex = findLineIndex$default(this, lineStart, false, 2, (Object) null);
        int lineStartOffset = this.getLineStartOffset(lineIndex);
        int visualStart = lineStart - lineStartOffset;
        int visualEnd = lineEnd - lineStartOffset;
        Bidi bidi = this.getBidi(lineIndex);
        Bidi lineBidi = bidi != null ? bidi.createLineBidi(visualStart, visualEnd) : null;
        BidiLayoutHelper.BidiRun[] runs;
        if (lineBidi != null) {
            int lineRunCount = lineBidi.getRunCount();
            runs = new BidiLayoutHelper.BidiRun[lineRunCount];
            for (int i = 0; i < lineRunCount; i++) {
                runs[i] = new BidiLayoutHelper.BidiRun(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart, lineBidi.getRunLevel(i) % 2 == 1);
            }
            return runs;
        } else {
            return new BidiLayoutHelper.BidiRun[]{new BidiLayoutHelper.BidiRun(lineStart, lineEnd, this.layout.isRtlCharAt(lineStart))};
        }
    }

    /**
     * Bit 2 of mask marks preferPrevious as not given, in which case it defaults to false.
     */
    public static int findLineIndex$default(BidiLayoutHelper helper, int offset, boolean preferPrevious, int mask, Object unused) {
        if ((mask & 2) != 0) {
            preferPrevious = false;
        }

        return helper.findLineIndex(offset, preferPrevious);
    }

    /**
     * An exact hit on a paragraph end moves to the next paragraph because ends are exclusive. With
     * lineEnds [3, 5], offset 3 gives 1, or 0 when preferPreviousIfBoundary is set, and offset 4
     * gives the decoded insertion point 1.
     */
    public final int findLineIndex(int offset, boolean preferPreviousIfBoundary) {
        int index = ListSearch.binarySearch(this.lineEnds, offset, 0, 0, 6, (Object) null);
        if (index < 0) {
            index = -index - 1;
        } else {
            ++index;
        }

        return preferPreviousIfBoundary && index > 0 && offset == ((Number)this.lineEnds.get(index - 1)).intValue() ? index - 1 : index;
    }

    public final int getLineStartOffset(int lineIndex) {
        int start;
        if (lineIndex == 0) {
            start = 0;
        } else {
            start = ((Number)this.lineEnds.get(lineIndex - 1)).intValue();
        }

        return start;
    }

    /**
     * Counts space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000; tab is not
     * included.
     */
    public final boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\n' || ch == 0x1680 || (RuntimeChecks.compare(ch, 8192) >= 0 && RuntimeChecks.compare(ch, 8202) <= 0 && ch != 8199) || ch == 8287 || ch == 12288;
    }

    /**
     * The direction of the layout line holding the paragraph's first offset stands for the whole
     * paragraph; -1 is Layout's right-to-left value.
     */
    public final boolean isRtlLine(int lineIndex) {
        int lineNumber = this.layout.getLineForOffset(this.getLineStartOffset(lineIndex));
        return this.layout.getParagraphDirection(lineNumber) == -1;
    }

    /**
     * For text "ab  " with end 4 and lineStart 0 this returns 2; it returns lineStart when
     * everything between is whitespace.
     */
    public final int trimTrailingWhitespace(int end, int lineStart) {
        while(end > lineStart && this.isWhitespace(this.layout.getText().charAt(end - 1))) {
            --end;
        }

        return end;
    }

    /**
     * Value type for one run: start inclusive, end exclusive, and whether the run is
     * right-to-left; equality compares all three fields.
     */
    public static final class BidiRun {

        private final int start;
        private final int end;
        private final boolean isRtl;

        public BidiRun(int start, int end, boolean isRtl) {
            this.start = start;
            this.end = end;
            this.isRtl = isRtl;
        }

        public final int getEnd() {
            return this.end;
        }

        public final int getStart() {
            return this.start;
        }

        public final boolean isRtl() {
            return this.isRtl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BidiLayoutHelper.BidiRun)) {
                return false;
            } else {
                BidiLayoutHelper.BidiRun run = (BidiLayoutHelper.BidiRun)other;
                if (this.start != run.start) {
                    return false;
                } else if (this.end != run.end) {
                    return false;
                } else {
                    return this.isRtl == run.isRtl;
                }
            }
        }

        @Override
        public int hashCode() {
            return ((Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31 + Boolean.hashCode(this.isRtl));
        }

        @Override
        public String toString() {
            return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
        }
    }
}
