/*
 * Turns one SVG-style path command letter and its numeric arguments into path command nodes
 * appended to the caller's list. Uppercase letters build absolute nodes and lowercase letters
 * build relative ones. Each letter consumes a fixed group size and repeats for every complete
 * group of arguments. Move letters go through two helpers that emit a move followed by implicit
 * line segments, and close letters ignore the arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PathParser {
    /**
     * Reads only the first count entries of args and drops a trailing partial group. A count of
     * zero adds nothing unless the letter is a close.
     */
    public static final void addPathNodes(char command, ArrayList<PathCommand> nodes, float[] args, int count) {
        int index = 0;
        switch (command) {
            case 'A':
                {
                    // With count 16, last is 9, so arcIndex takes 0 and 7 and two arcs are built.
                    // The last two values never form a full group.
                    int last = count - 7;
                    // A flag is true for any value other than positive zero. Float.compare treats
                    // -0.0 and NaN as unequal to 0.0, so both of those also read as true.
                    for (int arcIndex = 0; arcIndex <= last; arcIndex += 7) {
                        // the fourth and fifth values are the large-arc and sweep flags
                        nodes.add(new PathCommand.ArcTo(args[arcIndex], args[arcIndex + 1], args[arcIndex + 2],
                                Float.compare(args[arcIndex + 3], 0.0F) != 0,
                                Float.compare(args[arcIndex + 4], 0.0F) != 0, args[arcIndex + 5], args[arcIndex + 6]));
                    }
                    break;
                }
            case 'C':
                {
                    int last = count - 6;
                    for (; index <= last; index += 6) {
                        nodes.add(new PathCommand.CurveTo(args[index], args[index + 1], args[index + 2],
                                args[index + 3], args[index + 4], args[index + 5]));
                    }
                    break;
                }
            case 'H':
                {
                    int last = count - 1;
                    for (; index <= last; index++) {
                        nodes.add(new PathCommand.HorizontalTo(args[index]));
                    }
                    break;
                }
            case 'L':
                {
                    int last = count - 2;
                    // With count 5, last is 3, so index takes 0 and 2 and two lines are added. The
                    // fifth value is ignored.
                    for (; index <= last; index += 2) {
                        nodes.add(new PathCommand.LineTo(args[index], args[index + 1]));
                    }
                    break;
                }
            // Returns instead of breaking, because the helper consumes the whole argument list,
            // leading move included.
            case 'M':
                addMoveNodes(nodes, args, count);
                return;
            case 'Q':
                {
                    int last = count - 4;
                    for (; index <= last; index += 4) {
                        nodes.add(new PathCommand.QuadTo(args[index], args[index + 1], args[index + 2],
                                args[index + 3]));
                    }
                    break;
                }
            case 'S':
                {
                    int last = count - 4;
                    for (; index <= last; index += 4) {
                        nodes.add(new PathCommand.ReflectiveCurveTo(args[index], args[index + 1], args[index + 2],
                                args[index + 3]));
                    }
                    break;
                }
            case 'T':
                {
                    int last = count - 2;
                    for (; index <= last; index += 2) {
                        nodes.add(new PathCommand.ReflectiveQuadTo(args[index], args[index + 1]));
                    }
                    break;
                }
            case 'V':
                {
                    int last = count - 1;
                    for (; index <= last; index++) {
                        nodes.add(new PathCommand.VerticalTo(args[index]));
                    }
                    break;
                }
            // Close takes no arguments, so it appends the single shared instance whatever count
            // is.
            case 'Z':
            case 'z':
                {
                    nodes.add(PathCommand.Close.INSTANCE);
                    return;
                }
            case 'a':
                {
                    int last = count - 7;
                    // Uses the same seven-value grouping and flag rule as the absolute arc, but
                    // builds relative arcs.
                    for (int arcIndex = 0; arcIndex <= last; arcIndex += 7) {
                        // the fourth and fifth values are the large-arc and sweep flags
                        nodes.add(new PathCommand.RelativeArcTo(args[arcIndex], args[arcIndex + 1], args[arcIndex + 2],
                                Float.compare(args[arcIndex + 3], 0.0F) != 0,
                                Float.compare(args[arcIndex + 4], 0.0F) != 0, args[arcIndex + 5], args[arcIndex + 6]));
                    }
                    break;
                }
            case 'c':
                {
                    int last = count - 6;
                    for (; index <= last; index += 6) {
                        nodes.add(new PathCommand.RelativeCurveTo(args[index], args[index + 1], args[index + 2],
                                args[index + 3], args[index + 4], args[index + 5]));
                    }
                    break;
                }
            case 'h':
                {
                    int last = count - 1;
                    for (; index <= last; index++) {
                        nodes.add(new PathCommand.RelativeHorizontalTo(args[index]));
                    }
                    break;
                }
            case 'l':
                {
                    int last = count - 2;
                    for (; index <= last; index += 2) {
                        nodes.add(new PathCommand.RelativeLineTo(args[index], args[index + 1]));
                    }
                    break;
                }
            case 'm':
                addRelativeMoveNodes(nodes, args, count);
                return;
            case 'q':
                {
                    int last = count - 4;
                    for (; index <= last; index += 4) {
                        nodes.add(new PathCommand.RelativeQuadTo(args[index], args[index + 1], args[index + 2],
                                args[index + 3]));
                    }
                    break;
                }
            case 's':
                {
                    int last = count - 4;
                    for (; index <= last; index += 4) {
                        nodes.add(new PathCommand.RelativeReflectiveCurveTo(args[index], args[index + 1],
                                args[index + 2], args[index + 3]));
                    }
                    break;
                }
            case 't':
                {
                    int last = count - 2;
                    for (; index <= last; index += 2) {
                        nodes.add(new PathCommand.RelativeReflectiveQuadTo(args[index], args[index + 1]));
                    }
                    break;
                }
            case 'v':
                {
                    int last = count - 1;
                    for (; index <= last; index++) {
                        nodes.add(new PathCommand.RelativeVerticalTo(args[index]));
                    }
                    break;
                }
            // Any other letter throws before nodes is touched.
            default:
                throw new IllegalArgumentException("Unknown command for: " + command);
        }
    }

    // The first pair is the move itself; any further pairs are implicit line segments.
    public static final void addMoveNodes(List<PathCommand> nodes, float[] args, int count) {
        int index = 2;
        int last = count - 2;
        // Fewer than two values adds nothing at all. With count 6, the move uses values 0 and 1,
        // and lines follow from the pairs at 2 and 4.
        if (last >= 0) {
            nodes.add(new PathCommand.MoveTo(args[0], args[1]));
            for (; index <= last; index += 2) {
                nodes.add(new PathCommand.LineTo(args[index], args[index + 1]));
            }
        }
    }

    // The first pair is the relative move itself; any further pairs are implicit relative line segments.
    public static final void addRelativeMoveNodes(List<PathCommand> nodes, float[] args, int count) {
        int index = 2;
        int last = count - 2;
        // Uses the same pairing as addMoveNodes, so count 4 yields one relative move and one
        // relative line.
        if (last >= 0) {
            nodes.add(new PathCommand.RelativeMoveTo(args[0], args[1]));
            for (; index <= last; index += 2) {
                nodes.add(new PathCommand.RelativeLineTo(args[index], args[index + 1]));
            }
        }
    }
}
