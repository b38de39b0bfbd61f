/*
 * Schedules a GenericAdapter and returns a ScheduledFuture for it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface DelayedScheduler {
    ScheduledFuture schedule(GenericAdapter genericAdapter);
}
