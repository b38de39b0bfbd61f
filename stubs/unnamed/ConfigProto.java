// Stand-in for Tink's RegistryConfig proto: the field number of its config name.
package unnamed;

public final class ConfigProto {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private ConfigProto() {
    }
}
