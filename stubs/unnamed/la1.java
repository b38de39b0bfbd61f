// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name la1: the real interface under this name.
package unnamed;

public interface la1 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
