// Stand-in for kotlin-reflect's callable members under one name: the Caller of a reflected callable (parameters, return type, call, Java member) and CallableMemberDescriptor (its overridden members).
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public interface CallableMember {
    /** The Java types of the arguments call() takes. */
    List parameters();

    Type returnType();

    Object call(Object[] args);

    /** The Java member called, or null. */
    Member getJavaMember();

    boolean isPlaceholder();

    /** The members this one overrides. */
    default Collection overridden() {
        return Collections.emptyList();
    }
}
