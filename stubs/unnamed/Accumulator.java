// Stand-in for the event memory that SupportUtils' accumulator strategy fills: it takes a batch of events at once.
package unnamed;

import java.util.Collection;

public interface Accumulator {
    void addAll(Collection events);
}
