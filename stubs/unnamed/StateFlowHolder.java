// Stand-in for androidx.navigation.compose.ComposeNavigator under the name StateFlowHolder (how the transition specs see it): active is its isPop state, true while a pop is shown.
package unnamed;

public abstract class StateFlowHolder extends Navigator {
    public final MutableValue active = new MutableValue(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
}
