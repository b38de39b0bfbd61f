// Stand-in for the binding argument of ViewHelper.bind under the name ViewBindingInfo: what a view is bound with (unused by its caller).
package unnamed;

public class ViewBindingInfo {
    public ViewBindingInfo() {
    }
}
