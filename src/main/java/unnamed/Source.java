package unnamed;

/** The first part of the handler MultiCaseFunction case 4 installs (SourceWrapper is one). */
public interface Source {
    /** Whether it stands for a source now (AppInitTask reads it when its task runs). */
    boolean resolve();
}
