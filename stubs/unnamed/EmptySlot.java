// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty under another name: the empty-slot marker (qc3) is one of these.
package unnamed;

public interface EmptySlot {
}
