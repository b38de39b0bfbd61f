/*
 * Holds the result of planning a find-and-replace, namely the find and replacement strings, a
 * count and the list of matches, with value equality, hashing and a string form over all four.
 */
package unnamed;

import java.util.ArrayList;

public final class FindReplacePlan {
    public final String find;
    public final String replacement;
    public final int count;
    public final ArrayList<FindReplaceMatch> matches;

    public FindReplacePlan(String find, String replacement, int count, ArrayList matches) {
        // find and replacement must be non-null because getClass() throws otherwise; matches is
        // not checked here, but equals and hashCode dereference it.
        find.getClass();
        replacement.getClass();
        this.find = find;
        this.replacement = replacement;
        this.count = count;
        this.matches = matches;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FindReplacePlan)) {
                return false;
            }
            FindReplacePlan findReplacePlan = (FindReplacePlan) other;
            if (!Helpers.safeEquals(this.find, findReplacePlan.find) || !Helpers.safeEquals(this.replacement, findReplacePlan.replacement) || this.count != findReplacePlan.count || !this.matches.equals(findReplacePlan.matches)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes find, replacement, count and matches in that order with multiplier 31, the same
        // fields equals compares.
        return this.matches.hashCode() + IntHasher.combine(this.count, HashUtils.combine(this.replacement, this.find.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.buildPrefix("FindReplacePlan(find=", this.find, ", replacement=", this.replacement, ", count=");
        builder.append(this.count);
        builder.append(", matches=");
        builder.append(this.matches);
        builder.append(")");
        return builder.toString();
    }
}
