// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the name FloatHolder (its element field called value).
package unnamed;

public final class FloatHolder {
    public float value;
}
