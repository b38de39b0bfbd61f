/*
 * Adds itself as an observer of owner.database on start and removes itself on stop.
 */
package unnamed;

public final class LifecycleListener extends DrawableBase implements LifecycleCallbacks {
	public OwnerHolder owner;

	@Override
	public final void onStart() {
		this.owner.database.addObserver(this);
	}

	@Override
	public final void onStop() {
		this.owner.database.removeObserver(this);
	}
}
