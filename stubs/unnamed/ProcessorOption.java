// Stand-in for kotlin-reflect's SourceElement as a constructor descriptor takes it (ProcessorOption).
package unnamed;

public interface ProcessorOption extends SourceElement {
}
