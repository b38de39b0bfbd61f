// Stand-in for kotlin-reflect's MemberScope.ALL_NAME_FILTER under the name NameFilters.
package unnamed;

public final class NameFilters {
    public static final Callback2 ALL = FilterPredicate.ALL_NAMES;

    private NameFilters() {
    }
}
