package unnamed;

/**
 * Time source of the session trace. EventLog reads now() as a Number of milliseconds.
 */
public interface Clock3 {
    Object now();
}
