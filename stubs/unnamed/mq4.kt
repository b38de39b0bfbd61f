// Stand-in for kotlinx.coroutines.flow.FlowCollector under an R8 name: the real interface.
package unnamed

interface mq4 : kotlinx.coroutines.flow.FlowCollector<Any?>
