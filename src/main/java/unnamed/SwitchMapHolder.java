/*
 * Builds a lookup table in which slot i holds i + 1, giving each of the three positions a nonzero
 * switch label of 1, 2 or 3.
 */
package unnamed;

public abstract class SwitchMapHolder {

    public static final int[] $SwitchMap$unnamed$Function;

    static {
        int[] ordinals = new int[3];
        try {
            ordinals[0] = 1;
        } catch (java.lang.NoSuchFieldError ignored) {}
        try {
            ordinals[1] = 2;
        } catch (java.lang.NoSuchFieldError ignored) {}
        try {
            ordinals[2] = 3;
        } catch (java.lang.NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$Function = ordinals;
    }

}
