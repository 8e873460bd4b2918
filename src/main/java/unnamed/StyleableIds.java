/*
 * Holds fixed lookup data and nothing else: 368 int constants that name positions, and over 140
 * int arrays whose entries those positions are read from. There are no methods, so every read
 * happens in calling code as an array field indexed by an INDEX_ constant, and nothing here
 * records which index belongs with which array. The INDEX_ fields are compile-time constants,
 * while each IDS_ array is built by its own new int[] expression when the class is initialised.
 * Array values fall into two bands, one near 16.84 million and one near 2.13 billion, and each
 * array holding both lists the smaller band first.
 */
package unnamed;

// Attribute index constants and styleable attribute id arrays.
public abstract class StyleableIds
{
    /**
     * Each INDEX_ value is a zero-based position, not an id. INDEX_A0 = 6 selects the seventh
     * entry of whatever array it is used with, so that array needs at least 7 entries. Because
     * every INDEX_ field is static final int with a constant initialiser, its value is copied into
     * reading classes at compile time. Changing a value here therefore means recompiling those
     * readers, and reading one of these fields does not trigger this class's initialisation.
     */
    public static final int INDEX_A0 = 6;
    public static final int INDEX_A1 = 29;
    public static final int INDEX_A2 = 10;
    public static final int INDEX_A3 = 3;
    public static final int INDEX_A4 = 8;
    /**
     * INDEX_A6 holds 8, the same value as INDEX_A4, and other pairs share values too, such as
     * INDEX_O0 and INDEX_a0 at 20. A value can't be mapped back to a single name, and two such
     * constants used as case labels in one switch are a compile error for duplicate labels.
     */
    public static final int INDEX_A6 = 8;
    public static final int INDEX_A7 = 16;
    /**
     * INDEX_A8 = 70 is in range only for arrays of 71 or more entries. IDS_E (135), IDS_c2 (124),
     * IDS_f2 (123), IDS_d2 (115), IDS_Z2 (76) and IDS_j7 (74) qualify, while reading a shorter
     * array such as IDS_a (29 entries) at 70 throws ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_A8 = 70;
    public static final int INDEX_B0 = 7;
    public static final int INDEX_B1 = 30;
    public static final int INDEX_B2 = 11;
    public static final int INDEX_B3 = 4;
    public static final int INDEX_B4 = 9;
    /**
     * Zero-valued constants such as INDEX_B5 select the first entry, which every array here has
     * except the empty IDS_d and IDS_z, where even index 0 throws.
     */
    public static final int INDEX_B5 = 0;
    public static final int INDEX_B6 = 9;
    public static final int INDEX_B7 = 17;
    public static final int INDEX_B8 = 71;
    public static final int INDEX_C0 = 8;
    public static final int INDEX_C1 = 31;
    public static final int INDEX_C2 = 12;
    public static final int INDEX_C3 = 5;
    public static final int INDEX_C4 = 10;
    public static final int INDEX_C6 = 10;
    public static final int INDEX_C7 = 18;
    public static final int INDEX_C8 = 72;
    public static final int INDEX_D0 = 9;
    public static final int INDEX_D1 = 32;
    public static final int INDEX_D2 = 15;
    public static final int INDEX_D3 = 6;
    public static final int INDEX_D6 = 11;
    public static final int INDEX_D7 = 19;
    /**
     * INDEX_D8 = 73 is the largest value in this class, and 73 is exactly the last slot of a
     * 74-entry array such as IDS_j7. An array read with the whole INDEX_A8 to INDEX_D8 run (70 to
     * 73) needs at least 74 entries.
     */
    public static final int INDEX_D8 = 73;
    public static final int INDEX_E0 = 10;
    public static final int INDEX_E1 = 33;
    public static final int INDEX_E2 = 16;
    public static final int INDEX_E3 = 7;
    public static final int INDEX_E6 = 12;
    public static final int INDEX_E7 = 20;
    public static final int INDEX_F0 = 11;
    public static final int INDEX_F1 = 34;
    public static final int INDEX_F3 = 8;
    public static final int INDEX_F5 = 0;
    public static final int INDEX_F6 = 13;
    public static final int INDEX_F7 = 21;
    /**
     * INDEX_F8, INDEX_G8 and INDEX_H8 take 0, 1 and 2, while INDEX_A8 to INDEX_D8 take 70 to 73
     * and INDEX_a8 onward start at 42. The digit ending a name therefore does not tell which range
     * its value falls in.
     */
    public static final int INDEX_F8 = 0;
    /**
     * The single-letter names INDEX_G to INDEX_Z each equal their letter's distance from G.
     * INDEX_G is 0, INDEX_P is 9 because P is nine letters after G, and INDEX_Z is 19.
     */
    public static final int INDEX_G = 0;
    public static final int INDEX_G0 = 12;
    public static final int INDEX_G1 = 35;
    public static final int INDEX_G2 = 0;
    public static final int INDEX_G3 = 9;
    public static final int INDEX_G4 = 0;
    public static final int INDEX_G5 = 1;
    public static final int INDEX_G6 = 14;
    public static final int INDEX_G7 = 22;
    public static final int INDEX_G8 = 1;
    public static final int INDEX_H = 1;
    public static final int INDEX_H0 = 13;
    public static final int INDEX_H1 = 36;
    public static final int INDEX_H3 = 10;
    public static final int INDEX_H4 = 1;
    public static final int INDEX_H5 = 2;
    public static final int INDEX_H6 = 15;
    public static final int INDEX_H7 = 23;
    public static final int INDEX_H8 = 2;
    public static final int INDEX_I = 2;
    public static final int INDEX_I0 = 14;
    public static final int INDEX_I1 = 37;
    public static final int INDEX_I3 = 11;
    public static final int INDEX_I5 = 3;
    public static final int INDEX_I6 = 16;
    public static final int INDEX_I7 = 24;
    public static final int INDEX_J = 3;
    public static final int INDEX_J0 = 15;
    public static final int INDEX_J1 = 39;
    public static final int INDEX_J3 = 12;
    public static final int INDEX_J4 = 0;
    public static final int INDEX_J5 = 4;
    public static final int INDEX_J6 = 17;
    public static final int INDEX_J7 = 25;
    public static final int INDEX_K = 4;
    public static final int INDEX_K0 = 16;
    public static final int INDEX_K1 = 40;
    public static final int INDEX_K3 = 13;
    public static final int INDEX_K4 = 1;
    public static final int INDEX_K5 = 5;
    public static final int INDEX_K6 = 18;
    public static final int INDEX_K7 = 26;
    public static final int INDEX_L = 5;
    public static final int INDEX_L0 = 17;
    public static final int INDEX_L1 = 41;
    public static final int INDEX_L2 = 0;
    public static final int INDEX_L3 = 14;
    public static final int INDEX_L5 = 6;
    public static final int INDEX_L6 = 19;
    public static final int INDEX_L7 = 27;
    public static final int INDEX_M = 6;
    public static final int INDEX_M0 = 18;
    public static final int INDEX_M2 = 1;
    public static final int INDEX_M3 = 15;
    public static final int INDEX_M5 = 7;
    public static final int INDEX_M6 = 20;
    public static final int INDEX_M7 = 28;
    public static final int INDEX_N = 7;
    public static final int INDEX_N0 = 19;
    public static final int INDEX_N2 = 2;
    public static final int INDEX_N3 = 16;
    public static final int INDEX_N4 = 0;
    public static final int INDEX_N5 = 8;
    public static final int INDEX_N6 = 21;
    public static final int INDEX_N7 = 29;
    public static final int INDEX_O = 8;
    public static final int INDEX_O0 = 20;
    public static final int INDEX_O1 = 0;
    public static final int INDEX_O3 = 19;
    public static final int INDEX_O4 = 1;
    public static final int INDEX_O5 = 9;
    public static final int INDEX_O6 = 22;
    public static final int INDEX_O7 = 30;
    public static final int INDEX_P = 9;
    public static final int INDEX_P0 = 21;
    public static final int INDEX_P1 = 1;
    public static final int INDEX_P3 = 20;
    public static final int INDEX_P4 = 2;
    public static final int INDEX_P6 = 23;
    public static final int INDEX_P7 = 31;
    public static final int INDEX_Q = 10;
    /**
     * INDEX_Q0 = 23 follows INDEX_P0 = 21, so no upper-case 0-suffixed name holds 22. 23 is also
     * the value of INDEX_d0, another shared value.
     */
    public static final int INDEX_Q0 = 23;
    public static final int INDEX_Q1 = 2;
    public static final int INDEX_Q3 = 21;
    public static final int INDEX_Q6 = 24;
    public static final int INDEX_Q7 = 32;
    public static final int INDEX_R = 11;
    public static final int INDEX_R4 = 0;
    public static final int INDEX_R5 = 2;
    public static final int INDEX_R6 = 25;
    public static final int INDEX_R7 = 33;
    public static final int INDEX_S = 12;
    public static final int INDEX_S1 = 0;
    public static final int INDEX_S3 = 0;
    public static final int INDEX_S4 = 1;
    public static final int INDEX_S5 = 3;
    public static final int INDEX_S6 = 26;
    public static final int INDEX_S7 = 34;
    public static final int INDEX_T = 13;
    public static final int INDEX_T1 = 1;
    public static final int INDEX_T3 = 1;
    public static final int INDEX_T4 = 2;
    public static final int INDEX_T5 = 4;
    public static final int INDEX_T7 = 35;
    public static final int INDEX_U = 14;
    public static final int INDEX_U3 = 2;
    public static final int INDEX_U5 = 5;
    public static final int INDEX_U6 = 0;
    public static final int INDEX_U7 = 36;
    public static final int INDEX_V = 15;
    public static final int INDEX_V0 = 0;
    public static final int INDEX_V1 = 0;
    public static final int INDEX_V3 = 3;
    public static final int INDEX_V5 = 6;
    public static final int INDEX_V6 = 1;
    public static final int INDEX_V7 = 37;
    public static final int INDEX_W = 16;
    public static final int INDEX_W1 = 1;
    public static final int INDEX_W4 = 0;
    public static final int INDEX_W6 = 2;
    public static final int INDEX_W7 = 38;
    public static final int INDEX_X = 17;
    public static final int INDEX_X1 = 2;
    public static final int INDEX_X3 = 1;
    public static final int INDEX_X4 = 1;
    public static final int INDEX_X6 = 3;
    public static final int INDEX_X7 = 39;
    public static final int INDEX_Y = 18;
    public static final int INDEX_Y0 = 0;
    public static final int INDEX_Y3 = 2;
    public static final int INDEX_Y4 = 2;
    public static final int INDEX_Y6 = 4;
    public static final int INDEX_Y7 = 40;
    public static final int INDEX_Z = 19;
    public static final int INDEX_Z0 = 1;
    public static final int INDEX_Z3 = 3;
    public static final int INDEX_Z4 = 3;
    public static final int INDEX_Z5 = 0;
    public static final int INDEX_Z6 = 5;
    public static final int INDEX_Z7 = 41;
    public static final int INDEX_a0 = 20;
    public static final int INDEX_a1 = 3;
    public static final int INDEX_a4 = 4;
    public static final int INDEX_a5 = 4;
    public static final int INDEX_a6 = 1;
    public static final int INDEX_a7 = 6;
    public static final int INDEX_a8 = 42;
    public static final int INDEX_b0 = 21;
    public static final int INDEX_b1 = 4;
    public static final int INDEX_b4 = 5;
    public static final int INDEX_b6 = 2;
    public static final int INDEX_b7 = 7;
    public static final int INDEX_b8 = 43;
    public static final int INDEX_c0 = 22;
    public static final int INDEX_c1 = 5;
    public static final int INDEX_c4 = 7;
    public static final int INDEX_c6 = 3;
    public static final int INDEX_c7 = 8;
    public static final int INDEX_c8 = 44;
    public static final int INDEX_d0 = 23;
    public static final int INDEX_d1 = 6;
    public static final int INDEX_d3 = 0;
    public static final int INDEX_d4 = 8;
    public static final int INDEX_d6 = 4;
    public static final int INDEX_d7 = 9;
    public static final int INDEX_d8 = 45;
    public static final int INDEX_e0 = 24;
    public static final int INDEX_e1 = 7;
    public static final int INDEX_e3 = 1;
    public static final int INDEX_e4 = 9;
    public static final int INDEX_e6 = 5;
    public static final int INDEX_e7 = 10;
    public static final int INDEX_e8 = 46;
    public static final int INDEX_f0 = 25;
    public static final int INDEX_f1 = 8;
    public static final int INDEX_f3 = 2;
    public static final int INDEX_f4 = 10;
    public static final int INDEX_f6 = 6;
    public static final int INDEX_f7 = 12;
    public static final int INDEX_f8 = 47;
    public static final int INDEX_g0 = 26;
    public static final int INDEX_g1 = 9;
    public static final int INDEX_g6 = 7;
    public static final int INDEX_g7 = 14;
    public static final int INDEX_g8 = 48;
    public static final int INDEX_h1 = 10;
    public static final int INDEX_h4 = 0;
    public static final int INDEX_h6 = 8;
    public static final int INDEX_h8 = 49;
    public static final int INDEX_i0 = 1;
    public static final int INDEX_i1 = 11;
    public static final int INDEX_i3 = 0;
    public static final int INDEX_i4 = 1;
    public static final int INDEX_i6 = 9;
    /**
     * INDEX_i7 and INDEX_k7 both hold 0, and INDEX_e7 = 10 is followed by INDEX_f7 = 12 and
     * INDEX_g7 = 14. Values in this series neither start from one name nor step evenly, so a
     * neighbour's value can't be used to work out a constant's value.
     */
    public static final int INDEX_i7 = 0;
    public static final int INDEX_i8 = 50;
    public static final int INDEX_j0 = 2;
    public static final int INDEX_j1 = 12;
    public static final int INDEX_j3 = 1;
    public static final int INDEX_j4 = 2;
    public static final int INDEX_j8 = 51;
    public static final int INDEX_k0 = 3;
    public static final int INDEX_k1 = 13;
    public static final int INDEX_k3 = 2;
    public static final int INDEX_k4 = 3;
    public static final int INDEX_k7 = 0;
    public static final int INDEX_k8 = 52;
    /**
     * The lower-case single-letter names restart at zero. INDEX_l to INDEX_t run 0 to 8 by
     * distance from l (INDEX_q = 5), and INDEX_w, INDEX_x and INDEX_y run 0 to 2 by distance from
     * w, overlapping the values of the INDEX_G series.
     */
    public static final int INDEX_l = 0;
    public static final int INDEX_l0 = 4;
    public static final int INDEX_l1 = 14;
    public static final int INDEX_l3 = 3;
    public static final int INDEX_l4 = 4;
    public static final int INDEX_l7 = 1;
    public static final int INDEX_l8 = 53;
    public static final int INDEX_m = 1;
    public static final int INDEX_m0 = 5;
    public static final int INDEX_m1 = 15;
    public static final int INDEX_m3 = 4;
    public static final int INDEX_m4 = 5;
    public static final int INDEX_m7 = 2;
    public static final int INDEX_m8 = 54;
    public static final int INDEX_n = 2;
    public static final int INDEX_n0 = 6;
    public static final int INDEX_n1 = 16;
    public static final int INDEX_n2 = 0;
    public static final int INDEX_n4 = 6;
    public static final int INDEX_n7 = 3;
    public static final int INDEX_n8 = 55;
    public static final int INDEX_o = 3;
    public static final int INDEX_o0 = 7;
    public static final int INDEX_o1 = 17;
    public static final int INDEX_o2 = 1;
    public static final int INDEX_o4 = 7;
    public static final int INDEX_o7 = 4;
    public static final int INDEX_o8 = 56;
    public static final int INDEX_p = 4;
    public static final int INDEX_p0 = 8;
    public static final int INDEX_p1 = 18;
    public static final int INDEX_p3 = 0;
    public static final int INDEX_p4 = 8;
    public static final int INDEX_p7 = 5;
    public static final int INDEX_p8 = 57;
    public static final int INDEX_q = 5;
    public static final int INDEX_q0 = 9;
    public static final int INDEX_q1 = 19;
    public static final int INDEX_q2 = 0;
    public static final int INDEX_q3 = 1;
    public static final int INDEX_q4 = 9;
    public static final int INDEX_q7 = 6;
    public static final int INDEX_q8 = 58;
    public static final int INDEX_r = 6;
    public static final int INDEX_r1 = 20;
    public static final int INDEX_r2 = 1;
    public static final int INDEX_r3 = 2;
    public static final int INDEX_r7 = 7;
    public static final int INDEX_r8 = 59;
    public static final int INDEX_s = 7;
    public static final int INDEX_s1 = 21;
    public static final int INDEX_s2 = 2;
    public static final int INDEX_s3 = 3;
    public static final int INDEX_s6 = 0;
    public static final int INDEX_s7 = 8;
    public static final int INDEX_s8 = 60;
    public static final int INDEX_t = 8;
    public static final int INDEX_t1 = 22;
    public static final int INDEX_t2 = 3;
    public static final int INDEX_t3 = 4;
    public static final int INDEX_t4 = 0;
    public static final int INDEX_t6 = 1;
    public static final int INDEX_t7 = 9;
    public static final int INDEX_t8 = 61;
    /**
     * INDEX_u0 resets the lower-case 0-suffixed names to 0 right after INDEX_g0 = 26. INDEX_i0 to
     * INDEX_q0 form another run from 1 to 9, so these names span at least three separate ranges.
     */
    public static final int INDEX_u0 = 0;
    public static final int INDEX_u1 = 23;
    public static final int INDEX_u2 = 4;
    public static final int INDEX_u3 = 5;
    public static final int INDEX_u4 = 1;
    public static final int INDEX_u5 = 0;
    public static final int INDEX_u6 = 2;
    public static final int INDEX_u7 = 10;
    /**
     * INDEX_u8 = 64 follows INDEX_t8 = 61, and no constant in this class equals 62 or 63, so those
     * two positions are never selected by name here.
     */
    public static final int INDEX_u8 = 64;
    public static final int INDEX_v0 = 1;
    public static final int INDEX_v1 = 24;
    public static final int INDEX_v2 = 5;
    public static final int INDEX_v3 = 6;
    public static final int INDEX_v4 = 2;
    public static final int INDEX_v6 = 3;
    public static final int INDEX_v7 = 11;
    public static final int INDEX_v8 = 65;
    public static final int INDEX_w = 0;
    public static final int INDEX_w0 = 2;
    public static final int INDEX_w1 = 25;
    public static final int INDEX_w2 = 6;
    public static final int INDEX_w4 = 3;
    public static final int INDEX_w6 = 4;
    public static final int INDEX_w7 = 12;
    public static final int INDEX_w8 = 66;
    public static final int INDEX_x = 1;
    public static final int INDEX_x0 = 3;
    public static final int INDEX_x1 = 26;
    public static final int INDEX_x2 = 7;
    public static final int INDEX_x3 = 0;
    public static final int INDEX_x4 = 4;
    public static final int INDEX_x6 = 5;
    public static final int INDEX_x7 = 13;
    public static final int INDEX_x8 = 67;
    public static final int INDEX_y = 2;
    public static final int INDEX_y0 = 4;
    public static final int INDEX_y1 = 27;
    public static final int INDEX_y2 = 8;
    public static final int INDEX_y3 = 1;
    public static final int INDEX_y4 = 6;
    public static final int INDEX_y5 = 0;
    public static final int INDEX_y6 = 6;
    public static final int INDEX_y7 = 14;
    public static final int INDEX_y8 = 68;
    public static final int INDEX_z0 = 5;
    public static final int INDEX_z1 = 28;
    public static final int INDEX_z2 = 9;
    public static final int INDEX_z3 = 2;
    public static final int INDEX_z4 = 7;
    public static final int INDEX_z6 = 7;
    public static final int INDEX_z7 = 15;
    /**
     * INDEX_z8 = 69 closes the lower-case 8-suffixed run. That run climbs by one from INDEX_a8 =
     * 42 to INDEX_t8 = 61, then again from INDEX_u8 = 64 to here.
     */
    public static final int INDEX_z8 = 69;

    /**
     * IDS_a has 29 entries, so valid indexes are 0 to 28, and its values rise strictly from first
     * to last. IDS_a[12] is 2130969042, a value that also sits at other positions in several
     * arrays below.
     */
    public static final int[] IDS_a=new int[]{
        2130968660, 2130968667, 2130968668, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934,
        2130968935, 2130968981, 2130969006, 2130969007, 2130969042, 2130969187, 2130969195, 2130969203,
        2130969204, 2130969208, 2130969229, 2130969256, 2130969383, 2130969520, 2130969584, 2130969594,
        2130969595, 2130969781, 2130969785, 2130969927, 2130969941
    };

    /**
     * Index 0 is the only valid position in this one-entry array. Its single value 16842931 is
     * also the first entry of IDS_h2, IDS_b3 and IDS_n5.
     */
    public static final int[] IDS_b=new int[]{
        16842931
    };

    public static final int[] IDS_c=new int[]{
        16843071
    };

    /**
     * IDS_d has length 0, so a loop over it runs no times. Any indexed read throws
     * ArrayIndexOutOfBoundsException, even one using a zero-valued INDEX_ constant.
     */
    public static final int[] IDS_d=new int[]{
    };

    /**
     * IDS_e's six entries start with the same two values as IDS_a, but 2130969187 sits at index 3
     * here and at index 13 in IDS_a. An index that fits one of these arrays can't be reused on the
     * other.
     */
    public static final int[] IDS_e=new int[]{
        2130968660, 2130968667, 2130968826, 2130969187, 2130969785, 2130969941
    };

    public static final int[] IDS_f=new int[]{
        2130969074, 2130969236
    };

    /**
     * The single smaller-band value is at index 0, and the other seven entries, at indexes 1 to 7,
     * come from the larger band in ascending order.
     */
    public static final int[] IDS_g=new int[]{
        16842994, 2130968739, 2130968742, 2130969372, 2130969373, 2130969515, 2130969698, 2130969718
    };

    /**
     * IDS_h holds the same six values in the same order as IDS_l6. Each field gets its own new
     * int[], so IDS_h == IDS_l6 is false while java.util.Arrays.equals on the two returns true.
     */
    public static final int[] IDS_h=new int[]{
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * 16843161 is at index 1 here, at index 0 in IDS_j, and is the only entry of IDS_m6, so its
     * position depends on the array, not on the value.
     */
    public static final int[] IDS_i=new int[]{
        16842960, 16843161
    };

    public static final int[] IDS_j=new int[]{
        16843161, 16843849, 16843850, 16843851
    };

    /**
     * Nine entries, indexes 0 to 8. 2130969042 is at index 3 here, against index 12 in IDS_a and
     * index 2 in IDS_r0.
     */
    public static final int[] IDS_k=new int[]{
        16842964, 16843919, 16844096, 2130969042, 2130969075, 2130969361, 2130969362, 2130969363,
        2130969770
    };

    public static final int[] IDS_u=new int[]{
        2130969760, 2130969761, 2130969765, 2130969766
    };

    public static final int[] IDS_v=new int[]{
        2130969357, 2130969358, 2130969359
    };

    /**
     * IDS_z is empty like IDS_d but is a separate object, so IDS_d == IDS_z is false even though
     * both have length 0.
     */
    public static final int[] IDS_z=new int[]{
    };

    public static final int[] IDS_A=new int[]{
        16843033, 2130969747, 2130969924, 2130969925
    };

    public static final int[] IDS_B=new int[]{
        16843074, 2130969917, 2130969918, 2130969919
    };

    /**
     * All seven entries come from the smaller band. Index 0 holds 16842804, which is also the
     * first entry of IDS_D, IDS_X0, IDS_Q4, IDS_C5, IDS_D5, IDS_E8 and IDS_J8.
     */
    public static final int[] IDS_C=new int[]{
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * 22 entries, indexes 0 to 21: one smaller-band value at index 0, then 21 larger-band values.
     */
    public static final int[] IDS_D=new int[]{
        16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969021, 2130969022,
        2130969023, 2130969024, 2130969026, 2130969027, 2130969028, 2130969029, 2130969049, 2130969111,
        2130969147, 2130969157, 2130969285, 2130969365, 2130969832, 2130969887
    };

    /**
     * IDS_E is the longest array here, with 135 entries at indexes 0 to 134. It holds two
     * smaller-band values at indexes 0 and 1, then 133 larger-band values. Every INDEX_ constant,
     * the largest being 73, falls inside its range.
     */
    public static final int[] IDS_E=new int[]{
        16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
        2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
        2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
        2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
        2130968610, 2130968611, 2130968618, 2130968623, 2130968624, 2130968625, 2130968626, 2130968649,
        2130968710, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968744, 2130968745,
        2130968772, 2130968783, 2130968839, 2130968840, 2130968841, 2130968843, 2130968844, 2130968845,
        2130968846, 2130968871, 2130968873, 2130968895, 2130968945, 2130969003, 2130969004, 2130969005,
        2130969009, 2130969014, 2130969034, 2130969035, 2130969038, 2130969039, 2130969040, 2130969203,
        2130969221, 2130969368, 2130969369, 2130969370, 2130969371, 2130969374, 2130969375, 2130969376,
        2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969550, 2130969551,
        2130969552, 2130969583, 2130969585, 2130969602, 2130969605, 2130969606, 2130969607, 2130969647,
        2130969650, 2130969651, 2130969652, 2130969730, 2130969731, 2130969795, 2130969855, 2130969857,
        2130969858, 2130969859, 2130969861, 2130969862, 2130969863, 2130969864, 2130969875, 2130969876,
        2130969944, 2130969945, 2130969966, 2130969967, 2130970010, 2130970025, 2130970026, 2130970027,
        2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034
    };

    /**
     * 27 entries, indexes 0 to 26, all from the larger band and in ascending order.
     */
    public static final int[] IDS_F=new int[]{
        2130968647, 2130968661, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968677,
        2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
        2130968686, 2130968687, 2130969205, 2130969206, 2130969284, 2130969441, 2130969445, 2130969528,
        2130969530, 2130970008, 2130970009
    };

    /**
     * Ten entries, indexes 0 to 9, led by one smaller-band value.
     */
    public static final int[] IDS_h0=new int[]{
        16843065, 2130969192, 2130969230, 2130969235, 2130969458, 2130969689, 2130969691, 2130969976,
        2130969979, 2130969986
    };

    /**
     * 17 entries, indexes 0 to 16. The shared value 2130969042 appears here at index 2.
     */
    public static final int[] IDS_r0=new int[]{
        2130968622, 2130968669, 2130969042, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
        2130969098, 2130969099, 2130969196, 2130969453, 2130969519, 2130969542, 2130969544, 2130969545,
        2130969617
    };

    public static final int[] IDS_s0=new int[]{
        16843072, 2130968901, 2130969250, 2130969656, 2130969664
    };

    /**
     * 24 entries, indexes 0 to 23. The first three come from the smaller band, so the first
     * larger-band value, 2130968669, is at index 3.
     */
    public static final int[] IDS_t0=new int[]{
        16843039, 16843040, 16843840, 2130968669, 2130968696, 2130968697, 2130968698, 2130968699,
        2130968700, 2130968702, 2130968703, 2130968704, 2130968705, 2130969169, 2130969388, 2130969389,
        2130969390, 2130969542, 2130969544, 2130969545, 2130969549, 2130969656, 2130969664, 2130969688
    };

    public static final int[] IDS_R0=new int[]{
        2130968627
    };

    public static final int[] IDS_S0=new int[]{
        2130969601, 2130969687
    };

    /**
     * 13 entries, indexes 0 to 12. Two smaller-band values come first, so the larger band starts
     * at index 2 with 2130968748.
     */
    public static final int[] IDS_T0=new int[]{
        16843071, 16843072, 2130968748, 2130968749, 2130968750, 2130968752, 2130968753, 2130968754,
        2130968936, 2130968937, 2130968939, 2130968940, 2130968942
    };

    /**
     * The eleven values are consecutive, so entry i equals 2130968756 + i for i from 0 to 10. For
     * example, i = 10 gives 2130968766, the last entry.
     */
    public static final int[] IDS_U0=new int[]{
        2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763,
        2130968764, 2130968765, 2130968766
    };

    public static final int[] IDS_W0=new int[]{
        16843016, 2130968769, 2130968770, 2130968771
    };

    /**
     * 34 entries, indexes 0 to 33: seven smaller-band values at indexes 0 to 6, then 27
     * larger-band values from index 7.
     */
    public static final int[] IDS_X0=new int[]{
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968775, 2130968776,
        2130968780, 2130968781, 2130968784, 2130968785, 2130968786, 2130968788, 2130968789, 2130968790,
        2130968791, 2130968792, 2130968793, 2130968794, 2130968799, 2130968800, 2130968801, 2130968803,
        2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130969061,
        2130969193, 2130969209, 2130969213, 2130969626, 2130969656, 2130969664, 2130969695, 2130969877,
        2130969892
    };

    /**
     * Seven entries. 2130969653 is at index 4 and 2130969720 at index 6 here, while IDS_R3 holds
     * the same two values at indexes 2 and 3.
     */
    public static final int[] IDS_M1=new int[]{
        2130968774, 2130968795, 2130968796, 2130968797, 2130969653, 2130969719, 2130969720
    };

    public static final int[] IDS_N1=new int[]{
        2130969231, 2130969233, 2130969234
    };

    public static final int[] IDS_R1=new int[]{
        2130968815, 2130968818
    };

    public static final int[] IDS_U1=new int[]{
        2130968816, 2130969419, 2130969654
    };

    /**
     * 24 entries, indexes 0 to 23, all from the larger band.
     */
    public static final int[] IDS_Y1=new int[]{
        2130968830, 2130968831, 2130968832, 2130968943, 2130969077, 2130969078, 2130969079, 2130969080,
        2130969081, 2130969082, 2130969083, 2130969084, 2130969092, 2130969159, 2130969444, 2130969636,
        2130969638, 2130969771, 2130969927, 2130969929, 2130969930, 2130969937, 2130969940, 2130969943
    };

    public static final int[] IDS_Z1=new int[]{
        2130969295, 2130969296
    };

    /**
     * Five entries, the first three from the smaller band. 16843173 at index 0 is also IDS_R2[0],
     * but in IDS_k5 it is at index 2.
     */
    public static final int[] IDS_a2=new int[]{
        16843173, 16843551, 16844359, 2130968628, 2130969280
    };

    public static final int[] IDS_b2=new int[]{
        16843015, 2130968736, 2130968746, 2130968747
    };

    /**
     * 124 entries, indexes 0 to 123, with 27 smaller-band values first. The first larger-band
     * value, 2130968632, is at index 27.
     */
    public static final int[] IDS_c2=new int[]{
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968635,
        2130968691, 2130968692, 2130968693, 2130968768, 2130968925, 2130968926, 2130969020, 2130969127,
        2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
        2130969136, 2130969137, 2130969138, 2130969139, 2130969141, 2130969142, 2130969143, 2130969144,
        2130969145, 2130969183, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
        2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
        2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
        2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
        2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
        2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
        2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
        2130969352, 2130969355, 2130969360, 2130969509, 2130969510, 2130969558, 2130969566, 2130969576,
        2130969596, 2130969597, 2130969598, 2130969989, 2130969991, 2130969993, 2130970015
    };

    /**
     * 115 entries, indexes 0 to 114. The array starts with 16842948 like IDS_c2, but its index 1
     * holds 16842965 where IDS_c2 has 16842960, so the two arrays' positions differ from index 1
     * on.
     */
    public static final int[] IDS_d2=new int[]{
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968691, 2130968692, 2130968693,
        2130968768, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968922, 2130968925,
        2130968926, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
        2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969141, 2130969142,
        2130969143, 2130969144, 2130969145, 2130969183, 2130969289, 2130969297, 2130969298, 2130969299,
        2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
        2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
        2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
        2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
        2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
        2130969340, 2130969341, 2130969342, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
        2130969349, 2130969350, 2130969351, 2130969352, 2130969355, 2130969356, 2130969360
    };

    public static final int[] IDS_e2=new int[]{
        2130968928, 2130969571
    };

    /**
     * 123 entries, indexes 0 to 122. It matches IDS_c2 for indexes 0 to 12, then puts 16843189 and
     * 16843190 at indexes 13 and 14. As a result 16843551 sits at index 15 here but at index 13 in
     * IDS_c2.
     */
    public static final int[] IDS_f2=new int[]{
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968632, 2130968635, 2130968691, 2130968692, 2130968693, 2130968768, 2130968921, 2130968925,
        2130968926, 2130969001, 2130969020, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
        2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139,
        2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969183, 2130969297, 2130969298,
        2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
        2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
        2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
        2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
        2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969339, 2130969340,
        2130969341, 2130969342, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
        2130969350, 2130969351, 2130969352, 2130969355, 2130969360, 2130969509, 2130969510, 2130969558,
        2130969566, 2130969576, 2130969598, 2130969758, 2130969991, 2130969993
    };

    public static final int[] IDS_g2=new int[]{
        2130969279, 2130969769
    };

    /**
     * Seven entries, indexes 0 to 6. The smaller-band 16842931 at index 0 is the same value as the
     * only entry of IDS_b.
     */
    public static final int[] IDS_h2=new int[]{
        16842931, 2130969292, 2130969293, 2130969294, 2130969343, 2130969353, 2130969354
    };

    public static final int[] IDS_i2=new int[]{
        2130968646, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968982,
        2130968983, 2130968984, 2130969455
    };

    public static final int[] IDS_j2=new int[]{
        2130968643, 2130968644, 2130968688, 2130968838, 2130969025, 2130969168, 2130969729, 2130969898
    };

    /**
     * The only entry is 2130969042, here at index 0, the value found at index 12 of IDS_a, index 3
     * of IDS_k and index 2 of IDS_r0.
     */
    public static final int[] IDS_k2=new int[]{
        2130969042
    };

    public static final int[] IDS_l2=new int[]{
        2130968829, 2130969042, 2130969085, 2130969086, 2130969193, 2130969695, 2130969708
    };

    public static final int[] IDS_m2=new int[]{
        2130968694, 2130968695
    };

    /**
     * 17 entries, indexes 0 to 16. The smaller-band 16842766 at index 0 also heads IDS_R3, IDS_b5,
     * IDS_W5 and IDS_j7.
     */
    public static final int[] IDS_p2=new int[]{
        16842766, 2130968669, 2130968670, 2130968709, 2130969042, 2130969061, 2130969100, 2130969101,
        2130969193, 2130969207, 2130969443, 2130969591, 2130969626, 2130969656, 2130969664, 2130969695,
        2130970002
    };

    /**
     * The single entry 2130968694 equals IDS_m2[0]; IDS_m2 adds 2130968695 at index 1.
     */
    public static final int[] IDS_F2=new int[]{
        2130968694
    };

    public static final int[] IDS_H2=new int[]{
        2130969267, 2130969366
    };

    /**
     * Eight consecutive values, so entry i equals 2130969148 + i. Index 7 gives 2130969155, the
     * last entry.
     */
    public static final int[] IDS_I2=new int[]{
        2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155
    };

    public static final int[] IDS_J2=new int[]{
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969146, 2130969156, 2130969157, 2130969158,
        2130969998
    };

    public static final int[] IDS_K2=new int[]{
        16843017, 16843264, 2130969161
    };

    /**
     * IDS_O2 and IDS_P2 differ only by 16842960 in the middle. As a result 16842961 is at index 2
     * here and at index 1 in IDS_P2, so index 1 selects different values in the two arrays.
     */
    public static final int[] IDS_O2=new int[]{
        16842755, 16842960, 16842961
    };

    public static final int[] IDS_P2=new int[]{
        16842755, 16842961
    };

    /**
     * Twelve entries, indexes 0 to 11, all from the smaller band.
     */
    public static final int[] IDS_Q2=new int[]{
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };

    public static final int[] IDS_R2=new int[]{
        16843173, 16844052
    };

    public static final int[] IDS_S2=new int[]{
        2130968630, 2130968706, 2130968728, 2130968944, 2130968970, 2130969222, 2130969223, 2130969224,
        2130969225, 2130969540, 2130969628, 2130969629, 2130969631, 2130970018
    };

    /**
     * Eight entries, indexes 0 to 7, all from the larger band.
     */
    public static final int[] IDS_T2=new int[]{
        2130969388, 2130969389, 2130969390, 2130969542, 2130969544, 2130969545, 2130969547, 2130969549
    };

    public static final int[] IDS_U2=new int[]{
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968974, 2130969164, 2130969509, 2130969511, 2130969989, 2130969991,
        2130969993
    };

    /**
     * IDS_V2 and IDS_X2 both have 21 entries and agree at indexes 0 to 15. At index 16 IDS_V2
     * holds 2130970020 where IDS_X2 holds 2130970019, and through index 20 each IDS_V2 entry stays
     * one above its IDS_X2 counterpart.
     */
    public static final int[] IDS_V2=new int[]{
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968974, 2130969164, 2130969509, 2130969511, 2130969991, 2130969993, 2130970020,
        2130970021, 2130970022, 2130970023, 2130970024
    };

    /**
     * Twelve entries, indexes 0 to 11, all from the larger band.
     */
    public static final int[] IDS_W2=new int[]{
        2130968974, 2130969020, 2130969164, 2130969277, 2130969511, 2130969558, 2130969561, 2130969562,
        2130969563, 2130969564, 2130969722, 2130969991
    };

    public static final int[] IDS_X2=new int[]{
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968974, 2130969164, 2130969509, 2130969511, 2130969991, 2130969993, 2130970019,
        2130970020, 2130970021, 2130970022, 2130970023
    };

    public static final int[] IDS_Y2=new int[]{
        2130969164, 2130969511, 2130969512, 2130969513, 2130969532, 2130969534, 2130969535, 2130969995,
        2130969996, 2130969997, 2130970012, 2130970013, 2130970014
    };

    /**
     * 76 entries, indexes 0 to 75, with nine smaller-band values first and 67 larger-band values
     * from index 9.
     */
    public static final int[] IDS_Z2=new int[]{
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968691, 2130968692, 2130968693, 2130968768, 2130968925, 2130968926, 2130969183, 2130969297,
        2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
        2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
        2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
        2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
        2130969330, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
        2130969339, 2130969340, 2130969341, 2130969342, 2130969344, 2130969345, 2130969346, 2130969347,
        2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969355, 2130969360, 2130969442,
        2130969447, 2130969457, 2130969461
    };

    /**
     * Nine entries, indexes 0 to 8. 16842948 is at index 1 here but at index 0 of IDS_c2, IDS_d2,
     * IDS_f2, IDS_Z2, IDS_x5 and IDS_P8.
     */
    public static final int[] IDS_a3=new int[]{
        16842927, 16842948, 16843046, 16843047, 16843048, 2130969007, 2130969012, 2130969451, 2130969692
    };

    public static final int[] IDS_b3=new int[]{
        16842931, 16842996, 16842997, 16843137
    };

    public static final int[] IDS_c3=new int[]{
        2130969228, 2130969232, 2130969985
    };

    public static final int[] IDS_g3=new int[]{
        16843436, 16843437
    };

    public static final int[] IDS_h3=new int[]{
        2130968662, 2130968663, 2130968664, 2130968665, 2130968669
    };

    public static final int[] IDS_n3=new int[]{
        2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396
    };

    public static final int[] IDS_o3=new int[]{
        16843296, 16843916, 2130969033, 2130969714, 2130969715, 2130969716, 2130969717
    };

    /**
     * 22 entries, indexes 0 to 21, six of them from the smaller band. Indexes 1 to 4 hold 16843191
     * to 16843194, the same values IDS_g4 holds at indexes 0 to 3.
     */
    public static final int[] IDS_w3=new int[]{
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968669, 2130968670, 2130968958,
        2130969042, 2130969208, 2130969210, 2130969211, 2130969212, 2130969214, 2130969215, 2130969626,
        2130969656, 2130969664, 2130969773, 2130969774, 2130969942
    };

    public static final int[] IDS_R3=new int[]{
        16842766, 2130968773, 2130969653, 2130969720
    };

    public static final int[] IDS_W3=new int[]{
        16843277, 2130968669, 2130968987, 2130968988, 2130968989, 2130968990, 2130969525, 2130969604,
        2130970039, 2130970040, 2130970041
    };

    /**
     * Ten entries, indexes 0 to 9. Four smaller-band values lead, so the larger band starts at
     * index 4 with 2130969248.
     */
    public static final int[] IDS_g4=new int[]{
        16843191, 16843192, 16843193, 16843194, 2130969248, 2130969260, 2130969261, 2130969268,
        2130969269, 2130969274
    };

    public static final int[] IDS_r4=new int[]{
        16843237, 2130968751, 2130968775, 2130968777, 2130968778, 2130968779, 2130968780, 2130969626,
        2130969656, 2130969664, 2130969762, 2130969773, 2130969774
    };

    /**
     * Eleven entries, indexes 0 to 10. 2130968746 is at index 5 and 2130970004 at index 10, the
     * same two values that form IDS_F4 at indexes 0 and 1.
     */
    public static final int[] IDS_s4=new int[]{
        16843015, 2130968736, 2130968738, 2130968740, 2130968741, 2130968746, 2130968767, 2130968782,
        2130969063, 2130969070, 2130970004
    };

    public static final int[] IDS_D4=new int[]{
        2130969763, 2130969764
    };

    public static final int[] IDS_E4=new int[]{
        2130969008, 2130969010, 2130969011, 2130969013, 2130969286
    };

    public static final int[] IDS_F4=new int[]{
        2130968746, 2130970004
    };

    /**
     * Both values, 2130969656 and 2130969664, also appear in IDS_t0, IDS_X0, IDS_p2, IDS_w3,
     * IDS_r4, IDS_m5, IDS_n5 and others, at different positions in each.
     */
    public static final int[] IDS_I4=new int[]{
        2130969656, 2130969664
    };

    public static final int[] IDS_L4=new int[]{
        2130969902, 2130969903, 2130969904, 2130969905, 2130969980, 2130969981, 2130969982
    };

    /**
     * IDS_M4 and IDS_Q4 each have three entries and differ only at index 0, 16843958 here against
     * 16842804 there. Indexes 1 and 2 select the same values in both.
     */
    public static final int[] IDS_M4=new int[]{
        16843958, 16844159, 2130969365
    };

    public static final int[] IDS_Q4=new int[]{
        16842804, 16844159, 2130969365
    };

    public static final int[] IDS_U4=new int[]{
        2130968669, 2130968817, 2130969278
    };

    public static final int[] IDS_V4=new int[]{
        2130969384, 2130969386, 2130969519, 2130969782, 2130969928
    };

    public static final int[] IDS_b5=new int[]{
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * 23 entries, indexes 0 to 22. Thirteen smaller-band values come first, so the first
     * larger-band value, 2130968592, is at index 13.
     */
    public static final int[] IDS_c5=new int[]{
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629, 2130968929,
        2130969214, 2130969215, 2130969529, 2130969690, 2130969969
    };

    public static final int[] IDS_d5=new int[]{
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969590, 2130969775
    };

    /**
     * Six consecutive values, so entry i equals 2130969463 + i for i from 0 to 5.
     */
    public static final int[] IDS_e5=new int[]{
        2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468
    };

    public static final int[] IDS_f5=new int[]{
        2130968632, 2130968635, 2130969020, 2130969508, 2130969510, 2130969558, 2130969596, 2130969597,
        2130969598, 2130969991
    };

    public static final int[] IDS_g5=new int[]{
        2130969533, 2130969536
    };

    public static final int[] IDS_h5=new int[]{
        2130968640, 2130968971, 2130969289, 2130969469, 2130969509, 2130969696
    };

    public static final int[] IDS_i5=new int[]{
        2130968991, 2130969290
    };

    public static final int[] IDS_j5=new int[]{
        2130969829, 2130969830, 2130969831
    };

    public static final int[] IDS_k5=new int[]{
        16843093, 16843097, 16843173, 2130969387, 2130969656
    };

    public static final int[] IDS_l5=new int[]{
        2130968615, 2130968669, 2130969042, 2130969246, 2130969247, 2130969252, 2130969253, 2130969257,
        2130969258, 2130969259, 2130969271, 2130969272, 2130969273, 2130969274, 2130969283, 2130969452
    };

    public static final int[] IDS_m5=new int[]{
        2130969186, 2130969255, 2130969454, 2130969542, 2130969547, 2130969549, 2130969656, 2130969664
    };

    /**
     * 36 entries, indexes 0 to 35. Four smaller-band values lead, then 32 larger-band values from
     * index 4.
     */
    public static final int[] IDS_n5=new int[]{
        16842931, 16842964, 16842973, 16843039, 2130968712, 2130969010, 2130969011, 2130969031,
        2130969042, 2130969186, 2130969247, 2130969249, 2130969251, 2130969252, 2130969253, 2130969254,
        2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
        2130969270, 2130969272, 2130969274, 2130969275, 2130969452, 2130969656, 2130969664, 2130969776,
        2130969777, 2130969778, 2130969779, 2130969970
    };

    public static final int[] IDS_o5=new int[]{
        2130968814, 2130969827
    };

    public static final int[] IDS_p5=new int[]{
        2130968648, 2130969015, 2130969018, 2130969019, 2130969364, 2130969438, 2130969446, 2130969514,
        2130969523, 2130969538, 2130969627, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745,
        2130969971, 2130969972, 2130969973
    };

    public static final int[] IDS_q5=new int[]{
        16843126, 16843465, 2130969539
    };

    public static final int[] IDS_r5=new int[]{
        2130969759
    };

    public static final int[] IDS_s5=new int[]{
        16842972, 16843551, 2130969331, 2130969509, 2130970015
    };

    public static final int[] IDS_t5=new int[]{
        2130969419
    };

    public static final int[] IDS_v5=new int[]{
        2130969459, 2130970007
    };

    public static final int[] IDS_w5=new int[]{
        2130969541, 2130969548
    };

    public static final int[] IDS_x5=new int[]{
        16842948, 16842987, 16842993, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
        2130969291, 2130969624, 2130969728, 2130969748
    };

    public static final int[] IDS_z5=new int[]{
        2130969237
    };

    public static final int[] IDS_A5=new int[]{
        2130968701
    };

    public static final int[] IDS_C5=new int[]{
        16842804, 16843087, 16843088, 2130968669, 2130968992, 2130968994, 2130969042, 2130969160,
        2130969194, 2130969519, 2130969773, 2130969774, 2130969926
    };

    /**
     * 29 entries, indexes 0 to 28. Seven smaller-band values lead, so the larger band starts at
     * index 7 with 2130968633.
     */
    public static final int[] IDS_D5=new int[]{
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633, 2130968634,
        2130968650, 2130968659, 2130968669, 2130968819, 2130968900, 2130968993, 2130969170, 2130969186,
        2130969194, 2130969216, 2130969288, 2130969599, 2130969600, 2130969644, 2130969645, 2130969646,
        2130969780, 2130969791, 2130970003, 2130970016
    };

    /**
     * Ten entries: 2130968953 to 2130968957 at indexes 0 to 4, then 2130968959 to 2130968963 at
     * indexes 5 to 9. From index 5 on, entry i equals 2130968954 + i rather than 2130968953 + i.
     */
    public static final int[] IDS_E5=new int[]{
        2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968959, 2130968960, 2130968961,
        2130968962, 2130968963
    };

    public static final int[] IDS_P5=new int[]{
        2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130969656,
        2130969664, 2130969773, 2130969774
    };

    public static final int[] IDS_Q5=new int[]{
        16843039, 16843040, 16843840, 2130968669, 2130968696, 2130968952, 2130969656, 2130969664
    };

    /**
     * 30 entries, indexes 0 to 29. Five smaller-band values lead, then 25 larger-band values from
     * index 5.
     */
    public static final int[] IDS_W5=new int[]{
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969184, 2130969185, 2130969281, 2130969282,
        2130969460, 2130969899, 2130969900, 2130969901, 2130969906, 2130969907, 2130969908, 2130969912,
        2130969913, 2130969914, 2130969915, 2130969916, 2130969920, 2130969921, 2130969922, 2130969976,
        2130969977, 2130969978, 2130969983, 2130969984, 2130969985
    };

    public static final int[] IDS_X5=new int[]{
        2130969724, 2130969725, 2130969726
    };

    public static final int[] IDS_Y5=new int[]{
        16843039, 2130968613, 2130968637, 2130968666, 2130968669, 2130968670, 2130969042, 2130969439,
        2130969656, 2130969664
    };

    public static final int[] IDS_j6=new int[]{
        16842930, 16843126, 16843131, 16843362, 2130969584
    };

    public static final int[] IDS_k6=new int[]{
        16842960, 2130968927
    };

    public static final int[] IDS_l6=new int[]{
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] IDS_m6=new int[]{
        16843161
    };

    public static final int[] IDS_n6=new int[]{
        2130968995
    };

    /**
     * Fourteen entries, indexes 0 to 13, with three smaller-band values first.
     */
    public static final int[] IDS_o6=new int[]{
        16843044, 16843045, 16843074, 2130969697, 2130969740, 2130969793, 2130969794, 2130969796,
        2130969909, 2130969910, 2130969911, 2130969975, 2130969987, 2130969988
    };

    /**
     * The single entry 2130970004 is the same value as IDS_F4[1] and IDS_s4[10].
     */
    public static final int[] IDS_p6=new int[]{
        2130970004
    };

    public static final int[] IDS_q6=new int[]{
        16842754, 16842994, 16843087
    };

    /**
     * 27 entries, indexes 0 to 26. Entry i equals 2130969797 + i only for i from 0 to 21 (ending
     * at 2130969818). Index 22 holds 2130969820, index 23 holds 2130969821, and indexes 24 to 26
     * hold 2130969823 to 2130969825, so no single formula covers the array.
     */
    public static final int[] IDS_r6=new int[]{
        2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804,
        2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812,
        2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969820, 2130969821,
        2130969823, 2130969824, 2130969825
    };

    /**
     * Sixteen entries, indexes 0 to 15. The first twelve come from the smaller band and the last
     * four, at indexes 12 to 15, from the larger band.
     */
    public static final int[] IDS_T6=new int[]{
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969147, 2130969157, 2130969832, 2130969887
    };

    public static final int[] IDS_h7=new int[]{
        2130969882
    };

    /**
     * 74 entries, indexes 0 to 73, with seven smaller-band values first. Index 73 is the last slot
     * and the highest position any INDEX_ constant names.
     */
    public static final int[] IDS_j7=new int[]{
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968717, 2130968718,
        2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726,
        2130968727, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968972,
        2130968973, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
        2130969058, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969071,
        2130969072, 2130969076, 2130969188, 2130969189, 2130969190, 2130969191, 2130969199, 2130969200,
        2130969201, 2130969202, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969568,
        2130969569, 2130969570, 2130969587, 2130969588, 2130969589, 2130969656, 2130969664, 2130969751,
        2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969788, 2130969789,
        2130969790
    };

    public static final int[] IDS_E8=new int[]{
        16842804, 2130969059, 2130969060
    };

    /**
     * 30 entries, indexes 0 to 29, with two smaller-band values at indexes 0 and 1.
     */
    public static final int[] IDS_I8=new int[]{
        16842927, 16843072, 2130968737, 2130968827, 2130968828, 2130968930, 2130968931, 2130968932,
        2130968933, 2130968934, 2130968935, 2130969383, 2130969385, 2130969440, 2130969452, 2130969517,
        2130969518, 2130969584, 2130969781, 2130969783, 2130969784, 2130969927, 2130969931, 2130969932,
        2130969933, 2130969934, 2130969935, 2130969936, 2130969938, 2130969939
    };

    public static final int[] IDS_J8=new int[]{
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968669, 2130969694
    };

    /**
     * Twelve entries. Indexes 0 to 8 hold the consecutive values 16843552 to 16843560, indexes 9
     * and 10 hold two more smaller-band values, and 2130969989 sits alone at index 11.
     */
    public static final int[] IDS_K8=new int[]{
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969989
    };

    /**
     * Eleven entries, indexes 0 to 10, with one smaller-band value at index 0.
     */
    public static final int[] IDS_L8=new int[]{
        16842960, 2130968656, 2130968923, 2130968924, 2130969036, 2130969290, 2130969506, 2130969558,
        2130969749, 2130969990, 2130969992
    };

    /**
     * Five entries. 2130968927 at index 0 here is at index 1 in IDS_k6.
     */
    public static final int[] IDS_M8=new int[]{
        2130968927, 2130969613, 2130969614, 2130969615, 2130969616
    };

    public static final int[] IDS_N8=new int[]{
        16842752, 16842970, 2130969543, 2130969546, 2130969897
    };

    public static final int[] IDS_O8=new int[]{
        16842964, 2130968669, 2130968670
    };

    /**
     * The single entry 16842948 is the value found at index 0 of IDS_c2, IDS_d2, IDS_f2, IDS_Z2
     * and IDS_x5, and at index 1 of IDS_a3.
     */
    public static final int[] IDS_P8=new int[]{
        16842948
    };

    /**
     * Three smaller-band entries, so valid indexes are 0 to 2, and an index of 3 or more throws.
     */
    public static final int[] IDS_Q8=new int[]{
        16842960, 16842994, 16842995
    };

}
