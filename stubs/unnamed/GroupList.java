// Stand-in for the group list of a kotlin.text.MatchResult (read by index) under the name GroupList.
package unnamed;

import java.util.List;

public interface GroupList extends List {
}
