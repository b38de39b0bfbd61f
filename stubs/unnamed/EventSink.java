// Stand-in for the sink side of a subscription that SettingsScreens' abstract createSubscription connects.
package unnamed;

public interface EventSink {
}
