/*
 * Settings screen content in (padding, composer, changed) form. It holds 29 values captured when
 * it is built: callbacks, the dialog and picker open states, and the setting values. Each call
 * forwards them unchanged, in the same order, to SettingsScreens.SettingsContent. The three call
 * arguments are cast to the types that function takes.
 */
package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/**
 * The settings screen's scaffold content, composed as (inner padding, composer, changed): hands
 * every state of SettingsScreens.AppContent on to SettingsContent.
 */
public final class SettingsBody implements kotlin.jvm.functions.Function3 {
    public final GaldaRioApp app;
    public final UiScope scope;
    public final Context context;
    /**
     * The five Action0 callbacks share one type, so the compiler cannot catch two of them passed
     * in the wrong place; their order must follow SettingsContent's parameters.
     */
    public final Action0 onOpenDiagnostics;
    public final MessageHost messages;
    /**
     * The MutableValue fields and the ValueHolder fields are interleaved in the argument list.
     * Swapping two of the same type still compiles but hands SettingsContent the wrong state.
     */
    public final MutableValue profileDialogOpen;
    public final ValueHolder accountFlags;
    public final MutableValue accountDialogOpen;
    public final Action0 onTermsPrimary;
    public final Action0 onTermsSecondary;
    public final Action0 onTermsExtra;
    public final ValueHolder balance;
    public final Action0 onOpenDetails;
    public final ValueHolder extraSetting;
    /**
     * Each picker's open state sits directly before the value it shows in the argument list:
     * summary, base, then auto-stop with its minutes.
     */
    public final MutableValue summaryPickerOpen;
    public final ValueHolder summaryLanguage;
    public final MutableValue basePickerOpen;
    public final ValueHolder baseLanguage;
    public final MutableValue appLanguagePickerOpen;
    public final MutableValue autoStopPickerOpen;
    public final ValueHolder autoStopMinutes;
    /**
     * The template list is followed by three MutableValue states, for the template being edited,
     * the template being deleted and the new-template dialog. Keep them in this order.
     */
    public final ValueHolder customTemplates;
    public final MutableValue editingTemplate;
    public final MutableValue deletingTemplate;
    public final MutableValue newTemplateOpen;
    public final ValueHolder cloudBackup;
    public final MutableValue qrOpen;
    public final MutableValue partner;
    public final ValueHolder verboseTracing;

    /**
     * Each argument is stored as given, with no null checks, so a null reaches SettingsContent
     * unchanged.
     */
    public SettingsBody(GaldaRioApp app, UiScope scope, Context context, Action0 onOpenDiagnostics, MessageHost messages, MutableValue profileDialogOpen, ValueHolder accountFlags, MutableValue accountDialogOpen, Action0 onTermsPrimary, Action0 onTermsSecondary, Action0 onTermsExtra, ValueHolder balance, Action0 onOpenDetails, ValueHolder extraSetting, MutableValue summaryPickerOpen, ValueHolder summaryLanguage, MutableValue basePickerOpen, ValueHolder baseLanguage, MutableValue appLanguagePickerOpen, MutableValue autoStopPickerOpen, ValueHolder autoStopMinutes, ValueHolder customTemplates, MutableValue editingTemplate, MutableValue deletingTemplate, MutableValue newTemplateOpen, ValueHolder cloudBackup, MutableValue qrOpen, MutableValue partner, ValueHolder verboseTracing) {
        this.app = app;
        this.scope = scope;
        this.context = context;
        this.onOpenDiagnostics = onOpenDiagnostics;
        this.messages = messages;
        this.profileDialogOpen = profileDialogOpen;
        this.accountFlags = accountFlags;
        this.accountDialogOpen = accountDialogOpen;
        this.onTermsPrimary = onTermsPrimary;
        this.onTermsSecondary = onTermsSecondary;
        this.onTermsExtra = onTermsExtra;
        this.balance = balance;
        this.onOpenDetails = onOpenDetails;
        this.extraSetting = extraSetting;
        this.summaryPickerOpen = summaryPickerOpen;
        this.summaryLanguage = summaryLanguage;
        this.basePickerOpen = basePickerOpen;
        this.baseLanguage = baseLanguage;
        this.appLanguagePickerOpen = appLanguagePickerOpen;
        this.autoStopPickerOpen = autoStopPickerOpen;
        this.autoStopMinutes = autoStopMinutes;
        this.customTemplates = customTemplates;
        this.editingTemplate = editingTemplate;
        this.deletingTemplate = deletingTemplate;
        this.newTemplateOpen = newTemplateOpen;
        this.cloudBackup = cloudBackup;
        this.qrOpen = qrOpen;
        this.partner = partner;
        this.verboseTracing = verboseTracing;
    }

    /**
     * padding must be an InnerPadding and composer a UiComposer, and changed must be a Number; any
     * other type throws ClassCastException here.
     */
    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // changed arrives boxed, so it is unboxed to an int; for example, Integer 0 becomes 0.
        SettingsScreens.SettingsContent(app, scope, context, onOpenDiagnostics, messages, profileDialogOpen, accountFlags, accountDialogOpen, onTermsPrimary, onTermsSecondary, onTermsExtra, balance, onOpenDetails, extraSetting, summaryPickerOpen, summaryLanguage, basePickerOpen, baseLanguage, appLanguagePickerOpen, autoStopPickerOpen, autoStopMinutes, customTemplates, editingTemplate, deletingTemplate, newTemplateOpen, cloudBackup, qrOpen, partner, verboseTracing, (InnerPadding) padding, (UiComposer) composer,
                ((Number) changed).intValue());
        // Function3 must return an Object, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
