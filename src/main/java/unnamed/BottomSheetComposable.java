// Stand-in for a base class R8 merged with material3 IconButton (button), the hand pointer icon, an icon cache and the app's JSON helper; other classes extend it as a plain base.
package unnamed;

public class BottomSheetComposable {
    /** The cache of Icons.Filled.FiberManualRecord (built on first use by its caller). */
    public static VectorIcon recordingIcon;
    /** PointerIcon.Hand. */
    public static final PointerIconProvider pointerIcon = new PointerIconProvider() {
        @Override
        public String toString() {
            return "PointerIcon.Hand";
        }
    };

    public BottomSheetComposable() {
    }

    /** IconButton(onClick, modifier, enabled, colors, content) with its defaults mask. */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            ag0 composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /** The string at key, or null when the key is missing or JSON null. */
    public static String optStringOrNull(org.json.JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    /** kotlin-reflect's KotlinTypeFactory.flexibleType: the type itself when both bounds are one type, else a flexible type. */
    public static OptionsBuilder combine(OptionsBuilder lowerBound, OptionsBuilder upperBound) {
        return TypeFactory.flexibleType(lowerBound, upperBound);
    }
}
