// Stand-in for the foundation IndicationNodeFactory under its obfuscated name: an Indication that makes its own node.
package unnamed;

public interface jp1 extends fp1 {
}
