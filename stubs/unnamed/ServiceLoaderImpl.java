// Stand-in for the service implementation class that its holder instantiates reflectively (falling back to the plain DefaultFactory), under its obfuscated name.
package unnamed;

public class ServiceLoaderImpl extends DefaultFactory {
    public ServiceLoaderImpl() {
    }
}
