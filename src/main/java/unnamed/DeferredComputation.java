/*
 * Captures the arguments of a session call so it can run later: get() calls fetch for kind 0 and
 * load for any other kind, on the session of the AppConfig held by the owner's provider, and wraps
 * the result.
 */
package unnamed;

public final class DeferredComputation implements Provider {
    public final int kind;
    public final Arguments arguments;
    public final int end;
    public final InputData input;
    public final Options options;
    public final ComputationOwner owner;
    public final int start;

    public DeferredComputation(ComputationOwner computationOwner, Arguments arguments, InputData inputData, int i, int i2, Options options, int i3) {
        this.kind = i3;
        this.owner = computationOwner;
        this.arguments = arguments;
        this.input = inputData;
        this.start = i;
        this.end = i2;
        this.options = options;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The provider's instance is read and cast at each get(), not at construction.
                return CollectionUtils.wrap(((AppConfig) this.owner.provider.instance).session.fetch(this.arguments, this.input, this.start, this.end, this.options));
            default:
                return CollectionUtils.wrap(((AppConfig) this.owner.provider.instance).session.load(this.arguments, this.input, this.start, this.end, this.options));
        }
    }
}
