// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize, then) under another name.
package unnamed;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    // The welcome screen's button contents (app composables R8 merged in here).
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> primaryButtonLabel = LoginTexts.rowLabel(app.galdario.R.string.continue_action);
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> firstTextButtonLabel = LoginTexts.rowLabel(app.galdario.R.string.share);
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> secondTextButtonLabel = LoginTexts.rowLabel(app.galdario.R.string.close);
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> fallbackButtonLabel = LoginTexts.rowLabel(app.galdario.R.string.share);
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> fallbackTextButtonLabel = LoginTexts.rowLabel(app.galdario.R.string.continue_action);

    public static vy2 materialize(ag0 composer, Modifier modifier) {
        return u95.D(composer, modifier);
    }

    public static vy2 composed(ag0 composer, Modifier modifier) {
        return u95.D(composer, modifier);
    }

    /** Modifier.then. */
    public static vy2 then(Modifier modifier, Modifier other) {
        return modifier.k(other);
    }

    /** Paint(): the text field state's highlight paint (R8 merged the factory here), under the type its caller names; nothing is drawn. */
    public static ModifierState create() {
        return new ModifierState();
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): the launcher made once per call site, its callback the latest one given. R8 left
     * the contract as a Holder of a kind: 4 is StartActivityForResult, 2 RequestMultiplePermissions; a ck2.Contract is used as it is.
     */
    public static ActivityLauncher rememberLauncher(Object contract, kotlin.jvm.functions.Function1 onResult, ag0 composer, int changed) {
        ck2.Contract resolved;
        if (contract instanceof ck2.Contract) {
            resolved = (ck2.Contract) contract;
        } else if (contract instanceof Holder && ((Holder) contract).kind == 4) {
            resolved = ck2.FOR_RESULT;
        } else if (contract instanceof Holder && ((Holder) contract).kind == 2) {
            resolved = ck2.PERMISSIONS;
        } else {
            throw new IllegalArgumentException("Unknown activity result contract " + contract);
        }
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object slot = composer.rememberedValue();
        ck2 launcher;
        if (slot instanceof ck2 && ((ck2) slot).contract == resolved && ((ck2) slot).context == context) {
            launcher = (ck2) slot;
        } else {
            launcher = new ck2(context, resolved, onResult);
            composer.updateRememberedValue(launcher);
        }
        launcher.callback = onResult;
        return launcher;
    }
}
