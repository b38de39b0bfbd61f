// Stand-in for the reflect type system's type-argument-list marker (ArgumentList) under the name ElementFilterList uses.
package unnamed;

public interface ElementCollection extends ArgumentList {
}
