package unnamed;

/** The third part of the handler MultiCaseFunction case 4 installs. */
public interface Sink2 {
}
