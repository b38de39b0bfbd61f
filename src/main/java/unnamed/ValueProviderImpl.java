/*
 * Zero-argument provider over a ProviderHolder: indexes 0 and 1 both return the host's layoutNode,
 * and any other index returns its configType. The host is read on each call, never cached.
 */
package unnamed;

public final class ValueProviderImpl extends ContinuationBase implements Clock2 {

    public final int index;

    public final ProviderHolder holder;

    public ValueProviderImpl(ProviderHolder holder, int index) {
        super(0);
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int currentIndex = this.index;
        ProviderHolder providerHolder = this.holder;
        switch (currentIndex) {
            case 0:
                return (LayoutNode) providerHolder.host.layoutNode;
            case 1:
                return (LayoutNode) providerHolder.host.layoutNode;
            default:
                return (ConfigType) providerHolder.host.configType;
        }
    }
}
