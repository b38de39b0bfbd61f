// Stand-in for ComposeUiNode.Constructor (a node factory) under another name, with the companion's members as its callers name them.
package unnamed;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0 {
    lg0 INSTANCE = rf0.b;
    lg0 CONSTRUCTOR = rf0.b;
    /** Defaults of two composition locals: null until provided. */
    lg0 STATIC_LOCAL_DEFAULT = lg0.y;
    lg0 SHARED_LIMITER_DEFAULT = lg0.y;
    sk SET_MEASURE_POLICY = rf0.f;
    sk SET_COMPOSITION_LOCALS = rf0.e;
    sk SET_COMPOSITE_KEY_HASH = rf0.g;
    sk SET_MODIFIER = rf0.d;
}
