// Stand-in for the text TextForegroundStyle interface: colour (getDuration), alpha (getRatio) and brush (getPayload).
package unnamed;

public interface Metrics {
    long getDuration();

    float getRatio();

    Payload getPayload();
}
