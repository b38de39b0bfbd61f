// Stand-in for kotlin.text.MatchResult under the name PatternMatch: MatchResult, with groups() read as the group values.
package unnamed;

import java.util.List;

// The callers take strings from groups() by index, so it is the group values, as a MatchGroups list.
public interface PatternMatch extends MatchResult {

    default List groups() {
        return new MatchGroups(this);
    }
}
