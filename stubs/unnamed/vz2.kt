// Stand-in for the Compose runtime's MovableContentStateReference under its obfuscated name: movable content
// waiting to be inserted into a composition.
package unnamed

class vz2
