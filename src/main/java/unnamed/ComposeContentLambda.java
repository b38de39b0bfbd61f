/*
 * Dispatches one two-argument lambda type across twenty-two cases chosen by caseIndex. Three
 * untyped payload slots are cast only inside invoke, so whatever builds an instance must put
 * values in the slots and types the chosen case reads. Most cases emit Compose UI. Some hand their
 * payloads straight to a composable with a fixed flag value. Others build box or row nodes inline
 * and emit text, switches, text fields, chips or a dialog button. Case 10 instead launches a
 * coroutine from two string arguments and then clears a flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.galdario.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared two-argument lambda; {@link #caseIndex} selects which captured content is invoked.
 */
public final class ComposeContentLambda implements Function2 {
	/**
	 * Values 0 to 21 each have their own case; any other value falls to default, which reads the
	 * payloads as TopicRowItem, Clock2 and Callback2.
	 */
	public final int caseIndex;
	/**
	 * Payload types are checked only when invoke casts them, so a value of the wrong type fails
	 * with ClassCastException when its case runs, not at construction.
	 */
	public final java.lang.Object payload1;
	public final java.lang.Object payload2;
	public final java.lang.Object payload3;

	/**
	 * Stores each argument in the slot of the same name.
	 */
	public ComposeContentLambda(java.lang.Object payload1, java.lang.Object payload2, java.lang.Object payload3, int caseIndex) {
		this.caseIndex = caseIndex;
		this.payload1 = payload1;
		this.payload2 = payload2;
		this.payload3 = payload3;
	}

	/**
	 * Unlike the first constructor, this one crosses the last two slots: the second argument goes
	 * to payload3 and the ValueState to payload2. That matches cases 3, 4, 10 and 11, which read
	 * payload2 as a ValueState and payload3 as CheckRunner, Context or AppScope.
	 */
	public ComposeContentLambda(java.lang.Object payload1, java.lang.Object payload2, ValueState payload3, int caseIndex) {
		this.caseIndex = caseIndex;
		this.payload1 = payload1;
		this.payload3 = payload2;
		this.payload2 = payload3;
	}

	/**
	 * The int before caseIndex is not stored; otherwise the slots are filled in argument order,
	 * with the LambdaBlock in payload3.
	 */
	public ComposeContentLambda(java.lang.Object payload1, java.lang.Object payload2, LambdaBlock payload3, int ignored, int caseIndex) {
		this.caseIndex = caseIndex;
		this.payload1 = payload1;
		this.payload2 = payload2;
		this.payload3 = payload3;
	}

	/**
	 * Fixes caseIndex at 8. The arguments land in payload2, payload3 and payload1, which case 8
	 * reads as the find text, the FindReplacePlan holder and the query text.
	 */
	public ComposeContentLambda(ValueState payload2, ValueState payload3, ValueState payload1) {
		this.caseIndex = 8;
		this.payload2 = payload2;
		this.payload3 = payload3;
		this.payload1 = payload1;
	}

	/**
	 * For the composable cases p0 is the Composer and p1 the change bitmask. For case 10 both are
	 * strings. Every branch returns Unit.INSTANCE.
	 */
	@Override
	public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
		// Java matches by value, so default is reached only for indexes outside 0 to 21, even
		// though it is written first.
		switch (this.caseIndex) {
			default: {
				TopicRowItem item = (TopicRowItem) this.payload1;
				Clock2 onClick = (Clock2) this.payload2;
				Callback2 onLongClick = (Callback2) this.payload3;
				Composer composer = (Composer) p0;
				// The incoming p1 is ignored here; a constant 49 is passed through
				// ComposeNodeInit.updateChangedFlags instead.
				TopicScreens.m(item, onClick, onLongClick, composer, ComposeNodeInit.updateChangedFlags(49));
				return Unit.INSTANCE;
			}
			case 0: {
				MeetingInfo info = (MeetingInfo) this.payload1;
				StateFlow busy = (ValueState) this.payload2;
				StateFlow errorText = (ValueState) this.payload3;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				// The content below is emitted unless the low two bits of changed equal 2 and
				// composer.B() returns true; in that case only composer.P() runs. Example: changed
				// 6 (binary 110) has low bits 2 and may skip, while changed 7 has low bits 3 and
				// always emits.
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					// Builds a box node. composer.Z() starts it, l(constructor) runs when
					// composer.O is true and i0() otherwise, then the measure policy, composition
					// context, key hash and modifier are set in that order. The composer.p(true)
					// at the end of the branch pairs with this Z().
					MeasurePolicy measurePolicy = BoxLayout.a(SupportUtils.d_2, Alignments.w, composer, 0);
					int compositeKeyHash = composer.P;
					CompositionContext compositionContext = composer.m();
					Modifier modifier1 = ModifierMaterializer.D(composer, ModifierCompanion.a);
					ComposeNodeFactory constructor = ComposeNodeCompanion.b;
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.i0();
					}
					ComposeUpdater.t(composer, ComposeNodeCompanion.f, measurePolicy);
					ComposeUpdater.t(composer, ComposeNodeCompanion.e, compositionContext);
					ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.g;
					// The key hash is written only when composer.O is true or the value from
					// composer.K() differs from compositeKeyHash, so an unchanged hash is not
					// written again.
					if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
						CompositeKeyUpdater.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					ComposeUpdater.t(composer, ComposeNodeCompanion.d, modifier1);
					// A busy flag of true shows combine_busy; false shows combine_confirm_body.
					// Either way info.title is passed as the format argument.
					int bodyRes = ((Boolean) busy.getValue()).booleanValue() ? R.string.combine_busy : R.string.combine_confirm_body;
					TextComposable.b(StringResources.x(bodyRes, new Object[]{info.title}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
					java.lang.String error = (java.lang.String) errorText.getValue();
					// A null error adds only an empty V/p(false) pair. A non-null error adds an
					// 8-dp spacer and the error text in colour w. Each path makes one V call and
					// one p(false) call, so the call sequence stays balanced.
					if (error == null) {
						composer.V(-275337541);
						composer.p(false);
					} else {
						composer.V(-275337540);
						SpacerUtils.b(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.a, 8.0F));
						long color = ((AppColors) composer.k(LocalAppColors.a)).w;
						TextComposable.b(error, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
						composer.p(false);
					}
					// Pairs with the composer.Z() that opened the box above.
					composer.p(true);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Language selected = (Language) this.payload1;
				java.lang.String search = (java.lang.String) this.payload2;
				Function1 onSearchChange = (Function1) this.payload3;
				Composer composer = (Composer) p0;
				// Delegates with a constant flag of 1; p1 is not read.
				FindReplaceIcons.l(selected, search, onSearchChange, composer, ComposeNodeInit.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 2: {
				LiveControlsLayoutPolicy t = (LiveControlsLayoutPolicy) this.payload1;
				ValueState isSelected = (ValueState) this.payload2;
				java.lang.String text = (java.lang.String) this.payload3;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					t.getClass();
					boolean selected = ((Boolean) isSelected.getValue()).booleanValue();
					// A selected tab gets weight m and an unselected one gets weight k; the
					// selection state is read from isSelected on each pass through this branch.
					FontWeightHolder weight = selected ? FontWeightHolder.m : FontWeightHolder.k;
					TextComposable.b(text, null, 0L, 0L, weight, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 432, 116702);
				}
				return Unit.INSTANCE;
			}
			case 3: {
				Context context = (Context) this.payload1;
				CheckRunner onCheck = (CheckRunner) this.payload3;
				ValueState isShowing = (ValueState) this.payload2;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					// The ActionRunnable is rebuilt only when composer.h reports a change for
					// context or onCheck, or when composer.K() returns ComposeEmptyKeys.a. A new
					// one is handed to composer.f0; otherwise the object from K() is reused.
					boolean changed0 = composer.h(context) | composer.h(onCheck);
					Object value = composer.K();
					if (changed0 || (value == ComposeEmptyKeys.a)) {
						// isShowing is captured but not passed to composer.h, so a different
						// ValueState alone does not cause a rebuild.
						value = new ActionRunnable(context, isShowing, onCheck, 4);
						composer.f0(value);
					}
					Clock2 onAccept = (Clock2) value;
					// Only onAccept varies between passes; the remaining arguments, including the
					// ChatMessageComposables.l content, are fixed.
					AlertDialogs.i(onAccept, null, false, null, null, null, ChatMessageComposables.l, composer, 805306368, 510);
				}
				return Unit.INSTANCE;
			}
			case 4: {
				AutoVoiceSession autoSession = (AutoVoiceSession) this.payload1;
				Context context = (Context) this.payload3;
				ValueState isDesc = (ValueState) this.payload2;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					// Same caching pattern as case 3, keyed on autoSession and context, with
					// runnable tag 5 and ChatMessageComposables.p as the dialog content.
					boolean changed0 = composer.h(autoSession) | composer.h(context);
					Object value = composer.K();
					if (changed0 || (value == ComposeEmptyKeys.a)) {
						value = new ActionRunnable(autoSession, context, isDesc, 5);
						composer.f0(value);
					}
					Clock2 onAccept = (Clock2) value;
					AlertDialogs.i(onAccept, null, false, null, null, null, ChatMessageComposables.p, composer, 805306368, 510);
				}
				return Unit.INSTANCE;
			}
			case 5: {
				java.lang.String docUrl = (java.lang.String) this.payload1;
				ValueState validUrl = (ValueState) this.payload2;
				ValueState url = (ValueState) this.payload3;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					// A non-null validUrl value is shown in colour w and wins over the hint. The
					// three V keys give each path its own group, and each path closes it with one
					// p(false).
					java.lang.String link = (java.lang.String) validUrl.getValue();
					if (link != null) {
						composer.V(876186774);
						long color = ((AppColors) composer.k(LocalAppColors.a)).w;
						TextComposable.b(link, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
						composer.p(false);
					} else {
						// The hint only shows for non-blank input that is not a document link
						boolean letVar = StringUtils.Y((java.lang.String) url.getValue()) || docUrl != null;
						// letVar is true when StringUtils.Y returns true for the typed url or
						// docUrl is non-null. Only when both fail is link_not_a_link drawn.
						if (!letVar) {
							composer.V(876191987);
							java.lang.String text = StringResources.w(R.string.link_not_a_link, composer);
							long color = ((AppColors) composer.k(LocalAppColors.a)).w;
							TextComposable.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
							composer.p(false);
						} else {
							composer.V(1392284006);
							composer.p(false);
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 6: {
				LanguageOption it = (LanguageOption) this.payload1;
				java.lang.String template_id = (java.lang.String) this.payload2;
				java.lang.String lastTemplateId = (java.lang.String) this.payload3;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					// Case 6 builds a row with the same node-opening order as case 0, using
					// RowLayout.b with spacing SupportUtils.b_2, alignment Alignments.u and flag
					// 48.
					ModifierCompanion modifier = ModifierCompanion.a;
					VerticalAlignment2 verticalAlignment = Alignments.u;
					RowMeasurePolicy rowMeasurePolicy = RowLayout.b(SupportUtils.b_2, verticalAlignment, composer, 48);
					int compositeKeyHash = composer.P;
					CompositionContext compositionContext = composer.m();
					Modifier modifier1 = ModifierMaterializer.D(composer, modifier);
					ComposeNodeFactory constructor = ComposeNodeCompanion.b;
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.i0();
					}
					ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.f;
					ComposeUpdater.t(composer, setMeasurePolicy, rowMeasurePolicy);
					ComposeNodeSetter setCompositionLocalMap = ComposeNodeCompanion.e;
					ComposeUpdater.t(composer, setCompositionLocalMap, compositionContext);
					ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.g;
					if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
						CompositeKeyUpdater.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					ComposeNodeSetter setModifier = ComposeNodeCompanion.d;
					ComposeUpdater.t(composer, setModifier, modifier1);
					java.lang.String text = it.name;
					TextComposable.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
					// template_id must be non-null or equals throws; a null lastTemplateId simply
					// compares unequal. On a match, an 8-dp spacer and the last_used label, in
					// style o and colour a, follow the name.
					if (template_id.equals(lastTemplateId)) {
						composer.V(-1864870914);
						SpacerUtils.b(composer, androidx.compose.foundation.layout.d.p(modifier, 8.0F));
						java.lang.String text2 = StringResources.w(R.string.last_used, composer);
						TextStyle style = ((AppTheme) composer.k(LocalContentColor.a)).o;
						long color = ((AppColors) composer.k(LocalAppColors.a)).a;
						TextComposable.b(text2, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
						composer.p(false);
					} else {
						composer.V(-1864463450);
						composer.p(false);
					}
					composer.p(true);
				}
				return Unit.INSTANCE;
			}
			case 7: {
				// Case 7 repeats case 6 line for line for a TemplateEntity, with its own V keys.
				TemplateEntity it = (TemplateEntity) this.payload1;
				java.lang.String template_id = (java.lang.String) this.payload2;
				java.lang.String lastTemplateId = (java.lang.String) this.payload3;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					ModifierCompanion modifier = ModifierCompanion.a;
					VerticalAlignment2 verticalAlignment = Alignments.u;
					RowMeasurePolicy rowMeasurePolicy = RowLayout.b(SupportUtils.b_2, verticalAlignment, composer, 48);
					int compositeKeyHash = composer.P;
					CompositionContext compositionContext = composer.m();
					Modifier modifier1 = ModifierMaterializer.D(composer, modifier);
					ComposeNodeFactory constructor = ComposeNodeCompanion.b;
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.i0();
					}
					ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.f;
					ComposeUpdater.t(composer, setMeasurePolicy, rowMeasurePolicy);
					ComposeNodeSetter setCompositionLocalMap = ComposeNodeCompanion.e;
					ComposeUpdater.t(composer, setCompositionLocalMap, compositionContext);
					ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.g;
					if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
						CompositeKeyUpdater.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					ComposeNodeSetter setModifier = ComposeNodeCompanion.d;
					ComposeUpdater.t(composer, setModifier, modifier1);
					java.lang.String text = it.name;
					TextComposable.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
					if (template_id.equals(lastTemplateId)) {
						composer.V(179172871);
						SpacerUtils.b(composer, androidx.compose.foundation.layout.d.p(modifier, 8.0F));
						java.lang.String text2 = StringResources.w(R.string.last_used, composer);
						TextStyle style = ((AppTheme) composer.k(LocalContentColor.a)).o;
						long color = ((AppColors) composer.k(LocalAppColors.a)).a;
						TextComposable.b(text2, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
						composer.p(false);
					} else {
						composer.V(179580335);
						composer.p(false);
					}
					composer.p(true);
				}
				return Unit.INSTANCE;
			}
			case 8: {
				ValueState find = (ValueState) this.payload2;
				ValueState replacement = (ValueState) this.payload3;
				ValueState query = (ValueState) this.payload1;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					// Case 8 stacks its children in a scrolling box spaced by DpValue(10). That
					// box is built from fillElement passed through d.h with 0 and 520 and then
					// through ScrollSupport.F.
					FillElement fillElement = androidx.compose.foundation.layout.d.a;
					Modifier modifier1 = ScrollSupport.F(androidx.compose.foundation.layout.d.h(fillElement, 0.0F, 520.0F, 1), ScrollSupport.x(composer));
					MeasurePolicy measurePolicy = BoxLayout.a(new DpValue(10.0F), Alignments.w, composer, 6);
					int compositeKeyHash = composer.P;
					CompositionContext compositionContext = composer.m();
					Modifier modifier2 = ModifierMaterializer.D(composer, modifier1);
					ComposeNodeFactory constructor = ComposeNodeCompanion.b;
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.i0();
					}
					ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.f;
					ComposeUpdater.t(composer, setMeasurePolicy, measurePolicy);
					ComposeNodeSetter setCompositionLocalMap = ComposeNodeCompanion.e;
					ComposeUpdater.t(composer, setCompositionLocalMap, compositionContext);
					ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.g;
					if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
						CompositeKeyUpdater.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					ComposeNodeSetter setModifier = ComposeNodeCompanion.d;
					ComposeUpdater.t(composer, setModifier, modifier2);
					// The exact-match hint is emitted first, above both text fields, in style l
					// and colour s.
					java.lang.String text = StringResources.w(R.string.find_replace_exact_hint, composer);
					TextStyle style = ((AppTheme) composer.k(LocalContentColor.a)).l;
					long color = ((AppColors) composer.k(LocalAppColors.a)).s;
					TextComposable.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
					java.lang.String value$iv = (java.lang.String) find.getValue();
					// This callback is built only when composer.K() returns ComposeEmptyKeys.a,
					// with no change check. The LanguageChipRowLambda with tag 5 therefore keeps
					// the find and replacement holders from the pass that created it.
					Object it$iv = composer.K();
					if (it$iv == ComposeEmptyKeys.a) {
						it$iv = new LanguageChipRowLambda(5, find, replacement);
						composer.f0(it$iv);
					}
					Function1 onValueChange = (Function1) it$iv;
					TextFieldCompat.a(value$iv, onValueChange, fillElement, false, null, Strings.G, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
					java.lang.String value$iv1 = (java.lang.String) query.getValue();
					// The second field repeats the pattern for query, using LanguageChipRowLambda
					// tag 6.
					it$iv = composer.K();
					if (it$iv == ComposeEmptyKeys.a) {
						it$iv = new LanguageChipRowLambda(6, query, replacement);
						composer.f0(it$iv);
					}
					onValueChange = (Function1) it$iv;
					TextFieldCompat.a(value$iv1, onValueChange, fillElement, false, null, Strings.H, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
					// A null plan adds only an empty group. Otherwise a count line is drawn,
					// followed by one chip per entry in matches.
					FindReplacePlan value = (FindReplacePlan) replacement.getValue();
					if (value == null) {
						composer.V(-1810923225);
						composer.p(false);
					} else {
						ArrayList matches = value.matches;
						int matchCount = value.count;
						composer.V(-1810923224);
						java.lang.String count;
						// Example: a count of 3 with 2 entries in matches formats
						// find_replace_match_summary with 3 and 2; a count of 0 shows no_matches
						// instead, whatever the list holds.
						if (matchCount == 0) {
							composer.V(728518616);
							count = StringResources.w(R.string.no_matches, composer);
							composer.p(false);
						} else {
							composer.V(728520998);
							count = StringResources.x(R.string.find_replace_match_summary, new Object[]{matchCount, matches.size()}, composer);
							composer.p(false);
						}
						TextComposable.b(count, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.k(LocalContentColor.a)).i, composer, 0, 0, 65534);
						composer.V(218693543);
						// Each match gets an 8-dp rounded ChipBox with background r. The chip
						// content is a FindReplaceMatchChip wrapped by AlertDialogs.e0 under a
						// constant key.
						for (FindReplaceMatch match : (ArrayList<FindReplaceMatch>) matches) {
							long chipBackground = ((AppColors) composer.k(LocalAppColors.a)).r;
							CornerShape box = ShapeBox.a(8.0F);
							ChipBox.a(androidx.compose.foundation.layout.d.a, box, chipBackground, 0L, 0.0F, 0.0F, null,
									AlertDialogs.e0(-1508904505, new FindReplaceMatchChip(match), composer), composer, 12582918, 120);
						}
						// The first p(false) pairs with V(218693543) before the loop, and the
						// second with V(-1810923224); p(true) below closes the box.
						composer.p(false);
						composer.p(false);
					}
					composer.p(true);
				}
				return Unit.INSTANCE;
			}
			case 9: {
				MeetingInfo item = (MeetingInfo) this.payload1;
				Clock2 onEdit = (Clock2) this.payload2;
				Clock2 onDelete = (Clock2) this.payload3;
				Composer composer = (Composer) p0;
				DateTimeLabel.o(item, onEdit, onDelete, composer, ComposeNodeInit.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 10: {
				// Here p0 and p1 are the two ids, not a Composer and flags. The action runs as an
				// AppActionCoroutine with tag 15 launched through Strings.I0, and confirming is
				// set false once Strings.I0 returns.
				CoroutineScope3 scopeio = (CoroutineScope3) this.payload1;
				java.lang.String groupId = (java.lang.String) p0;
				java.lang.String bannerId = (java.lang.String) p1;
				AppScope app = (AppScope) this.payload3;
				Strings.I0(scopeio, null, null, new AppActionCoroutine(app, groupId, bannerId, null, 15), 3);
				ValueState confirming = (ValueState) this.payload2;
				confirming.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			}
			case 11: {
				StateFlow lang = (StateFlow) this.payload1;
				Context ctx = (Context) this.payload3;
				ValueState preview = (ValueState) this.payload2;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				// These are read before the skip check so that the system-default row and every
				// language row share one spacing and one alignment.
				RowArrangement spacedBy = SupportUtils.b_2;
				VerticalAlignment2 centerVertically = Alignments.u;
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					// The outer box scrolls; inside it the system-default row comes first, then
					// one row per catalog language.
					Modifier modifier1 = ScrollSupport.F(ModifierCompanion.a, ScrollSupport.x(composer));
					MeasurePolicy measurePolicy = BoxLayout.a(SupportUtils.d_2, Alignments.w, composer, 0);
					int compositeKeyHash = composer.P;
					CompositionContext compositionContext = composer.m();
					Modifier modifier2 = ModifierMaterializer.D(composer, modifier1);
					ComposeNodeFactory constructor = ComposeNodeCompanion.b;
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.i0();
					}
					ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.f;
					ComposeUpdater.t(composer, setMeasurePolicy, measurePolicy);
					ComposeNodeSetter setCompositionLocalMap = ComposeNodeCompanion.e;
					ComposeUpdater.t(composer, setCompositionLocalMap, compositionContext);
					ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.g;
					if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
						CompositeKeyUpdater.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					ComposeNodeSetter setModifier = ComposeNodeCompanion.d;
					ComposeUpdater.t(composer, setModifier, modifier2);
					FillElement fillElement = androidx.compose.foundation.layout.d.a;
					// "System default" row
					boolean changed0 = composer.f(lang) | composer.h(ctx);
					// The row click uses ClickLambdaB tag 1 and the switch below uses tag 2. Both
					// are rebuilt when composer.f reports a change for lang or composer.h does for
					// ctx.
					Object value = composer.K();
					if (changed0 || (value == ComposeEmptyKeys.a)) {
						value = new ClickLambdaB(ctx, preview, lang, 1);
						composer.f0(value);
					}
					Clock2 onActionClick = (Clock2) value;
					Modifier modifier$iv = androidx.compose.foundation.a.d(fillElement, false, null, null, onActionClick, 7);
					Modifier rowModifier = androidx.compose.foundation.layout.c.i(modifier$iv, 0.0F, 4.0F, 1);
					RowMeasurePolicy rowMeasurePolicy = RowLayout.b(spacedBy, centerVertically, composer, 48);
					int compositeKeyHash0 = composer.P;
					CompositionContext compositionContext0 = composer.m();
					Modifier modifier3 = ModifierMaterializer.D(composer, rowModifier);
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.i0();
					}
					ComposeUpdater.t(composer, setMeasurePolicy, rowMeasurePolicy);
					ComposeUpdater.t(composer, setCompositionLocalMap, compositionContext0);
					if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash0)) {
						CompositeKeyUpdater.r(compositeKeyHash0, composer, compositeKeyHash0, setCompositeKeyHash);
					}
					ComposeUpdater.t(composer, setModifier, modifier3);
					// The system-default switch is on exactly when StringUtils.Y returns true for
					// the current language value.
					boolean isSelected = StringUtils.Y((java.lang.String) lang.getValue());
					boolean changed1 = composer.f(lang) | composer.h(ctx);
					value = composer.K();
					if (changed1 || (value == ComposeEmptyKeys.a)) {
						value = new ClickLambdaB(ctx, preview, lang, 2);
						composer.f0(value);
					}
					Clock2 onCheckedChange = (Clock2) value;
					SwitchCompat.c(isSelected, onCheckedChange, null, false, null, composer, 0, 60);
					java.lang.String text = StringResources.w(R.string.system_default, composer);
					TextComposable.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
					composer.p(true);
					// One row per available language
					composer.V(1635946426);
					// Each option repeats the row build. Its cached lambdas, ClickLambdaA tag 0
					// for the row and tag 1 for the switch, are also keyed on opt, so a different
					// option object rebuilds them.
					for (LanguageOption opt : (List<LanguageOption>) LanguageCatalog.entries) {
						FillElement optionFill = androidx.compose.foundation.layout.d.a;
						boolean changed2 = composer.f(lang) | composer.h(ctx) | composer.h(opt);
						Object value$iv = composer.K();
						if (changed2 || (value$iv == ComposeEmptyKeys.a)) {
							value$iv = new ClickLambdaA(opt, ctx, preview, lang, 0);
							composer.f0(value$iv);
						}
						Modifier optionClickable = androidx.compose.foundation.a.d(optionFill, false, null, null, (Clock2) value$iv, 7);
						Modifier optionModifier = androidx.compose.foundation.layout.c.i(optionClickable, 0.0F, 4.0F, 1);
						RowMeasurePolicy rowMeasurePolicy2 = RowLayout.b(spacedBy, centerVertically, composer, 48);
						int compositeKeyHash1 = composer.P;
						CompositionContext compositionContext1 = composer.m();
						Modifier modifier5 = ModifierMaterializer.D(composer, optionModifier);
						ComposeNodeFactory constructor1 = ComposeNodeCompanion.b;
						composer.Z();
						if (composer.O) {
							composer.l(constructor1);
						} else {
							composer.i0();
						}
						ComposeNodeSetter setMeasurePolicy1 = ComposeNodeCompanion.f;
						ComposeUpdater.t(composer, setMeasurePolicy1, rowMeasurePolicy2);
						ComposeNodeSetter setCompositionLocalMap1 = ComposeNodeCompanion.e;
						ComposeUpdater.t(composer, setCompositionLocalMap1, compositionContext1);
						ComposeNodeSetter setCompositeKeyHash1 = ComposeNodeCompanion.g;
						if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash1)) {
							CompositeKeyUpdater.r(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash1);
						}
						ComposeNodeSetter setModifier1 = ComposeNodeCompanion.d;
						ComposeUpdater.t(composer, setModifier1, modifier5);
						// Intrinsics.areEqual tolerates a null lang value, which then matches only
						// an option whose code is also null.
						boolean isSelected2 = Intrinsics.areEqual((java.lang.String) lang.getValue(), opt.code);
						boolean changed3 = composer.f(lang) | composer.h(ctx) | composer.h(opt);
						value$iv = composer.K();
						if (changed3 || (value$iv == ComposeEmptyKeys.a)) {
							value$iv = new ClickLambdaA(opt, ctx, preview, lang, 1);
							composer.f0(value$iv);
						}
						Clock2 onCheckedChange$iv = (Clock2) value$iv;
						SwitchCompat.c(isSelected2, onCheckedChange$iv, null, false, null, composer, 0, 60);
						java.lang.String text$iv = opt.name;
						TextComposable.b(text$iv, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
						composer.p(true);
					}
					// Closes the V(1635946426) group around the loop; the following p(true) closes
					// the outer box. Three kinds of Z() appear here: the outer box, the default
					// row and each option row. Each is matched by one p(true).
					composer.p(false);
					composer.p(true);
				}
				return Unit.INSTANCE;
			}
			case 12: {
				Function2 applyAndClose = (Function2) this.payload1;
				StateFlow threshold = (ValueState) this.payload2;
				ValueState terms = (ValueState) this.payload3;
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				if ((changed & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					// The ActionRunnable with tag 15 is keyed only on applyAndClose. threshold and
					// terms are captured when it is built, not rechecked on later passes.
					boolean changed0 = composer.f(applyAndClose);
					Object value = composer.K();
					if (changed0 || (value == ComposeEmptyKeys.a)) {
						value = new ActionRunnable(applyAndClose, threshold, terms, 15);
						composer.f0(value);
					}
					// The button is enabled only when StringUtils.Y returns false for the
					// threshold text.
					boolean enabled = !StringUtils.Y((java.lang.String) threshold.getValue());
					AlertDialogs.i((Clock2) value, null, enabled, null, null, null, ViewModelUtils.z, composer, 805306368, 506);
				}
				return Unit.INSTANCE;
			}
			case 13: {
				List tags = (List) this.payload1;
				Function1 onTagChange = (Function1) this.payload2;
				Clock2 onDelete = (Clock2) this.payload3;
				Composer composer = (Composer) p0;
				// Cases 13 to 21, like default and cases 1 and 9, forward their three payloads
				// with a constant flag value (385, 57, 1 or 49) and ignore p1.
				TermsList.d(tags, onTagChange, onDelete, composer, ComposeNodeInit.updateChangedFlags(385));
				return Unit.INSTANCE;
			}
			case 14: {
				MeetingTerm item = (MeetingTerm) this.payload1;
				Clock2 onDelete = (Clock2) this.payload2;
				Clock2 onEdit = (Clock2) this.payload3;
				Composer composer = (Composer) p0;
				TermsList.c(item, onDelete, onEdit, composer, ComposeNodeInit.updateChangedFlags(57));
				return Unit.INSTANCE;
			}
			case 15: {
				MeetingTerm editDraft = (MeetingTerm) this.payload1;
				Clock2 onCancel = (Clock2) this.payload2;
				Function1 onDraftChange = (Function1) this.payload3;
				Composer composer = (Composer) p0;
				TermsList.e(editDraft, onCancel, onDraftChange, composer, ComposeNodeInit.updateChangedFlags(57));
				return Unit.INSTANCE;
			}
			case 16: {
				TopicListState items = (TopicListState) this.payload1;
				// The cast accepts null, so expandedTopicId reaches TopicScreens.w as null when
				// payload2 is null.
				java.lang.Long expandedTopicId = (java.lang.Long) this.payload2;
				Clock2 onTopicClick = (Clock2) this.payload3;
				Composer composer = (Composer) p0;
				TopicScreens.w(items, expandedTopicId, onTopicClick, composer, ComposeNodeInit.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 17: {
				java.lang.String selected = (java.lang.String) this.payload1;
				Set languages = (Set) this.payload2;
				Clock2 onSelect = (Clock2) this.payload3;
				Composer composer = (Composer) p0;
				TopicScreens.b(selected, languages, onSelect, composer, ComposeNodeInit.updateChangedFlags(385));
				return Unit.INSTANCE;
			}
			case 18: {
				TermTopic topic = (TermTopic) this.payload1;
				PerformAction onToggle = (PerformAction) this.payload2;
				Clock2 onClick = (Clock2) this.payload3;
				Composer composer = (Composer) p0;
				TopicScreens.p(topic, onToggle, onClick, composer, ComposeNodeInit.updateChangedFlags(385));
				return Unit.INSTANCE;
			}
			case 19: {
				Clock2 onBack = (Clock2) this.payload1;
				Clock2 onExpand = (Clock2) this.payload2;
				Function1 onAction = (Function1) this.payload3;
				Composer composer = (Composer) p0;
				TopicScreens.s(onBack, onExpand, onAction, composer, ComposeNodeInit.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 20: {
				java.lang.String phrase = (java.lang.String) this.payload1;
				Clock2 onExpandTopic = (Clock2) this.payload2;
				Clock2 onAddTopic = (Clock2) this.payload3;
				Composer composer = (Composer) p0;
				TopicScreens.v(phrase, onExpandTopic, onAddTopic, composer, ComposeNodeInit.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 21: {
				TermTopic topic = (TermTopic) this.payload1;
				Clock2 onManageTerms = (Clock2) this.payload2;
				ReviewTopicContent languages = (ReviewTopicContent) this.payload3;
				Composer composer = (Composer) p0;
				TopicScreens.o(topic, onManageTerms, languages, composer, ComposeNodeInit.updateChangedFlags(49));
				return Unit.INSTANCE;
			}
		}
	}
}
