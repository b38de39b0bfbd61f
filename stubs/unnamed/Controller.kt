// Stand-in for foundation's clickable InteractionData under the name Controller: the press interaction the
// clickable has emitted and not yet ended.
package unnamed

class Controller {
    /** The press in progress (emitted, not yet released or cancelled), or null. */
    @JvmField var activePress: PressStarted? = null
}
