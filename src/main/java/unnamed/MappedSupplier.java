/*
 * Wraps another Clock2 and post-processes its result by kind. Kind 0 turns the Iterable into a
 * list through Collections2.toList, and any other kind casts it to MemberScope and unwraps a
 * LazyScope.
 */
package unnamed;

public final class MappedSupplier implements Clock2 {
   public final Clock2 source;
   public final int kind;

   public MappedSupplier(int kind, Clock2 source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Clock2 source = this.source;
      switch(kind) {
      case 0:
         Object items = source.invoke();
         return Collections2.toList((Iterable)items);
      default:
         // Every nonzero kind takes this branch, not only 1, and the cast fails if the source
         // yields a non-null value that is not a MemberScope.
         MemberScope scope = (MemberScope)source.invoke();
         return scope instanceof LazyScope ? ((LazyScope) scope).unwrap() : scope;
      }
   }
}
