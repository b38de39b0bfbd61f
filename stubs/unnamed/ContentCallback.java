// Stand-in for kotlin.jvm.functions.Function2 under the name ContentCallback: the real interface, invoke kept.
package unnamed;

public interface ContentCallback extends kotlin.jvm.functions.Function2 {
}
