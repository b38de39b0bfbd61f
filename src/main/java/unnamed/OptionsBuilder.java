/*
 * Abstract builder whose fluent setters for a flag, a Config and an Options value each return an
 * OptionsBuilder, with asSelf returning this for chaining.
 */
package unnamed;

public abstract class OptionsBuilder extends BaseBuilder implements TypeRef {
    @Override
    public final OptionsBuilder asSelf() {
        return this;
    }

    public abstract OptionsBuilder withFlag(boolean flag);

    public abstract OptionsBuilder withConfig(Config config);

    public abstract OptionsBuilder withOptions(Options options);
}
