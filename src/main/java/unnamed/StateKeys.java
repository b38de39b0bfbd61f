package unnamed;

/** The state keys that DefaultWeights gives a default weight each. */
public enum StateKeys {
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON,
    ZETA,
    ETA,
    THETA,
    IOTA
}
