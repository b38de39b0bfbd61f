// Stand-in for kotlin.text.MatcherMatchResult under the name MatcherMatch: the library's match over a java.util.regex.Matcher.
package unnamed;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;

// The field matcher is read by callers; the library's MatcherMatchResult over the same matcher (package-private, so
// reached by reflection) does the work. Make one after a successful find() or matches(), as the library does.
public final class MatcherMatch implements PatternMatch {
    public final Matcher matcher;
    private final CharSequence input;
    private final kotlin.text.MatchResult match;

    public MatcherMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        try {
            this.match = (kotlin.text.MatchResult) LIBRARY_MATCH.newInstance(matcher, input);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Constructor<?> LIBRARY_MATCH;

    static {
        try {
            LIBRARY_MATCH = Class.forName("kotlin.text.MatcherMatchResult").getDeclaredConstructor(Matcher.class, CharSequence.class);
            LIBRARY_MATCH.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public kotlin.text.MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    // The next match after this one (one past an empty match), as the library finds it.
    @Override
    public kotlin.text.MatchResult next() {
        int end = matcher.end();
        int nextIndex = end + (end == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new MatcherMatch(nextMatcher, input) : null;
    }
}
