// Stand-in for the value typed Clock: in SharedCaches the calculation a derived state is built from (a Function0),
// in AbstractMediaSession a setting that is only stored and compared.
package unnamed;

public interface Clock extends kotlin.jvm.functions.Function0 {
}
