/*
 * Composable body for a scrollable template picker. It emits a column node, a title and a hint,
 * then one row per built-in template from MeetingTemplates.templates, then one row per custom
 * template read from templatesFlow, and finally a manage hint and bottom space. Each row's click
 * handler is a TemplateClickAction that receives the shared states, scope, services and a key.
 * That key is prefixed "builtin:" or "custom:", and the action's last argument is 0 or 1 to match.
 * Click handlers are cached in composer slots and rebuilt only when a tracked input changes.
 */
package unnamed;

import android.content.Context;

import app.galdario.R;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateListContent implements eg1 {
    public final t13 selectedState;
    public final t13 draftState;
    public final t13 pendingState;
    public final String promptText;
    public final zi0 scope;
    public final AiService chatSettings;
    public final long meetingId;
    public final MeetingAssistant dialogState;
    public final ReferralNavigator templateSelector;
    public final Context context;
    public final t13 editState;
    public final t13 deleteState;
    public final t13 saveState;
    public final LoadCoordinator navigation;
    public final String sessionId;
    public final bg4 templatesFlow;

    public TemplateListContent(t13 selectedState, t13 draftState, t13 pendingState, String promptText, zi0 scope, AiService chatSettings, long meetingId, MeetingAssistant dialogState, ReferralNavigator templateSelector, Context context, t13 editState, t13 deleteState, t13 saveState, LoadCoordinator navigation, String sessionId, t13 templatesFlow) {
        this.selectedState = selectedState;
        this.draftState = draftState;
        this.pendingState = pendingState;
        this.promptText = promptText;
        this.scope = scope;
        this.chatSettings = chatSettings;
        this.meetingId = meetingId;
        this.dialogState = dialogState;
        this.templateSelector = templateSelector;
        this.context = context;
        this.editState = editState;
        this.deleteState = deleteState;
        this.saveState = saveState;
        this.navigation = navigation;
        this.sessionId = sessionId;
        this.templatesFlow = templatesFlow;
    }

    @Override
    public final Object h(Object object, Object object2, Object object3) {
        ag0 composer = (ag0) object2;
        int changedFlags = (Integer) object3;
        // The body runs unless the changed flags, masked with 0x11, equal 16 and composer.B()
        // returns true; in that case only composer.P() runs. For example, flags 0x11 give 17, so
        // the body always runs.
        if ((changedFlags & 0x11) != 16 || !composer.B()) {
            b44 scrollState = jx2.x(composer);
            sy2 baseModifier = sy2.a;
            // The scroll state from jx2.x is attached to the column's modifier, so the rows scroll
            // together as one column.
            vy2 columnModifier = jx2.F(baseModifier, scrollState);
            wb0 measurePolicy = ub0.a(oo2.d_2, n10.w, composer, 0);
            int keyHash = composer.P;
            tf3 localMap = composer.m();
            vy2 materializedModifier = u95.D(composer, columnModifier);
            sf0.c.getClass();
            lg0 nodeFactory = rf0.b;
            composer.Z();
            // composer.O picks between creating the node with nodeFactory and calling i0(). The
            // properties below are written in both cases.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            d94.t(composer, rf0.f, measurePolicy);
            d94.t(composer, rf0.e, localMap);
            sk setKeyHash = rf0.g;
            // The key hash is written on a new node, or when the value stored in the slot differs
            // from composer.P. This avoids rewriting it on every recomposition.
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                kl.r(keyHash, composer, keyHash, setKeyHash);
            }
            d94.t(composer, rf0.d, materializedModifier);
            String title = g15.w(R.string.choose_template, composer);
            f01 typographyKey = bz4.a;
            wp4 titleStyle = ((zy4) composer.k(typographyKey)).h;
            dp4.b(title, androidx.compose.foundation.layout.c.h(baseModifier, 24.0F, 4.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, titleStyle, composer, 48, 0, 65532);
            String hint = g15.w(R.string.choose_template_hint, composer);
            wp4 hintStyle = ((zy4) composer.k(typographyKey)).l;
            long hintColor = ((kb0) composer.k(lb0.a)).s;
            dp4.b(hint, androidx.compose.foundation.layout.c.i(baseModifier, 24.0F, 0.0F, 2), hintColor, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, hintStyle, composer, 48, 0, 65528);
            // This V call and the p(false) after the loop enclose the built-in rows as one group,
            // so they must stay paired.
            composer.V(1215291422);
            t13 selectedState = this.selectedState;
            t13 draftState = this.draftState;
            t13 pendingState = this.pendingState;
            String promptText = this.promptText;
            zi0 scope = this.scope;
            AiService chatSettings = this.chatSettings;
            long meetingId = this.meetingId;
            MeetingAssistant dialogState = this.dialogState;
            ReferralNavigator templateSelector = this.templateSelector;
            Context context = this.context;
            t13 editState = this.editState;
            t13 deleteState = this.deleteState;
            t13 saveState = this.saveState;
            LoadCoordinator navigation = this.navigation;
            String sessionId = this.sessionId;
            qc3 emptySlot = vf0.a;
            Iterator iterator = MeetingTemplates.templates.iterator();
            while (iterator.hasNext()) {
                LanguageOption template = (LanguageOption) iterator.next();
                // The "builtin:" prefix keeps built-in ids apart from custom ones. An id "x"
                // becomes "builtin:x" here and "custom:x" below.
                String templateKey = "builtin:".concat(template.id);
                // The bitwise OR makes every check run, so each input's slot is read even when an
                // earlier one already changed. editState, deleteState, saveState, navigation and
                // sessionId are not part of this check.
                boolean changed = composer.f(selectedState) | composer.f(draftState) | composer.f(pendingState) | composer.f(promptText) | composer.h(scope) | composer.h(chatSettings) | composer.e(meetingId) | composer.h(dialogState) | composer.f(templateSelector)
                        | composer.h(context) | composer.f(templateKey);
                Object onClick = composer.K();
                // A cached handler is reused unless an input changed or the slot still holds the
                // empty marker vf0.a. A new handler is stored with f0 so the next pass finds it.
                if (changed || onClick == emptySlot) {
                    onClick = new TemplateClickAction(templateKey, editState, draftState, promptText, selectedState, pendingState, deleteState, scope, saveState, chatSettings, meetingId, dialogState, templateSelector, navigation, context, 0);
                    composer.f0(onClick);
                }
                vy2 itemModifier = androidx.compose.foundation.a.f(baseModifier, null, (of1) onClick, 63);
                // Each row gets a content lambda built with the template, its key and sessionId
                // (variant 6), the clickable modifier, and a leading-content lambda (variant 4).
                kz.i(vx4.e0(1522422496, new ComposeContentLambda(template, templateKey, sessionId, 6), composer), itemModifier, vx4.e0(923849085, new LeadingContentLambda(4, template), composer),
                        null, null, null, composer, 3078, 500);
            }
            composer.p(false);
            // Opens the group for the custom rows, which is closed by the p(false) after the loop.
            composer.V(1215332290);
            // The cast assumes the flow's current value is a List of TemplateEntity. The value is
            // read during composition, so a change to it yields a new row set on the next
            // composition.
            for (TemplateEntity template : (List<TemplateEntity>) this.templatesFlow.getValue()) {
                String templateKey = "custom:" + template.id;
                boolean changed = composer.f(selectedState) | composer.f(draftState) | composer.f(pendingState) | composer.f(promptText) | composer.h(scope) | composer.h(chatSettings) | composer.e(meetingId) | composer.h(dialogState) | composer.f(templateSelector)
                        | composer.h(context) | composer.f(templateKey);
                Object onClick = composer.K();
                if (changed || onClick == emptySlot) {
                    // The final argument 1 marks a custom template. The built-in loop passes 0
                    // with the same other arguments.
                    onClick = new TemplateClickAction(templateKey, editState, draftState, promptText, selectedState, pendingState, deleteState, scope, saveState, chatSettings, meetingId, dialogState, templateSelector, navigation, context, 1);
                    composer.f0(onClick);
                }
                vy2 itemModifier = androidx.compose.foundation.a.f(baseModifier, null, (of1) onClick, 63);
                // Custom rows use content variant 7 and a CustomLeadingContentLambda instead of
                // the built-in leading lambda.
                kz.i(vx4.e0(-1150352209, new ComposeContentLambda(template, templateKey, sessionId, 7), composer), itemModifier,
                        vx4.e0(1768708530, new CustomLeadingContentLambda(template, 0), composer), null, null, null, composer, 3078, 500);
            }
            composer.p(false);
            String manageHint = g15.w(R.string.manage_templates_hint, composer);
            wp4 manageHintStyle = ((zy4) composer.k(bz4.a)).l;
            long manageHintColor = ((kb0) composer.k(lb0.a)).s;
            dp4.b(manageHint, androidx.compose.foundation.layout.c.h(baseModifier, 24.0F, 8.0F), manageHintColor, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, manageHintStyle, composer, 48, 0, 65528);
            d03.b(composer, androidx.compose.foundation.layout.d.f(baseModifier, 24.0F));
            // p(true) closes the column node that was started with Z() above.
            composer.p(true);
        } else {
            composer.P();
        }
        return uz4.a;
    }
}
