// Stand-in for the base of the reflect type model's builders (OptionsBuilder): asSelf() gives the unwrapped value itself.
package unnamed;

public abstract class BaseBuilder {
    public abstract BaseBuilder asSelf();
}
