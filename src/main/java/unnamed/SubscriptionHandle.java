package unnamed;

/** What SettingsScreens.createSubscription returns for a connected source and sink. */
public interface SubscriptionHandle {
}
