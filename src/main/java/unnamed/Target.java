package unnamed;

/** The second part of the handler MultiCaseFunction case 4 installs. */
public interface Target {
}
