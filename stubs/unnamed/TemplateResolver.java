// Stand-in for Tink's MonitoringClient.Logger: the per-primitive logger a monitoring client hands out (the no-op one logs nothing).
package unnamed;

public interface TemplateResolver {
    default void log(int keyId, long numBytes) {
    }

    default void logFailure() {
    }
}
