// Stand-in for the firebase components ComponentFactory under the name ComponentCreator: makes a component's instance from the container it is registered in.
package unnamed;

public interface ComponentCreator {
    Object provideExecutor(ComponentLookup lookup);
}
