// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name BooleanHolder (its element field called value).
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
