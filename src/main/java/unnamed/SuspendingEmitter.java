package unnamed;

public final class SuspendingEmitter extends BaseEmitter {
   public final ComposeLambda source;

   @Override
   public final Object emit(CollectorScope scope, ContinuationRef continuation) {
      // A suspension marker must be returned unchanged so the caller suspends too. Any completed
      // result is replaced by the unit value.
      Object outcome = FindReplaceIcons.runCoroutine(new TransferCoroutine(this, scope, null), continuation);
      if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return UnitValue.INSTANCE;
   }

   @Override
   public final Emitter copyWith(TaskContext context, int index, ScopeHolder handler) {
      // The copy keeps the same source and collector and takes the new context, index and handler.
      return new SuspendingEmitter(this.source, this.collector, context, index, handler);
   }

   public SuspendingEmitter(ComposeLambda source, Producer collector, TaskContext context, int index, ScopeHolder handler) {
      super(collector, context, index, handler);
      this.source = source;
   }
}
