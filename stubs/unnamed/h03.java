// Stand-in for material3's tooltip popup under its obfuscated name h03: g(state, content, composer, changed) shows the
// tooltip of a TooltipState (ir4). Tooltips open on long press or hover, which the Compose stand-in never delivers, so
// the popup is never shown and its content never runs.
package unnamed;

public final class h03 {
    private h03() {
    }

    public static void g(ir4 state, zf1 content, ag0 composer, int changed) {
    }
}
