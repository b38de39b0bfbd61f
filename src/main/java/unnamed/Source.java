package unnamed;

/** The first part of the handler MultiCaseFunction case 4 installs (SourceWrapper is one). */
public interface Source {
}
