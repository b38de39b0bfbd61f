// Stand-in for kotlin-reflect constants under the name ModuleKey: the default module capability and the coroutines package.
package unnamed;

public final class ModuleKey {
    /** The capability a module's default value is kept under. */
    public static final ModuleCapability DEFAULT = new ModuleCapability("default");
    /** StandardNames.COROUTINES_PACKAGE_FQ_NAME. */
    public static final QualifiedName COROUTINES_PACKAGE = new QualifiedName("kotlin.coroutines");

    private ModuleKey() {
    }
}
