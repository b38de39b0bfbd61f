/*
 * Builds, once at class load, int tables that turn an enum constant's ordinal into a 1-based case
 * number for switches over FourWayOption and OrderedOption, and fills similar tables for six more
 * option enums. Each table is sized from that enum's values().length and indexed by ordinal. A
 * slot that is not filled keeps 0, which matches no case number because they start at 1. Each
 * store sits in its own try block, so one failed store leaves the others in place.
 */
package unnamed;

public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$unnamed$FourWayOption;
  public static final int[] $SwitchMap$unnamed$OrderedOption;

  static {
    int[] fourWayMap = new int[FourWayOption.values().length];
    try {
      fourWayMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      fourWayMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      fourWayMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      fourWayMap[3] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$FourWayOption = fourWayMap;
    // Not in ordinal order: ordinal 0 maps to 1, 2 to 2, 3 to 3 and 1 to 4, so a switch on
    // OrderedOption ordinal 1 takes case 4.
    int[] orderedMap = new int[OrderedOption.values().length];
    try {
      orderedMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      orderedMap[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      orderedMap[3] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      orderedMap[1] = 4;
    } catch (NoSuchFieldError e) {}
    // Also reordered: ordinal 4 maps to 3, and ordinals 2 and 3 map to 4 and 5.
    int[] sixWayMap = new int[SixWayOption.values().length];
    try {
      sixWayMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sixWayMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sixWayMap[4] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      sixWayMap[2] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      sixWayMap[3] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      sixWayMap[5] = 6;
    } catch (NoSuchFieldError e) {}
    int[] sevenWayMap = new int[SevenWayOption.values().length];
    try {
      sevenWayMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sevenWayMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sevenWayMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      sevenWayMap[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      sevenWayMap[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      sevenWayMap[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      sevenWayMap[6] = 7;
    } catch (NoSuchFieldError e) {}
    // The ordered table is published only here, after the six- and seven-way tables are filled.
    $SwitchMap$unnamed$OrderedOption = orderedMap;
    int[] sixStepMap = new int[SixStepOption.values().length];
    try {
      sixStepMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sixStepMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sixStepMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      sixStepMap[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      sixStepMap[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      sixStepMap[5] = 6;
    } catch (NoSuchFieldError e) {}
    int[] threeWayMap = new int[ThreeWayOption.values().length];
    try {
      threeWayMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      threeWayMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      threeWayMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    int[] fourStepMap = new int[FourStepOption.values().length];
    try {
      fourStepMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      fourStepMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      fourStepMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      fourStepMap[3] = 4;
    } catch (NoSuchFieldError e) {}
    // Rotated: ordinal 1 gives 1, 2 gives 2 and 0 gives 3.
    int[] threeStepMap = new int[ThreeStepOption.values().length];
    try {
      threeStepMap[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      threeStepMap[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      threeStepMap[0] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
