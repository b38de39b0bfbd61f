// Stand-in for Compose foundation's selection CrossStatus under the name CrossStatus: whether a selection's start lies after (CROSSED), before (NOT_CROSSED) or on (COLLAPSED) its end.
package unnamed;

public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
