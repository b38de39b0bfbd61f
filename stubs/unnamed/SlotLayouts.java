// Stand-in for a material3 slot layout of four content slots and its colours (the callers name it render) under the name its callers use: one node holding the four slots in order.
package unnamed;

public final class SlotLayouts {
    private SlotLayouts() {
    }

    public static void render(Object first, Modifier modifier, Object second, Object third, Object fourth, Object spec,
            ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "Layout", modifier, null, null, true, null, null, null,
                WidgetNodes.slots(ScopeInstance.INSTANCE, first, second, third, fourth));
    }
}
