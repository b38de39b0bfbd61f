// Stand-in for the type information a class entry carries (BaseTypeInfo).
package unnamed;

public interface BaseTypeInfo {
}
