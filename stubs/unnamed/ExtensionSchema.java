// Stand-in for protobuf's ExtensionSchema (lite): the extension side of a message schema; no extensions are kept.
package unnamed;

public final class ExtensionSchema {
}
