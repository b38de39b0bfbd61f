// Stand-in for kotlin.Function (the common type of all function types) under the name LambdaBlock.
package unnamed;

public interface LambdaBlock extends kotlin.Function {
}
