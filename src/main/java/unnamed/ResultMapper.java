package unnamed;

/**
 * Turns a ColorMath input into a result of unspecified type.
 */
public interface ResultMapper {

    Object map(ColorMath input);

}
