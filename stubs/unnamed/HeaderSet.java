// Stand-in for the SlotWriter a change-list Operation writes slots with (this composer applies no change lists: it only names the type).
package unnamed;

public interface HeaderSet {
}
