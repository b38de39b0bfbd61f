// Stand-in for Tink's MonitoringClient: where keyset use is reported (the default one reports nothing).
package unnamed;

public interface MonitoringSink {
}
