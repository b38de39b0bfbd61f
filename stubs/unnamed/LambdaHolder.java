// Stand-in for kotlin.reflect.KFunction under the name LambdaHolder (a remembered function reference, then called as Function0/Function1): a marker over kotlin.Function that the function reference base (FunctionRefBase) and the app's reference-like callbacks implement.
package unnamed;

public interface LambdaHolder extends kotlin.Function {
}
