// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name BoxedValue: the same holder as Holder.
package unnamed;

public class BoxedValue extends Holder {
}
