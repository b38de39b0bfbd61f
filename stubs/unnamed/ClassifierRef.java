// Stand-in for kotlin-reflect's TypeConstructorMarker on the classifier side (ClassifierRef).
package unnamed;

public interface ClassifierRef {
}
