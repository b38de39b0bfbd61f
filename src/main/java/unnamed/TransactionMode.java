package unnamed;

/**
 * This enum describes the {@code BEGIN} transaction command that should be used for a transaction.
 */
public enum TransactionMode {
    /**
     * A deferred transaction does not acquire a lock until the first read or write operation.
     */
    DEFERRED,
    /**
     * An immediate transaction starts a new write immediately without waiting for a write statement.
     */
    IMMEDIATE,
    /**
     * An exclusive transaction prevents other connections from reading the database while the
     * transaction is underway.
     */
    EXCLUSIVE
}
