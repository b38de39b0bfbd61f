/*
 * Suspendable predicate that reports whether a number, read as a float, is greater than zero.
 */
package unnamed;

public final class PositiveFloatPredicate extends ej4 implements BinaryFunction<Object, Object, Object> {
   public float value;

   public PositiveFloatPredicate(int arity, aj0 continuation) {
      super(arity, continuation);
   }

   @Override
   public final aj0 create(Object value, aj0 continuation) {
      PositiveFloatPredicate predicate = new PositiveFloatPredicate(2, continuation);
      predicate.value = ((Number)value).floatValue();
      return predicate;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      float floatValue = ((Number)value).floatValue();
      aj0 completion = (aj0)continuation;
      // Each call builds a fresh instance holding the value and runs it at once with a unit
      // result.
      return ((PositiveFloatPredicate)this.create(Float.valueOf(floatValue), completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils2.throwOnFailure(result);
      // 0, -0.0 and NaN all give false, and the boolean is boxed into the returned Object.
      return this.value > 0.0F;
   }
}
