// Stand-in for protobuf's Internal.EnumLite as kotlin-metadata enums implement it: the real interface, with the
// proto number called getCode.
package unnamed;

public interface Coded extends com.google.protobuf.Internal.EnumLite {
    int getCode();

    @Override
    default int getNumber() {
        return getCode();
    }
}
