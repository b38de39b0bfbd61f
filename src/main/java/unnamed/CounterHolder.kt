package unnamed

/** Holds the session's counters. */
class CounterHolder
