/*
 * A fixed map from StateKeys constants to float weights, built once when the class loads: BETA,
 * THETA and ETA weigh 1.0, IOTA, EPSILON and ZETA 0.5, GAMMA and DELTA 0.1, and ALPHA 0.01.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultWeights {
   public static final Map weights;

   static {
      Map weightMap = MapUtils.mapOf(new PairValue[]{new PairValue(StateKeys.BETA, 1.0F), new PairValue(StateKeys.THETA, 1.0F), new PairValue(StateKeys.ETA, 1.0F), new PairValue(StateKeys.ALPHA, 0.01F), new PairValue(StateKeys.IOTA, 0.5F), new PairValue(StateKeys.EPSILON, 0.5F), new PairValue(StateKeys.ZETA, 0.5F), new PairValue(StateKeys.GAMMA, 0.1F), new PairValue(StateKeys.DELTA, 0.1F)});
      weights = weightMap;
   }
}
