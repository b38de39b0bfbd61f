/*
 * Implements Sink without declaring any members of its own.
 */
package unnamed;

public final class NoOpHolder implements Sink {
}
