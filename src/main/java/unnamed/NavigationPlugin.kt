/*
 * Both navigator factory methods return a new gf0 built on this plugin.
 */
package unnamed

@c43("navigation")
class NavigationPlugin(provider: e43) : o33(provider) {
    override fun createNavigator(): Key = gf0(this)
    override fun createNavigatorSpec(): m33 = gf0(this)
}
