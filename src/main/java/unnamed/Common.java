// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 under the name its callers use.
package unnamed;

public final class Common extends ks1 {
    private Common() {
    }

    /** RectangleShape. */
    public static final RoundedShape rectangleShape = CornerShape.RECTANGLE;
}
