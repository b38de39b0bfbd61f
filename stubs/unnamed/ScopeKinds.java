// Stand-in for kotlin-reflect's MemberScope.Companion under the name ScopeKinds: the companion object its callers touch (its filters are KindFilter.DEFAULT and NameFilters.ALL).
package unnamed;

public final class ScopeKinds {
    public static final ScopeKinds INSTANCE = new ScopeKinds();

    private ScopeKinds() {
    }
}
