// Stand-in for androidx.core.graphics.drawable.IconCompat (its caller uses R8's name a for createWithResource, which the served class lacks): an icon, here of a drawable resource.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

/**
 * Every factory here makes a drawable-resource icon, whereas the library's IconCompat also builds
 * bitmap, adaptive-bitmap, content-URI and data icons.
 */
public class IconCompat {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_RESOURCE = 2;

    private final int type;
    private final int resId;
    private final String resPackage;

    private IconCompat(int type, int resId, String resPackage) {
        this.type = type;
        this.resId = resId;
        this.resPackage = resPackage;
    }

    /** createWithResource(resId), in the app's own package. */
    public static IconCompat a(int resId) {
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        return new IconCompat(TYPE_RESOURCE, resId, null);
    }

    public static IconCompat createWithResource(Context context, int resId) {
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        return new IconCompat(TYPE_RESOURCE, resId, context.getPackageName());
    }

    public int getType() {
        return type;
    }

    public int getResId() {
        if (type != TYPE_RESOURCE) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return resId;
    }

    public String getResPackage() {
        return resPackage;
    }

    /** The platform icon. */
    public Icon toIcon(Context context) {
        return Icon.createWithResource(resPackage != null ? resPackage : context.getPackageName(), resId);
    }

    @Override
    public String toString() {
        return "Icon(typ=RESOURCE pkg=" + resPackage + " id=0x" + Integer.toHexString(resId) + ")";
    }
}
