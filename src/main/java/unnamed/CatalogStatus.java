package unnamed;

/**
 * State of the in-app purchase catalog. Purchases are made on the web, so the catalog stays idle.
 */
public enum CatalogStatus {
    IDLE
}
