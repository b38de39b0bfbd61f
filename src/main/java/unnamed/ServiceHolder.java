/*
 * Holds one process-wide DefaultFactory, created once in the static initializer.
 */
package unnamed;

public abstract class ServiceHolder {

    public static final DefaultFactory instance;

    static {
        DefaultFactory factory = null;
        try {
            // Tries ServiceLoaderImpl first; a cast, instantiation or access failure falls back to
            // a plain DefaultFactory.
            factory = ServiceLoaderImpl.class.newInstance();
        } catch (ClassCastException e) {
            // do nothing
        } catch (InstantiationException | IllegalAccessException e) {
            // do nothing
        }
        if (factory == null) {
            factory = new DefaultFactory();
        }
        instance = factory;
    }


}
