// Stand-in for kotlinx.coroutines.flow.Flow under the name StreamHandle: the flow that Flow.first's continuation
// (FetchContinuation) keeps while it collects.
package unnamed;

public interface StreamHandle extends kotlinx.coroutines.flow.Flow {
}
