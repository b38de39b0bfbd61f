// Stand-in for the source side of a subscription that SettingsScreens' abstract createSubscription connects.
package unnamed;

public interface EventSource {
}
