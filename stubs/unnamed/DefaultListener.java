// Stand-in for Tink's do-nothing monitoring client: the MonitoringSink used when none is registered; it records nothing.
package unnamed;

public final class DefaultListener implements MonitoringSink {
    public DefaultListener() {
    }
}
