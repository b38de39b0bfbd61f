// Stand-in for protobuf's Internal.EnumLite under a second name: Coded.
package unnamed;

public interface CodeProvider extends Coded {
}
