// Stand-in for the Tink primitive class a primitive factory makes (the MAC primitive of a key).
package unnamed;

public final class RegisteredPrimitive {
    private RegisteredPrimitive() {
    }
}
