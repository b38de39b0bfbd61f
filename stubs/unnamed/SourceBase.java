// Stand-in for the base class NamedSource extends, under the name SourceBase: no caller uses a member of it, so it declares none.
package unnamed;

public abstract class SourceBase {
}
