// Stand-in for kotlin-reflect's Name under the name DescriptorName: the name a descriptor is built with.
package unnamed;

public class DescriptorName extends Name {
    public DescriptorName(String name) {
        super(name, name.startsWith("<"));
    }
}
