// Stand-in for the RememberManager a change-list Operation reports remembered values to (this composer applies no change lists: it only names the type).
package unnamed;

public interface PayloadData {
}
