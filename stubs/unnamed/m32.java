// Stand-in for a kotlin-metadata node with packed flags (its internal flags property, field a) under the name m32.
package unnamed;

public class m32 {
    public int a;

    public m32(int flags) {
        this.a = flags;
    }
}
