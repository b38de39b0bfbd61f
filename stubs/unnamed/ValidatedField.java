// Stand-in for androidx.compose.ui.node.SemanticsModifierNode as the callers use it (applySemantics, read-only and enabled state).
package unnamed;

public interface ValidatedField {
    void applyTo(TermsTransaction receiver);

    boolean isReadOnly();

    boolean isEnabled();
}
