// Stand-in for the kotlin-reflect lambda class R8 made for array constant types, under the name ArrayTypeFactory: kind 9 gives the primitive array type (kotlin.IntArray, ...) of its PrimitiveKind in a module.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArrayTypeFactory implements Function1 {
    public final int kind;
    public final Object argument;

    public ArrayTypeFactory(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object module) {
        if (kind == 9) {
            return ((ModuleDescriptor) module).builtIns.getBuiltInClassByFqName(((PrimitiveKind) argument).arrayTypeFqName).getDefaultType();
        }
        throw new IllegalStateException("no array type for kind " + kind);
    }
}
