/*
 * Wraps another executor so that each tracker it creates comes back inside an OffsetStateTracker
 * that carries this fixed offset.
 */
package unnamed;

public final class OffsetFactory implements Executor2 {
	public final long offset;

	public final Executor2 inner;

	public OffsetFactory(InnerExecutor inner, long offset) {
		this.inner = inner;
		this.offset = offset;
	}

	@Override
	public final StateTracker create(SessionState2 line) {
		StateTracker yeah = this.inner.create(line);
		return new OffsetStateTracker(yeah, this.offset);
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof OffsetFactory)) return false;
		OffsetFactory p2 = (OffsetFactory) other;
		if (p2.offset != this.offset) return false;
		if (!Strings.safeEquals(p2.inner, this.inner)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// Agrees with equals by combining the inner hash and the offset hash as 31 * inner +
		// offset; for example, inner 2 and offset hash 5 give 67.
		int result = this.inner.hashCode();
		int hash = Long.hashCode(offset);
		result *= 31;
		result = result + hash;

		return result;
	}
}
