// Stand-in for kotlin.text.MatchResult under its own name: extends the real interface; groupValues() is getGroupValues() as a MatchGroups list.
package unnamed;

import java.util.List;

// A match of the app's regex stand-ins is a MatcherMatch.
public interface MatchResult extends kotlin.text.MatchResult {

    default List groupValues() {
        return new MatchGroups(this);
    }
}
