// Stand-in for kotlin-reflect's ErrorScope (the member scope of an error type) under the name ErrorConstructor: it contributes nothing. Throwing is the ThrowingScope kind, which fails on every lookup.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public class ErrorConstructor extends AbstractMemberScope implements ErrorTypeMarker {
    public final ErrorScopeType kind;
    public final String debugMessage;

    public ErrorConstructor(ErrorScopeType kind, String... formatParams) {
        this.kind = kind;
        String arg = formatParams.length == 0 ? "" : String.join(", ", Arrays.asList(formatParams));
        this.debugMessage = String.format(kind.pattern, arg);
    }

    @Override
    public String toString() {
        return "ErrorScope{" + debugMessage + "}";
    }

    /** An error scope that a real type may use; asking it anything is a bug. */
    public static final class Throwing extends ErrorConstructor implements ErrorFreeType {
        public Throwing(ErrorScopeType kind, String... formatParams) {
            super(kind, formatParams);
        }

        private IllegalStateException fail() {
            return new IllegalStateException(debugMessage);
        }

        @Override
        public LayoutNode2 getContributedClassifier(Name name, Location from) {
            throw fail();
        }

        @Override
        public Collection getContributedVariables(Name name, Location from) {
            throw fail();
        }

        @Override
        public Collection getContributedFunctions(Name name, Location from) {
            throw fail();
        }

        @Override
        public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Callback2 nameFilter) {
            throw fail();
        }

        @Override
        public Set getVariableNames() {
            throw fail();
        }

        @Override
        public Set getFunctionNames() {
            throw fail();
        }

        @Override
        public Set getClassifierNames() {
            throw fail();
        }

        @Override
        public String toString() {
            return "ThrowingScope{" + debugMessage + "}";
        }
    }
}
