// Stand-in for the text FontFamily base class; its other names extend it and every family is a NamedFamily, the last of them.
package unnamed;

public abstract class FontFamilyRef {
    /** FontFamily.Default (the platform default family). */
    public static final NamedFamily DEFAULT = new NamedFamily("");
}
