// Stand-in for the R8-merged per-thread holder class under an invented name: ObjectPool under the name its callers use.
package unnamed;

public class Pool extends ObjectPool {
    public Pool(int kind) {
        super(kind);
    }
}
