// Stand-in for kotlin-reflect's TypeUtils.makeNullable under the name TypeMakers: the same type marked nullable.
package unnamed;

public final class TypeMakers {
    private TypeMakers() {
    }

    public static OptionsBuilder toNullable(TypeRef type) {
        return ((OptionsBuilder) type).withFlag(true);
    }
}
