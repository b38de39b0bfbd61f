/*
 * Interface exposing one shared key constant, DefaultStylesKey.INSTANCE.
 */
package unnamed;

public interface DefaultStyles extends BaseElement {
    DefaultStylesKey KEY = DefaultStylesKey.INSTANCE;
}
