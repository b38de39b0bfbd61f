// Stand-in for kotlin-reflect's MemberScope.ALL_NAME_FILTER under the name FilterPredicate: accepts every name.
package unnamed;

public final class FilterPredicate implements Callback2 {
    public static final FilterPredicate ALL_NAMES = new FilterPredicate();

    private FilterPredicate() {
    }

    @Override
    public Object invoke(Object name) {
        return Boolean.TRUE;
    }
}
