// Stand-in for the OperationArgContainer a change-list Operation reads its arguments from (this composer applies no change lists: it only names the type).
package unnamed;

public interface FrameSink {
}
