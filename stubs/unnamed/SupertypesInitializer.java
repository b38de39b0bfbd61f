// Stand-in for kotlin-reflect's supertypes initializer of an integer literal type: the literal's possible types are its supertypes.
package unnamed;

import java.util.ArrayList;

public final class SupertypesInitializer implements Clock2 {
    public final IntegerLiteralType owner;

    public SupertypesInitializer(IntegerLiteralType owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new ArrayList<Object>(owner.possibleTypes);
    }
}
