package unnamed;

/**
 * When a reward notice is due, asked for by the duration label it accompanies: execute gives the
 * text shown after the duration.
 */
public interface RewardPushTiming extends Clock2 {
    default Object execute() {
        return invoke();
    }
}
