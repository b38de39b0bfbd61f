// Stand-in for kotlin.text.Regex under its obfuscated name: wraps a real kotlin.text.Regex (final, so it cannot be extended); field i is its native Pattern.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.Regex;

public class dv3 {
    /** The compiled java.util.regex.Pattern (Regex's nativePattern). */
    public final Pattern i;
    /** The real Regex that does the matching. */
    protected final Regex regex;

    public dv3(String pattern) {
        this(pattern, 0);
    }

    /** Pattern compiled with java.util.regex flags. */
    public dv3(String pattern, int flags) {
        this.i = Pattern.compile(pattern, flags);
        this.regex = new Regex(this.i);
    }

    /** Regex.matches(input): the whole input matches. */
    public final boolean c(CharSequence input) {
        return regex.matches(input);
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** Regex.find(input): the first match, or null. */
    public final PatternMatch match(CharSequence input) {
        Matcher matcher = i.matcher(input);
        return matcher.find(0) ? new MatcherMatch(matcher, input) : null;
    }

    /** Regex.matchEntire(input): a match of the whole input, or null. */
    public final MatchResult matchEntire(CharSequence input) {
        Matcher matcher = i.matcher(input);
        return matcher.matches() ? new MatcherMatch(matcher, input) : null;
    }

    /** Regex.findAll(input): every match from the start, each a MatcherMatch. */
    public static MatchSequence<MatcherMatch> findAll(dv3 regex, CharSequence input) {
        return () -> new Iterator<MatcherMatch>() {
            private MatcherMatch next = (MatcherMatch) regex.match(input);

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public MatcherMatch next() {
                MatcherMatch current = next;
                if (current == null) {
                    throw new NoSuchElementException();
                }
                next = (MatcherMatch) current.next();
                return current;
            }
        };
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
