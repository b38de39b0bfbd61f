// Stand-in for the Play services TelemetryLoggingOptions: which API's telemetry a telemetry client logs (null: the app's own).
package unnamed;

public final class TelemetryConfig {
    public final String api;

    public TelemetryConfig(String api) {
        this.api = api;
    }
}
