/*
 * Static table mapping StatusKind ordinals to dense case labels from 1 to 13, filled once when the
 * class loads. Ordinals that are never assigned keep 0.
 */
package unnamed;

public abstract class StatusKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StatusKind;

    static {
        // Sized from the live StatusKind.values() length, so the array has one slot per constant.
        int[] ordinals = new int[StatusKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 1 gets label 5, out of sequence: labels 2 to 4 go to ordinals 2 to 4, and
            // ordinals 5 and up continue at 6.
            ordinals[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusKind = ordinals;
    }
}
