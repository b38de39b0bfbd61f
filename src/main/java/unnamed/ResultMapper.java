package unnamed;

/**
 * Turns a request outcome into a result of unspecified type.
 */
public interface ResultMapper {

    Object map(Outcome input);

}
