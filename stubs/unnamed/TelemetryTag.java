// Stand-in for the Play services Feature under the name TelemetryTag (the messaging client's feature list).
package unnamed;

public class TelemetryTag extends Feature {
    public TelemetryTag(String name, long version) {
        super(name, version);
    }
}
