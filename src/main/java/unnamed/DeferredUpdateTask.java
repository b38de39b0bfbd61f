/*
 * A deferred call that, when invoked, resolves scopeRef against the source's current version and
 * passes the result, together with the stored request id, callback and the two flags, to
 * target.applyUpdate. The version is read at invoke time, not at construction, so the resolution
 * uses whatever version the source reports when the task runs.
 */
package unnamed;

public final class DeferredUpdateTask extends LambdaBase implements Clock2 {
   public final LayoutNodeChild target;
   public final DrawableBase scopeRef;
   public final SourceRef source;
   public final long requestId;
   public final Callback callback;
   public final boolean cancellable;
   public final boolean silent;

   @Override
   public final Object invoke() {
      int version = this.source.version();
      DrawableBase resolved = DelayUtils.resolve(this.scopeRef, version);
      boolean cancellable = this.cancellable;
      boolean silent = this.silent;
      this.target.applyUpdate(resolved, this.source, this.requestId, this.callback, cancellable, silent);
      return UnitValue.INSTANCE;
   }

   public DeferredUpdateTask(LayoutNodeChild target, DrawableBase scopeRef, SourceRef source, long requestId, Callback callback, boolean cancellable, boolean silent) {
      super(0);
      this.target = target;
      this.scopeRef = scopeRef;
      this.source = source;
      this.requestId = requestId;
      this.callback = callback;
      this.cancellable = cancellable;
      this.silent = silent;
   }
}
