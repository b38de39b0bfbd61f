package unnamed;

/**
 * Declares no members of its own; everything comes from BaseNode.
 */
public class BaseMessageLite extends BaseNode {}
