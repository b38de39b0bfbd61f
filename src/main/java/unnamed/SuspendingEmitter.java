/*
 * An emitter whose emit runs a TransferCoroutine built from itself and the collector scope. It
 * returns the suspend marker while that coroutine is suspended and the unit value once it
 * finishes. copyWith rebuilds it with the same source and collector but a new context, index and
 * overflow handler.
 */
package unnamed;

public final class SuspendingEmitter extends BaseEmitter {
   public final ComposeLambda source;

   @Override
   public final Object emit(CollectorScope scope, ContinuationRef continuation) {
      Object outcome = FindReplaceIcons.runCoroutine(new TransferCoroutine(this, scope), continuation);
      if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return UnitValue.INSTANCE;
   }

   @Override
   public final Emitter copyWith(kotlin.coroutines.CoroutineContext context, int index, kotlinx.coroutines.channels.BufferOverflow handler) {
      return new SuspendingEmitter(this.source, this.collector, context, index, handler);
   }

   public SuspendingEmitter(ComposeLambda source, Producer collector, kotlin.coroutines.CoroutineContext context, int index, kotlinx.coroutines.channels.BufferOverflow handler) {
      super(collector, context, index, handler);
      this.source = source;
   }
}
