// Stand-in for mutableStateOf, TextUnit.isUnspecified and NavUtils.getParentActivityIntent, which R8 merged under one name.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** mutableStateOf(value, policy). */
    public static MutableState2 mutableValueWithPolicy(Object value, MutationPolicy policy) {
        return new MutableState2(value, policy);
    }

    /** mutableStateOf(value). */
    public static MutableState2 mutableValue(Object value) {
        return new MutableState2(value, rg3.q);
    }

    /** TextUnit.isUnspecified: the packed unit type (bits 32-39) is 0. */
    public static boolean isUnspecified(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0L;
    }

    /**
     * NavUtils.getParentActivityIntent(context, component): null when the activity names no parent;
     * a component that is not installed throws NameNotFoundException.
     */
    public static Intent parentActivityIntent(Context context, ComponentName component)
            throws PackageManager.NameNotFoundException {
        String parent = parentActivityName(context, component);
        if (parent == null) {
            return null;
        }
        ComponentName target = new ComponentName(component.getPackageName(), parent);
        return parentActivityName(context, target) == null ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
    }

    private static String parentActivityName(Context context, ComponentName component)
            throws PackageManager.NameNotFoundException {
        ActivityInfo info = context.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA);
        String parent = info.parentActivityName;
        if (parent == null && info.metaData != null) {
            parent = info.metaData.getString("android.support.PARENT_ACTIVITY");
        }
        if (parent != null && parent.startsWith(".")) {
            parent = context.getPackageName() + parent;
        }
        return parent;
    }
}
