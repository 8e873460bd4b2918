/*
 * Holds one parsed SCTE-35 splice insert command. parse reads, in order, an event id, a value
 * whose top bit cancels the event, and, unless cancelled, a flag value whose bits choose which
 * optional parts follow, then a program id and two avail counts. Each time read through
 * TimeSignalCommand.e with ptsAdjustment is stored both raw and as mapped by timestampAdjuster.b.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SCTE-35 splice_insert command.
 */
public final class SpliceInsertCommand extends SpliceCommand {

    public final static class SpliceComponent {

        public final int componentTag;
        public final long pts;
        /**
         * Result of timestampAdjuster.b for pts, which is b applied to the unset value when the
         * splice is immediate.
         */
        public final long generatedPts;

        public SpliceComponent(int componentTag, long pts, long generatedPts) {
            this.componentTag = componentTag;
            this.pts = pts;
            this.generatedPts = generatedPts;
        }

    }

    public final long eventId;
    public final boolean outOfNetwork;
    public final boolean programSpliceFlag;
    public final boolean durationFlag;
    public final boolean spliceImmediateFlag;
    public final long programSplicePts;
    public final long programSplicePlaybackPositionUs;
    public final List components;
    public final boolean autoReturn;
    public final long breakDurationUs;
    public final int uniqueProgramId;
    public final int availNum;
    public final int availsExpected;

    public SpliceInsertCommand(long eventId, boolean outOfNetwork, boolean programSpliceFlag,
                                boolean durationFlag, boolean spliceImmediateFlag, long programSplicePts,
                                long programSplicePlaybackPositionUs, List components, boolean autoReturn, long breakDurationUs,
                                int uniqueProgramId, int availNum, int availsExpected) {
        this.eventId = eventId;
        this.outOfNetwork = outOfNetwork;
        this.programSpliceFlag = programSpliceFlag;
        this.durationFlag = durationFlag;
        this.spliceImmediateFlag = spliceImmediateFlag;
       this.programSplicePts = programSplicePts;
        this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
        // A read-only view, not a copy: later changes to the passed list show through it.
        this.components = Collections.unmodifiableList(components);
        this.autoReturn = autoReturn;
        this.breakDurationUs = breakDurationUs;
        this.uniqueProgramId = uniqueProgramId;
        this.availNum = availNum;
        this.availsExpected = availsExpected;
    }

    public static SpliceInsertCommand parse(ParsableByteArray data, long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
        // -9223372036854775807L marks an unset time
        long programSplicePts = -9223372036854775807L;
        long eventId = data.J();
        // When set, only eventId is read and every other field keeps the default below.
        boolean spliceEventCancelIndicator = (data.H() & 0x80) != 0;
        boolean outOfNetworkIndicator = false;
        boolean programSpliceFlag = false;
        boolean durationFlag = false;
        boolean spliceImmediateFlag = false;
        long breakDuration = -9223372036854775807L;
        List components = Collections.EMPTY_LIST;
        boolean autoReturn = false;
        int uniqueProgramId = 0;
        int availNum = 0;
        int availExpected = 0;
        if (!spliceEventCancelIndicator) {
            int flags = data.H();
            outOfNetworkIndicator = (flags & 0x80) != 0;
            programSpliceFlag = (flags & 0x40) != 0;
            durationFlag = (flags & 0x20) != 0;
            spliceImmediateFlag = (flags & 0x10) != 0;
            // Only a program splice that is not immediate carries one program time.
            if (programSpliceFlag && !spliceImmediateFlag) {
                programSplicePts  = TimeSignalCommand.e(data, ptsAdjustment);
            }
            // Components come only without the program flag: a count, then that many tag and,
            // unless immediate, time pairs.
            if (!programSpliceFlag) {
                int componentCount = data.H();
                components = new ArrayList(componentCount);
                for (int i = 0; i < componentCount; i++) {
                    int componentTag = data.H();
                    long componentPts = -9223372036854775807L;
                    if (!spliceImmediateFlag) {
                        componentPts = TimeSignalCommand.e(data, ptsAdjustment);
                    }
                    components.add(new SpliceComponent(componentTag, componentPts, timestampAdjuster
                            .b(componentPts)));
                }
            }
            if (durationFlag) {
                long firstByte = (long) data.H();
                autoReturn = (firstByte & 0x80) != 0;
                // firstByte is a long so bit 0 moves to bit 32; an int shifted by 32 in Java is
                // not shifted at all.
                breakDuration = ((firstByte & 0x01) << 32) | data.J();
                // Converts 90 kHz ticks to microseconds, multiplying first: 45 ticks gives 45000 /
                // 90 = 500, where dividing first gives 0.
                breakDuration = breakDuration * 1000 / 90;
            }
            uniqueProgramId = (int) data.P();
            availNum = data.H();
            availExpected = data.H();
        }
        // programSplicePts goes through timestampAdjuster.b even when it is still unset.
        return new SpliceInsertCommand( eventId, outOfNetworkIndicator, programSpliceFlag, durationFlag, spliceImmediateFlag,
                programSplicePts, timestampAdjuster.b(programSplicePts), components, autoReturn, breakDuration,
                uniqueProgramId, availNum, availExpected);
    }

    @Override
    public String toString() {
        return "SCTE-35 SpliceInsertCommand { programSplicePts=" + programSplicePts
                + ", programSplicePlaybackPositionUs= " + programSplicePlaybackPositionUs + " }";
    }

}
