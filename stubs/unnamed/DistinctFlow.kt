// Stand-in for kotlinx-coroutines' DistinctFlowImpl (what distinctUntilChanged returns) under the name DistinctFlow: the flow whose kind 1 EngineEventCollector forwards only changed values.
package unnamed

class DistinctFlow
