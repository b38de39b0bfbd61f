// Stand-in for the text FontFamily class under a second name (type-scale families).
package unnamed;

public abstract class FontFamilyHolder extends FontFamilyRef {
}
