/*
 * Field node with an enabled flag, a read-only flag and a validator callback. applyTo hands the
 * given transaction to whatever validator is currently set. enabled and validator can be
 * reassigned after construction; readOnly is fixed.
 */
package unnamed;

public final class ValidatedFieldNode extends DrawableBase implements ValidatedField {
    public Callback2 validator;
    public boolean enabled;
    public final boolean readOnly;

    public ValidatedFieldNode(boolean enabled, boolean readOnly, Callback2 callback2) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.validator = callback2;
    }

    @Override
    public final void applyTo(TermsTransaction receiver) {
        this.validator.invoke(receiver);
    }

    @Override
    public final boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
