// Stand-in for kotlin.jvm.functions.Function2 under the name BiCallback: the real interface, invoke kept.
package unnamed;

public interface BiCallback extends kotlin.jvm.functions.Function2 {
}
