// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name cj0: Continuation2 under this name.
package unnamed;

public abstract class cj0 extends Continuation2 {

    public cj0(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
