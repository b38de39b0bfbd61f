/*
 * Each call of j makes a fresh ClaimFormContent over the four state holders given at construction
 * and hands the lazy list one item with no key or content type that draws it.
 */
package unnamed;

/** The claim form's list content: one item, the form itself (ClaimFormContent mode 1). */
public final class ClaimFormBoxContent implements zf1 {
    public final t13 nameState;
    public final t13 emailState;
    public final t13 loadingState;
    public final t13 messageState;

    public ClaimFormBoxContent(t13 nameState, t13 emailState, t13 loadingState, t13 messageState) {
        this.nameState = nameState;
        this.emailState = emailState;
        this.loadingState = loadingState;
        this.messageState = messageState;
    }

    @Override
    public Object j(Object scope) {
        ClaimFormContent form = new ClaimFormContent(nameState, emailState, loadingState, messageState, 1);
        // The item body ignores its item scope and passes only the composer and changed flags on
        // to the form.
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> item = (itemScope, composer, changed) -> form.invoke(composer, changed);
        ((LazyListScope) scope).item(null, null, item);
        return kotlin.Unit.INSTANCE;
    }
}
