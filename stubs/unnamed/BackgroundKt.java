// Stand-in for a compose-ui modifier helper taking a properties block (Modifier.semantics { ... } without merging), under the name its callers use: hands on to Semantics.
package unnamed;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static vy2 withProperties(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return Semantics.semantics(modifier, false, properties);
    }
}
