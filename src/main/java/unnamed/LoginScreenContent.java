/*
 * Composable body of the login screen, drawn as a full-size box that holds a scrolling column.
 * From top to bottom the column has a logo and tagline (hidden when showHeader is set), the app
 * name, an optional local-data recovery block, an access-link field with its open button, username
 * and password fields with a login button, a help button, one button per saved account and one
 * button per sign-in provider. Every input comes in as a constructor field. Each click or keyboard
 * handler is kept in the composer's slot table and is rebuilt only when the inputs it captures
 * change. isBusy turns off the fields and most buttons.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.List;

/**
 * Implements Function2 over (composer, changed-flags) so it can be handed over as composable
 * content. Every field is final and set once in the constructor.
 */
public final class LoginScreenContent implements Function2 {
    /**
     * When true, the logo, the tagline and the spacers after them are left out, and the gap before
     * the recovery block drops from 24 to 14.
     */
    public final boolean showHeader;
    /**
     * When true, every text field, the login, help, account and provider buttons, and the
     * open-link button are passed enabled=false.
     */
    public final boolean isBusy;
    /**
     * A null value turns off the open-link button and, when the link input is not blank, puts the
     * link field into its error state.
     */
    public final String accessLinkUrl;
    public final Context context;
    /**
     * Captured by every remembered action. Each action is rebuilt when composer.changedInstance
     * reports a different instance.
     */
    public final CoroutineScopeHolder navController;
    public final GaldaRioApp app;
    /**
     * Holds a RecoveryState or null. Null skips the whole recovery block, including its closing
     * divider.
     */
    public final ValueState recoveryInfo;
    /**
     * Its String value is shown as accent text under the recovery status when it is not null. The
     * holder itself is passed to the restore and export actions.
     */
    public final ValueState recoveryHint;
    public final ValueState linkInput;
    /**
     * A non-null value flags the link field as in error. The link change handler and both link
     * actions receive this holder.
     */
    public final ValueState linkErrorState;
    public final ValueState linkMessageState;
    public final ValueState usernameInput;
    /**
     * Shared error slot. It drives the password field's error flag and its supporting text, and it
     * is handed to the password change handlers, the login actions, the account actions and the
     * provider actions.
     */
    public final ValueState usernameError;
    public final ValueState passwordInput;
    /**
     * Passed to both login actions and read by the login button's label content.
     */
    public final ValueState passwordError;
    /**
     * Boolean value. True shows the password as typed; false applies a new PasswordMask.
     */
    public final ValueState passwordVisible;
    /**
     * List of SavedAccount. One button is emitted per entry, and a 4-unit spacer comes first only
     * when the list is not empty.
     */
    public final ValueState accountsList;
    public final ValueState onAccountSelected;
    /**
     * List of SignInOption. One provider button is drawn per entry, in list order.
     */
    public final ValueState signInOptions;
    public final SignInLauncher launcher;
    /**
     * While its value is Boolean.TRUE, every provider button is disabled. A null or FALSE value
     * leaves them under the isBusy rule alone.
     */
    public final ValueState providerBusy;

    public LoginScreenContent(
            boolean showHeader, boolean isBusy, String accessLinkUrl, Context context, CoroutineScopeHolder navController, GaldaRioApp app,
            ValueState recoveryInfo, ValueState recoveryHint,
            ValueState linkInput, ValueState linkErrorState, ValueState linkMessageState,
            ValueState usernameInput, ValueState usernameError,
            ValueState passwordInput, ValueState passwordError, ValueState passwordVisible,
            ValueState accountsList, ValueState onAccountSelected, ValueState signInOptions, SignInLauncher launcher, ValueState providerBusy) {
        this.showHeader = showHeader;
        this.isBusy = isBusy;
        this.accessLinkUrl = accessLinkUrl;
        this.context = context;
        this.navController = navController;
        this.app = app;
        this.recoveryInfo = recoveryInfo;
        this.recoveryHint = recoveryHint;
        this.linkInput = linkInput;
        this.linkErrorState = linkErrorState;
        this.linkMessageState = linkMessageState;
        this.usernameInput = usernameInput;
        this.usernameError = usernameError;
        this.passwordInput = passwordInput;
        this.passwordError = passwordError;
        this.passwordVisible = passwordVisible;
        this.accountsList = accountsList;
        this.onAccountSelected = onAccountSelected;
        this.signInOptions = signInOptions;
        this.launcher = launcher;
        this.providerBusy = providerBusy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Compose convention: low bits of changedArg equal to 2 mean no argument changed. For
        // example, changedArg 2 gives 2 & 3 = 2, so when the composer is also skipping, the whole
        // body is skipped. A value of 0 or 1 always draws.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            // Outer box node. The start/create-or-reuse/set sequence below must stay in this
            // order. Its node is closed by the second endGroupWith(true) at the end of invoke.
            MeasurePolicy boxPolicy = BoxPolicies.rememberBox(Alignments.boxAlignment, false);
            int level = composer.currentGroup;
            CompositionLocalValues compositionContext = composer.compositionLocalMap();
            Modifier boxModifier = ComposedModifier.materialize(composer, fillElement);
            SupportUtils.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeCompanion.factory;
            composer.startNode();
            // On first insertion a new node is built from the factory; on recomposition the
            // existing node is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKey measurePolicyKey = ComposeNodeCompanion.setMeasurePolicy;
            ComposeUpdater.set(composer, measurePolicyKey, boxPolicy);
            ComposeNodeKey localsKey = ComposeNodeCompanion.setLocals;
            ComposeUpdater.set(composer, localsKey, compositionContext);
            ComposeNodeKey keyHashKey = ComposeNodeCompanion.setKeyHash;
            // The key hash is written only on insertion or when the stored value differs from the
            // current group, which avoids rewriting it on every recomposition.
            if (composer.inserting || !ChatMessageComposables.areEqual(composer.rememberedValue(), level)) {
                ComposeNodeInit.applyKeyHash(level, composer, level, keyHashKey);
            }
            ComposeNodeKey modifierKey = ComposeNodeCompanion.setModifier;
            ComposeUpdater.set(composer, modifierKey, boxModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The column scrolls vertically with a remembered scroll state and gets inset and IME
            // padding. The 480 and 28 values go to layout helpers applied before and after that
            // padding.
            Modifier columnModifier = androidx.compose.foundation.layout.c.g(MathUtil.imePadding(MathUtil.insetsPadding(BaseNode.verticalScroll(androidx.compose.foundation.layout.d.q(modifierCompanion, 480.0f), BaseNode.rememberScrollState(composer)))), 28.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(AlignmentCompanion.columnArrangement, Alignments.columnAlignment, composer, 54);
            // Second node, the column, emitted with the same sequence as the box but with its own
            // policy, locals and modifier. It is closed by the first endGroupWith(true) at the
            // end.
            int level2 = composer.currentGroup;
            CompositionLocalValues compositionContext2 = composer.compositionLocalMap();
            Modifier materializedColumn = ComposedModifier.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicyKey, columnPolicy);
            ComposeUpdater.set(composer, localsKey, compositionContext2);
            if (composer.inserting || !ChatMessageComposables.areEqual(composer.rememberedValue(), level2)) {
                ComposeNodeInit.applyKeyHash(level2, composer, level2, keyHashKey);
            }
            ComposeUpdater.set(composer, modifierKey, materializedColumn);
            boolean showHeader = this.showHeader;
            // Each branch opens its own replace group, even when it is empty. This gives the slot
            // table a distinct group per branch, so a change in showHeader swaps content cleanly
            // instead of mismatching slots.
            if (!showHeader) {
                composer.startReplaceGroup(432209485);
                ImageComposables.image(PainterResources.painterResource(R.drawable.ic_launcher_512, composer), null, LocalsKt.clip(androidx.compose.foundation.layout.d.f(modifierCompanion, 96.0f), CornerShapes.rounded(22.0f)), null, null, 0.0f, composer, 48, 120);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 14.0f));
                composer.endGroupWith(false);
            } else {
                composer.startReplaceGroup(432640013);
                composer.endGroupWith(false);
            }
            // The app name is always shown, bold in headline style, whichever way showHeader is
            // set.
            String appName = StringResources.stringResource(R.string.app_name, composer);
            TextStyle appNameStyle = SparseArrays.typography(composer).headline;
            TextComposable.text(appName, null, 0L, 0L, FontWeightHolder.bold, 0L, null, 0L, 0, false, 0, 0, appNameStyle, composer, 196608, 0, 65502);
            if (!showHeader) {
                composer.startReplaceGroup(432873443);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 8.0f));
                String tagline = StringResources.stringResource(R.string.login_tagline, composer);
                TextStyle taglineStyle = SparseArrays.typography(composer).body;
                TextComposable.text(tagline, null, SparseArrays.colors(composer).subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, taglineStyle, composer, 0, 0, 65530);
                composer.endGroupWith(false);
            } else {
                composer.startReplaceGroup(433159821);
                composer.endGroupWith(false);
            }
            // Gap before the recovery block. Example: showHeader true gives 14, false gives 24.
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, showHeader ? 14.0f : 24.0f));
            RecoveryState recoveryState = (RecoveryState) this.recoveryInfo.getValue();
            Context context = this.context;
            CoroutineScopeHolder coroutineScopeHolder = this.navController;
            GaldaRioApp galdaRioApp = this.app;
            // Sentinel that rememberedValue returns for an empty slot. Comparing against it
            // detects the first composition, so each action below is created at least once.
            Object emptyValue = ComposeEmptyKeys.EMPTY;
            if (recoveryState == null) {
                composer.startReplaceGroup(433357352);
                composer.endGroupWith(false);
            } else {
                String savedLabel = recoveryState.savedLabel;
                boolean armed = recoveryState.armed;
                composer.startReplaceGroup(433357353);
                String recoveryTitle = StringResources.stringResource(R.string.local_data_recovery_title, composer);
                TextStyle recoveryTitleStyle = SparseArrays.typography(composer).title;
                TextComposable.text(recoveryTitle, androidx.compose.foundation.layout.d.a, 0L, 0L, FontWeightHolder.semiBold, 0L, null, 0L, 0, false, 0, 0, recoveryTitleStyle, composer, 196656, 0, 65500);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 6.0f));
                String status;
                // Status text. armed gives the armed string; otherwise a non-null savedLabel gives
                // the saved string formatted with that label (for example the label "A" fills the
                // single placeholder); otherwise the unknown string is used.
                if (armed) {
                    status = IntHasher.stringResourceInGroup(composer, 1103766560, R.string.local_data_recovery_armed, composer, false);
                } else if (savedLabel != null) {
                    composer.startReplaceGroup(1103774798);
                    status = StringResources.formatStringResource(R.string.local_data_recovery_saved, new Object[]{savedLabel}, composer);
                    composer.endGroupWith(false);
                } else {
                    status = IntHasher.stringResourceInGroup(composer, 1103780866, R.string.local_data_recovery_unknown, composer, false);
                }
                TextStyle textStyle = SparseArrays.typography(composer).body;
                long statusColor;
                // The status color is subtle while armed and accent otherwise, so unarmed states
                // stand out.
                if (armed) {
                    composer.startReplaceGroup(-142331942);
                    statusColor = SparseArrays.colors(composer).subtle;
                    composer.endGroupWith(false);
                } else {
                    composer.startReplaceGroup(-142237051);
                    statusColor = SparseArrays.colors(composer).accent;
                    composer.endGroupWith(false);
                }
                TextComposable.text(status, androidx.compose.foundation.layout.d.a, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                ValueProvider recoveryHint = this.recoveryHint;
                String hint = (String) recoveryHint.getValue();
                // The hint line and its 6-unit spacer appear only when the hint value is not null.
                if (hint == null) {
                    composer.startReplaceGroup(-142044356);
                    composer.endGroupWith(false);
                } else {
                    composer.startReplaceGroup(-142044355);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 6.0f));
                    TextStyle hintStyle = SparseArrays.typography(composer).body;
                    TextComposable.text(hint, androidx.compose.foundation.layout.d.a, SparseArrays.colors(composer).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65528);
                    composer.endGroupWith(false);
                }
                // Restore and export buttons appear only when not armed. Within that, the restore
                // button needs a savedLabel, while the export button is always present.
                if (!armed) {
                    composer.startReplaceGroup(-141630970);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 12.0f));
                    if (savedLabel == null) {
                        composer.startReplaceGroup(-141553223);
                        composer.endGroupWith(false);
                    } else {
                        composer.startReplaceGroup(-141553222);
                        // The non-short-circuit | makes every changedInstance call run. Each call
                        // reads and records its own slot, so using || would skip later calls and
                        // shift the slot positions.
                        boolean restoreChanged = composer.changedInstance(coroutineScopeHolder) | composer.changedInstance(galdaRioApp) | composer.changedInstance(context);
                        Object restoreAction = composer.rememberedValue();
                        if (restoreChanged || restoreAction == emptyValue) {
                            // The restore action captures the scope holder, the hint holder, the
                            // context and the app. It is stored back into the slot so later
                            // recompositions reuse it.
                            LaunchingAction launchingAction = new LaunchingAction(coroutineScopeHolder, recoveryHint, context, galdaRioApp, 3);
                            composer.updateRememberedValue(launchingAction);
                            restoreAction = launchingAction;
                        }
                        // The restore button's label content is built from savedLabel.
                        ComposableFactory.secondaryButton((Clock2) restoreAction, androidx.compose.foundation.layout.d.a, false, null, null, null, null, null, ComposableFactory.composableLambda(736149217, new StringContent(savedLabel, 6), composer), composer, 805306416, 508);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 6.0f));
                        composer.endGroupWith(false);
                    }
                    // The export action is rebuilt only when the app or context instance changes;
                    // the scope holder is not part of this check.
                    boolean exportChanged = composer.changedInstance(galdaRioApp) | composer.changedInstance(context);
                    Object exportAction = composer.rememberedValue();
                    if (exportChanged || exportAction == emptyValue) {
                        exportAction = new ContextAction(context, recoveryHint, galdaRioApp, 8);
                        composer.updateRememberedValue(exportAction);
                    }
                    ComposableFactory.primaryButton((Clock2) exportAction, androidx.compose.foundation.layout.d.a, false, null, null, null, null, ComposableFactory.composableLambda(477739137, new ItemContent(6, recoveryState), composer), composer, 805306416, 508);
                    composer.endGroupWith(false);
                } else {
                    composer.startReplaceGroup(-140541196);
                    composer.endGroupWith(false);
                }
                // A divider framed by 14-unit spacers closes the recovery block before the
                // access-link section.
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 14.0f));
                FindReplaceIcons.divider(null, 0.0f, 0L, composer, 0, 7);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 14.0f));
                composer.endGroupWith(false);
            }
            // Access-link section: a semibold title, then a subtle-colored hint, then the field.
            String linkTitle = StringResources.stringResource(R.string.access_link_title, composer);
            TextStyle linkTitleStyle = SparseArrays.typography(composer).title;
            TextComposable.text(linkTitle, androidx.compose.foundation.layout.d.a, 0L, 0L, FontWeightHolder.semiBold, 0L, null, 0L, 0, false, 0, 0, linkTitleStyle, composer, 196656, 0, 65500);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 4.0f));
            String linkHint = StringResources.stringResource(R.string.access_link_hint, composer);
            TextStyle linkHintStyle = SparseArrays.typography(composer).body;
            TextComposable.text(linkHint, androidx.compose.foundation.layout.d.a, SparseArrays.colors(composer).subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, linkHintStyle, composer, 48, 0, 65528);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 10.0f));
            ValueState linkInput = this.linkInput;
            String linkValue = (String) linkInput.getValue();
            boolean isBusy = this.isBusy;
            boolean enabled = !isBusy;
            KeyboardConfig linkKeyboard = new KeyboardConfig(5, 7, 112);
            boolean busyChanged = composer.changedFlag(isBusy);
            String accessLinkUrl = this.accessLinkUrl;
            // isBusy and accessLinkUrl are part of the check, so the remembered keyboard action
            // never keeps a stale busy flag or URL.
            boolean linkChanged = busyChanged | composer.changed(accessLinkUrl) | composer.changedInstance(context) | composer.changedInstance(coroutineScopeHolder) | composer.changedInstance(galdaRioApp);
            // Each rememberedValue call reads the next slot in sequence. Adding, removing,
            // reordering or conditionally skipping any of these calls would pair stored actions
            // with the wrong readers.
            Object linkAction = composer.rememberedValue();
            ValueState linkErrorState = this.linkErrorState;
            ValueState linkMessageState = this.linkMessageState;
            if (linkChanged || linkAction == emptyValue) {
                // The IME action for the link field. LoginClickAction at the open button receives
                // the same eight inputs.
                linkAction = new LoginKeyboardAction(isBusy, accessLinkUrl, context, coroutineScopeHolder, linkErrorState, linkMessageState, galdaRioApp, linkInput);
                composer.updateRememberedValue(linkAction);
            }
            Callback2 linkSubmit = (Callback2) linkAction;
            KeyboardActionsConfig linkActions = new KeyboardActionsConfig(linkSubmit, null, 62);
            // The link field shows an error when a message is set or when non-blank input could not be parsed
            boolean linkHasError = (String) linkErrorState.getValue() != null || !StringChecks.isBlank((String) linkInput.getValue()) && accessLinkUrl == null;
            // This change handler is created on first composition only and is never rebuilt,
            // because no changed check guards it.
            Object linkChange = composer.rememberedValue();
            if (linkChange == emptyValue) {
                linkChange = new ValueChangeHandler(0, linkInput, linkErrorState);
                composer.updateRememberedValue(linkChange);
            }
            // The link field is enabled only when not busy. Its extra content is built from the
            // URL, the error holder and the input, and its error flag comes from linkHasError.
            TextFieldComposables.textField(linkValue, (Callback2) linkChange, androidx.compose.foundation.layout.d.a, enabled, null, FindReplaceIcons.linkLabel, null, null, ComposableFactory.composableLambda(613201564, new TripleContent((Object) accessLinkUrl, (Object) linkErrorState, (Object) linkInput, 5), composer), linkHasError, null, linkKeyboard, linkActions, false, 4, 2, null, null, composer, 1573296, 906166656, 7491504);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 10.0f));
            // Example: busy false with a null URL disables the button; busy false with a non-null
            // URL enables it.
            boolean canOpenLink = !isBusy && accessLinkUrl != null;
            boolean openChanged = composer.changedFlag(isBusy) | composer.changed(accessLinkUrl) | composer.changedInstance(context) | composer.changedInstance(coroutineScopeHolder) | composer.changedInstance(galdaRioApp);
            Object openAction = composer.rememberedValue();
            if (openChanged || openAction == emptyValue) {
                openAction = new LoginClickAction(isBusy, accessLinkUrl, context, coroutineScopeHolder, linkErrorState, linkMessageState, galdaRioApp, linkInput);
                composer.updateRememberedValue(openAction);
            }
            // The open button's label content reads linkMessageState.
            ComposableFactory.secondaryButton((Clock2) openAction, androidx.compose.foundation.layout.d.a, canOpenLink, null, null, null, null, null, ComposableFactory.composableLambda(-1512220315, new StateContent(linkMessageState, 3), composer), composer, 805306416, 504);
            // A divider framed by 22-unit spacers separates the link section from the username and
            // password fields.
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 22.0f));
            FindReplaceIcons.divider(null, 0.0f, 0L, composer, 0, 7);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 22.0f));
            ValueState usernameInput = this.usernameInput;
            String usernameValue = (String) usernameInput.getValue();
            KeyboardConfig usernameKeyboard = new KeyboardConfig(0, 6, 119);
            // Two handlers share the username and error holders. Index 1 feeds the autofill
            // content-type modifier and index 2 is the text field's change callback. Each is
            // created once.
            Object usernameTypeChange = composer.rememberedValue();
            ValueState usernameError = this.usernameError;
            if (usernameTypeChange == emptyValue) {
                usernameTypeChange = new ValueChangeHandler(1, usernameInput, usernameError);
                composer.updateRememberedValue(usernameTypeChange);
            }
            Callback2 usernameAutofill = (Callback2) usernameTypeChange;
            Modifier usernameModifier = ComposedModifier.then(androidx.compose.foundation.layout.d.a, new ContentTypeElement(AutofillType.Username, 2, usernameAutofill));
            Object usernameChange = composer.rememberedValue();
            if (usernameChange == emptyValue) {
                usernameChange = new ValueChangeHandler(2, usernameInput, usernameError);
                composer.updateRememberedValue(usernameChange);
            }
            TextFieldComposables.textField(usernameValue, (Callback2) usernameChange, usernameModifier, enabled, null, FindReplaceIcons.usernameLabel, null, null, null, false, null, usernameKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224688);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 12.0f));
            ValueState passwordInput = this.passwordInput;
            String passwordValue = (String) passwordInput.getValue();
            KeyboardConfig passwordKeyboard = new KeyboardConfig(7, 7, 115);
            // Unlike the link actions, this check leaves out the URL, because these actions do not
            // capture it.
            boolean submitChanged = composer.changedFlag(isBusy) | composer.changedInstance(context) | composer.changedInstance(coroutineScopeHolder) | composer.changedInstance(galdaRioApp);
            Object submitAction = composer.rememberedValue();
            ValueState passwordError = this.passwordError;
            if (submitChanged || submitAction == emptyValue) {
                submitAction = new LoginKeyboardAction(isBusy, context, coroutineScopeHolder, usernameInput, passwordInput, usernameError, passwordError, galdaRioApp);
                composer.updateRememberedValue(submitAction);
            }
            Callback2 passwordSubmit = (Callback2) submitAction;
            KeyboardActionsConfig passwordActions = new KeyboardActionsConfig(passwordSubmit, null, 62);
            ValueState passwordVisible = this.passwordVisible;
            // A new PasswordMask is constructed on every composition while the password is hidden.
            InputTransformation transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? InputTransformations.NONE : new PasswordMask();
            // The password field's error flag follows usernameError, not passwordError.
            boolean passwordHasError = (String) usernameError.getValue() != null;
            Object passwordTypeChange = composer.rememberedValue();
            if (passwordTypeChange == emptyValue) {
                // Both password handlers pair passwordInput with usernameError. Index 3 goes to
                // the autofill modifier and index 4 is the text change callback.
                passwordTypeChange = new ValueChangeHandler(3, passwordInput, usernameError);
                composer.updateRememberedValue(passwordTypeChange);
            }
            Callback2 passwordAutofill = (Callback2) passwordTypeChange;
            Modifier passwordModifier = ComposedModifier.then(androidx.compose.foundation.layout.d.a, new ContentTypeElement(AutofillType.Password, 2, passwordAutofill));
            Object passwordChange = composer.rememberedValue();
            if (passwordChange == emptyValue) {
                passwordChange = new ValueChangeHandler(4, passwordInput, usernameError);
                composer.updateRememberedValue(passwordChange);
            }
            // The trailing content is a visibility toggle bound to passwordVisible and isBusy. The
            // supporting content shows usernameError's message.
            TextFieldComposables.textField(passwordValue, (Callback2) passwordChange, passwordModifier, enabled, null, FindReplaceIcons.passwordLabel, null, ComposableFactory.composableLambda(600911012, new VisibilityToggle(passwordVisible, isBusy), composer), ComposableFactory.composableLambda(1897437780, new ErrorTextContent(usernameError, 7), composer), passwordHasError, transformation, passwordKeyboard, passwordActions, true, 0, 0, null, null, composer, 806879280, 12779904, 8129968);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 20.0f));
            // Rebuilt under the same conditions as the password keyboard action, so the IME action
            // and the button capture matching inputs.
            boolean loginChanged = composer.changedFlag(isBusy) | composer.changedInstance(context) | composer.changedInstance(coroutineScopeHolder) | composer.changedInstance(galdaRioApp);
            Object loginAction = composer.rememberedValue();
            if (loginChanged || loginAction == emptyValue) {
                loginAction = new LoginClickAction(isBusy, context, coroutineScopeHolder, usernameInput, passwordInput, usernameError, passwordError, galdaRioApp);
                composer.updateRememberedValue(loginAction);
            }
            // The login button is enabled when not busy, and its label reads passwordError.
            ComposableFactory.primaryButton((Clock2) loginAction, androidx.compose.foundation.layout.d.a, enabled, null, null, null, null, ComposableFactory.composableLambda(1285483239, new StateContent(passwordError, 2), composer), composer, 805306416, 504);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 4.0f));
            // Help button in its own group. Its action depends only on the context.
            composer.startReplaceGroup(442232653);
            boolean contextChanged = composer.changedInstance(context);
            Object helpAction = composer.rememberedValue();
            if (contextChanged || helpAction == emptyValue) {
                helpAction = new ContextClickAction(context, 2);
                composer.updateRememberedValue(helpAction);
            }
            ComposableFactory.textButton((Clock2) helpAction, androidx.compose.foundation.layout.d.a, enabled, null, null, null, FindReplaceIcons.helpLabel, composer, 805306416, 504);
            composer.endGroupWith(false);
            ValueProvider valueProvider = this.accountsList;
            // A 4-unit spacer is added only when at least one saved account exists.
            if (!((List) valueProvider.getValue()).isEmpty()) {
                composer.startReplaceGroup(-401344142);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 4.0f));
                composer.endGroupWith(false);
            } else {
                composer.startReplaceGroup(443261357);
                composer.endGroupWith(false);
            }
            // Accounts are emitted in list order inside one group, so remembered actions are
            // matched by position. changedInstance(account) rebuilds an action when a different
            // account lands in that position.
            composer.startReplaceGroup(-401340603);
            for (SavedAccount account : (List<SavedAccount>) valueProvider.getValue()) {
                Modifier rowModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.a, 48.0f);
                boolean accountChanged = composer.changedFlag(isBusy) | composer.changedInstance(coroutineScopeHolder) | composer.changedInstance(context) | composer.changedInstance(account);
                Object accountAction = composer.rememberedValue();
                if (accountChanged || accountAction == emptyValue) {
                    // Each account action captures the busy flag, the scope, the onAccountSelected
                    // holder, the error holder, the context and that account.
                    accountAction = new AccountClickAction(isBusy, coroutineScopeHolder, this.onAccountSelected, usernameError, context, account);
                    composer.updateRememberedValue(accountAction);
                }
                ComposableFactory.primaryButton((Clock2) accountAction, rowModifier, enabled, null, null, null, null, ComposableFactory.composableLambda(-1908887351, new ItemContent(5, account), composer), composer, 805306416, 504);
            }
            composer.endGroupWith(false);
            // One row per sign-in provider (ComposeLambda2 case 5): Google on the device, the others in the browser; a
            // failure shows where the saved accounts' does.
            composer.startReplaceGroup(-401340602);
            // Provider buttons come after the saved accounts, in signInOptions order.
            for (SignInOption option : (List<SignInOption>) this.signInOptions.getValue()) {
                // This lambda is built anew for each option on every composition; it is not stored
                // in the slot table.
                Clock2 providerAction = () -> LoginRepository.startProvider(galdaRioApp, coroutineScopeHolder, context, option, usernameError, launcher, providerBusy);
                // Example: enabled true with providerBusy null or FALSE gives true; providerBusy
                // TRUE gives false whatever enabled is.
                boolean providerEnabled = enabled && !Boolean.TRUE.equals(providerBusy.getValue());
                ComposableFactory.primaryButton(providerAction, androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.a, 48.0f), providerEnabled, null, null, null, null, ComposableFactory.composableLambda(-1908887352, new ComposeLambda2(5, option), composer), composer, 805306416, 504);
            }
            composer.endGroupWith(false);
            // The two endGroupWith(true) calls close the column node and then the box node, in the
            // reverse order of their startNode calls.
            composer.endGroupWith(true);
            composer.endGroupWith(true);
        }
        // Unit is returned both when the body is skipped and when it is drawn.
        return Unit.INSTANCE;
    }
}
