// Stand-in for androidx.compose.runtime.saveable.LocalSaveableStateRegistry's holder: no registry unless a provider gives one.
package unnamed;

public final class SaveableStateLocals {
    public static final f01 LOCAL = new f01(1, lg0.y);

    private SaveableStateLocals() {
    }
}
