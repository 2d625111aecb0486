/*
 * Holds constant int arrays of resource ids, one per attribute group, with no logic, and each
 * array is in ascending order. final fixes only the array reference, so writing into an element
 * changes it for every user of the class.
 */
package unnamed;

/** Styleable attribute id arrays, each named after the hex id of its first attribute. */
public abstract class ResourceIds {

    /**
     * Five consecutive ids: index i holds 2130970233 + i, so index 4 is 2130970237.
     */
    public static final int[] ATTRS_7F040679 = {
            2130970233, 2130970234, 2130970235, 2130970236, 2130970237
    };

    public static final int[] ATTRS_7F040843 = {
            2130970691
    };

    public static final int[] ATTRS_7F040558 = {
            2130969944, 2130969945, 2130969946
    };

    /**
     * Not consecutive: four ids spread from 2130968774 to 2130969380, so positions cannot be
     * derived from the first value.
     */
    public static final int[] ATTRS_7F0400C6 = {
            2130968774, 2130968780, 2130969097, 2130969380
    };

    /**
     * Largest group, with 84 ids in seventeen consecutive runs; for example, the run 2130970668 to
     * 2130970689 alone fills the last 22 positions, indices 62 to 83.
     */
    public static final int[] ATTRS_7F0400C7 = {
            2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968810, 2130969050,
            2130969051, 2130969052, 2130969053, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
            2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969088, 2130969509, 2130969658, 2130969736,
            2130969737, 2130969738, 2130969739, 2130969740, 2130969756, 2130969757, 2130969758, 2130969759, 2130969766,
            2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969912, 2130969913, 2130969989, 2130970068,
            2130970069, 2130970070, 2130970071, 2130970072, 2130970097, 2130970103, 2130970104, 2130970105, 2130970594,
            2130970595, 2130970596, 2130970597, 2130970598, 2130970599, 2130970600, 2130970601, 2130970602, 2130970603,
            2130970604, 2130970668, 2130970669, 2130970670, 2130970671, 2130970672, 2130970673, 2130970674, 2130970675,
            2130970676, 2130970677, 2130970678, 2130970679, 2130970680, 2130970681, 2130970682, 2130970683, 2130970684,
            2130970685, 2130970686, 2130970687, 2130970688, 2130970689
    };

    /**
     * Six consecutive ids, 2130968793 to 2130968798, directly after the pair in ATTRS_7F0400D7.
     */
    public static final int[] ATTRS_7F0400D9 = {
            2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798
    };

    public static final int[] ATTRS_7F04023C = {
            2130969148, 2130969149, 2130969150, 2130969151
    };

    public static final int[] ATTRS_7F040053 = {
            2130968659, 2130968660, 2130969172, 2130969510, 2130969988, 2130970102
    };

    /**
     * Fifteen ids: 2130969361 to 2130969373, then 2130969376 and 2130969377; the two skipped
     * values make up ATTRS_7F04031E.
     */
    public static final int[] ATTRS_7F040311 = {
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
            2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969376, 2130969377
    };

    public static final int[] ATTRS_7F040339 = {
            2130969401, 2130969402
    };

    public static final int[] ATTRS_7F040327 = {
            2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388
    };

    public static final int[] ATTRS_7F040031 = {
            2130968625, 2130968626
    };

    public static final int[] ATTRS_7F0403AB = {
            2130969515, 2130969516, 2130969517, 2130969518
    };

    public static final int[] ATTRS_7F040405 = {
            2130969605, 2130969606, 2130969607, 2130969608
    };

    public static final int[] ATTRS_7F0400EF = {
            2130968815, 2130968816
    };

    /**
     * Runs from 2130969143 to 2130969147; the four values after it, up to 2130969151, form
     * ATTRS_7F04023C.
     */
    public static final int[] ATTRS_7F040237 = {
            2130969143, 2130969144, 2130969145, 2130969146, 2130969147
    };

    public static final int[] ATTRS_7F0400A5 = {
            2130968741, 2130970518
    };

    public static final int[] ATTRS_7F040528 = {
            2130969896
    };

    public static final int[] ATTRS_7F0404AE = {
            2130969774, 2130969775, 2130969776, 2130969777
    };

    /**
     * Seven consecutive ids: index i holds 2130969035 + i.
     */
    public static final int[] ATTRS_7F0401CB = {
            2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041
    };

    public static final int[] ATTRS_7F040522 = {
            2130969890, 2130969891, 2130969892
    };

    /**
     * Seven consecutive ids from 2130969869; ATTRS_7F040514 continues at 2130969876.
     */
    public static final int[] ATTRS_7F04050D = {
            2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875
    };

    /**
     * 2130968772 and 2130968773 come directly before the first ids of ATTRS_7F0400C6 (2130968774)
     * and ATTRS_7F0400C7 (2130968775).
     */
    public static final int[] ATTRS_7F0400C4 = {
            2130968772, 2130968773
    };

    public static final int[] ATTRS_7F040514 = {
            2130969876, 2130969877, 2130969878, 2130969879
    };

    /**
     * Six consecutive ids ending at 2130969889; ATTRS_7F040522 starts at the next value.
     */
    public static final int[] ATTRS_7F04051C = {
            2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889
    };

    /**
     * Seventeen ids; 2130969469 falls between this array's 2130969468 and 2130969470 but belongs
     * to ATTRS_7F04037D instead.
     */
    public static final int[] ATTRS_7F0400EE = {
            2130968814, 2130969089, 2130969103, 2130969209, 2130969289, 2130969290, 2130969408,
            2130969468, 2130969470, 2130969649, 2130969657, 2130969743, 2130970086, 2130970087, 2130970427, 2130970428,
            2130970664
    };

    public static final int[] ATTRS_7F0405A4 = {
            2130970020, 2130970021, 2130970022
    };

    public static final int[] ATTRS_7F0406DC = {
            2130970332, 2130970333, 2130970334, 2130970335, 2130970336, 2130970337, 2130970338
    };

    public static final int[] ATTRS_7F040788 = {
            2130970504, 2130970508, 2130970511, 2130970512
    };

    public static final int[] ATTRS_7F04037D = {
            2130969469, 2130969909
    };

    /**
     * Nine ids: a run from 2130969125 to 2130969131, then 2130969135 and 2130969137.
     */
    public static final int[] ATTRS_7F040225 = {
            2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
            2130969135, 2130969137
    };

    public static final int[] ATTRS_7F04054B = {
            2130969931, 2130969932, 2130969933
    };

    public static final int[] ATTRS_7F0400D7 = {
            2130968791, 2130968792
    };

    public static final int[] ATTRS_7F04031E = {
            2130969374, 2130969375
    };

    /**
     * Single id 2130970690, directly after the last entry of ATTRS_7F0400C7; ATTRS_7F040843 holds
     * the next value.
     */
    public static final int[] ATTRS_7F040842 = {
            2130970690
    };

    /**
     * Seven consecutive ids crossing from 2130969998 to 2130970004, so index 2 is 2130970000.
     */
    public static final int[] ATTRS_7F04058E = {
            2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004
    };

    public static final int[] ATTRS_7F040096 = {
            2130968726
    };

    public static final int[] ATTRS_7F0405B2 = {
            2130970034, 2130970035
    };

    /**
     * Picks up right after ATTRS_7F0404AE, whose four ids end at 2130969777.
     */
    public static final int[] ATTRS_7F0404B2 = {
            2130969778, 2130969779
    };

    public static final int[] ATTRS_7F0405B4 = {
            2130970036, 2130970037
    };

    /**
     * 35 ids; the first seven lie in a far lower range (16842804 to 16843364) than the other 28,
     * and the array stays ascending across that jump.
     */
    public static final int[] ATTRS_01010034 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968647,
            2130968648, 2130968668, 2130968675, 2130968686, 2130968872, 2130968974, 2130968984, 2130969093, 2130969122,
            2130969382, 2130969406, 2130969416, 2130969442, 2130969530, 2130970008, 2130970009, 2130970078, 2130970079,
            2130970080, 2130970082, 2130970083, 2130970084, 2130970085, 2130970272, 2130970285, 2130970565, 2130970579
    };

    public static final int[] ATTRS_7F040638 = {
            2130970168, 2130970169
    };

    public static final int[] ATTRS_7F040666 = {
            2130970214, 2130970215, 2130970216, 2130970217, 2130970218
    };

    /**
     * 22 ids from 2130970131 to 2130970153 with only 2130970146 missing; that value is the single
     * entry of ATTRS_7F040622.
     */
    public static final int[] ATTRS_7F040613 = {
            2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137,
            2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970147,
            2130970148, 2130970149, 2130970150, 2130970151, 2130970152, 2130970153
    };

    public static final int[] ATTRS_7F040622 = {
            2130970146
    };

    /**
     * 29 consecutive ids: index i holds 2130970473 + i, ending at 2130970501 for index 28.
     */
    public static final int[] ATTRS_7F040769 = {
            2130970473, 2130970474, 2130970475, 2130970476, 2130970477, 2130970478, 2130970479,
            2130970480, 2130970481, 2130970482, 2130970483, 2130970484, 2130970485, 2130970486, 2130970487, 2130970488,
            2130970489, 2130970490, 2130970491, 2130970492, 2130970493, 2130970494, 2130970495, 2130970496, 2130970497,
            2130970498, 2130970499, 2130970500, 2130970501
    };

    public static final int[] ATTRS_7F04080D = {
            2130970637, 2130970638
    };

    public static final int[] ATTRS_7F04064A = {
            2130970186, 2130970187
    };

    /**
     * Eleven consecutive ids, 2130970222 to 2130970232.
     */
    public static final int[] ATTRS_7F04066E = {
            2130970222, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227, 2130970228,
            2130970229, 2130970230, 2130970231, 2130970232
    };

    public static final int[] ATTRS_7F0406AA = {
            2130970282, 2130970283, 2130970284
    };

    public static final int[] ATTRS_7F0406D8 = {
            2130970328
    };

    public static final int[] ATTRS_7F04079C = {
            2130970524, 2130970525, 2130970526
    };

    /**
     * Twenty consecutive ids, 2130970605 to 2130970624, starting right after the 2130970604 in
     * ATTRS_7F0400C7.
     */
    public static final int[] ATTRS_7F0407ED = {
            2130970605, 2130970606, 2130970607, 2130970608, 2130970609, 2130970610, 2130970611,
            2130970612, 2130970613, 2130970614, 2130970615, 2130970616, 2130970617, 2130970618, 2130970619, 2130970620,
            2130970621, 2130970622, 2130970623, 2130970624
    };

    public static final int[] ATTRS_7F0401FB = {
            2130969083
    };
}
