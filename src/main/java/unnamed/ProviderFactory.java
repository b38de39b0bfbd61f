/*
 * Single-method factory that turns a CallRequest into a CallResponse.
 */
package unnamed;

public interface ProviderFactory {
    CallResponse create(CallRequest request);
}
