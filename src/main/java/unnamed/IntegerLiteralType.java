/*
 * Type constructor for an integer literal whose exact type is open, carrying the set of types it
 * could take. It has no type parameters and no classifier declaration, and it is not denotable.
 * Its supertypes are computed once, on first request, by a lazy value built from an initializer
 * bound to this instance.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements TypeConstructorBase
{
    public final LazyValue supertypesLazy;
    public final Set possibleTypes;
    
    public IntegerLiteralType(final Set possibleTypes) {
        final TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
        final String[] formatArgs = { "unknown integer literal type" };
        // Builds a simple type over an error scope of the integer-literal kind, with empty
        // attributes and no arguments, using this instance as its constructor.
        TypeFactory.createSimpleTypeWithScope(ErrorScopes.createErrorScope(ErrorScopeType.INTEGER_LITERAL_TYPE_SCOPE, true, formatArgs), attributes, this, EmptyListValue.INSTANCE, false);
        final SupertypesInitializer initializer = new SupertypesInitializer(this);
        this.supertypesLazy = new LazyValue(initializer);
        this.possibleTypes = possibleTypes;
    }
    
    @Override
    public final List getParameters() {
        return EmptyListValue.INSTANCE;
    }
    
    @Override
    public final boolean isDenotable() {
        return false;
    }
    
    @Override
    public final ClassifierInfo getDeclarationDescriptor() {
        return null;
    }
    
    @Override
    public final Collection getSupertypes() {
        return (List)this.supertypesLazy.getValue();
    }
    
    @Override
    public final BuiltInsInfo getBuiltIns() {
        throw null;
    }
    
    @Override
    public final String toString() {
        // Renders the possible types inside brackets, each formatted by typeToString and separated
        // by commas. For two types the result is IntegerLiteralType[first,second].
        return "IntegerLiteralType".concat("[" + CollectionHelpers.joinToText((Iterable)this.possibleTypes, ",", null, null, FormatLambdas.typeToString, 30) + "]");
    }
}
