// Stand-in for an activity-result contract R8 left as a Holder of a kind, under its obfuscated name h9: the Holder stand-in under this name (kind 2 is RequestMultiplePermissions).
package unnamed;

public class h9 extends Holder {
    public h9(int kind) {
        super(kind);
    }
}
