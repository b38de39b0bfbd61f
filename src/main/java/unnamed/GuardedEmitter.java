package unnamed;

/**
 * Pairs an emitter with the session reference that decides whether it may still forward to its
 * sink.
 */
public final class GuardedEmitter implements InputSession {
  public final SessionRef latest;
  public final Dispatch sink;

  public GuardedEmitter(SessionRef latest, Dispatch sink) {
    this.latest = latest;
    this.sink = sink;
  }

  // Forwards only while this emitter is the one currently held by the session reference.
  public final void emitIfLatest(TextLayoutState previous, TextLayoutState next) {
    if (ChatMessageComposables.safeEquals((GuardedEmitter) latest.cachedValue.get(), this)) {
      sink.onSelectionChanged(previous, next);
    }
  }
}
