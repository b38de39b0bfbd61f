/*
 * Adds nothing to BaseNode and only gives that base a concrete subtype.
 */
package unnamed;

public class PlaceholderBase extends BaseNode {

}
