package unnamed;

public final class PositiveFloatPredicate extends SuspendBlock implements BinaryFunction<Object, Object, Object> {
   public float value;

   public PositiveFloatPredicate(int arity, CoroutineContinuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
      PositiveFloatPredicate predicate = new PositiveFloatPredicate(2, continuation);
      predicate.value = ((Number)value).floatValue();
      return predicate;
   }

   /**
    * Builds a fresh instance per call, so concurrent calls never share value.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      float floatValue = ((Number)value).floatValue();
      CoroutineContinuation completion = (CoroutineContinuation)continuation;
      return ((PositiveFloatPredicate)this.create(Float.valueOf(floatValue), completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown rather than tested. NaN, 0 and -0 all give false.
      ResultUtils2.throwOnFailure(result);
      return this.value > 0.0F;
   }
}
