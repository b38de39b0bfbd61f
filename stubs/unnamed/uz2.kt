// Stand-in for the Compose runtime's MovableContentState under its obfuscated name: the state movable content
// left behind when it was removed, kept until it is inserted again or discarded.
package unnamed

class uz2
