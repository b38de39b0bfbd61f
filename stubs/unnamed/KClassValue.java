// Stand-in for kotlin-reflect's KClassValue constant (an X::class annotation argument); subclasses carry the class.
package unnamed;

public class KClassValue {
    public KClassValue() {
    }
}
