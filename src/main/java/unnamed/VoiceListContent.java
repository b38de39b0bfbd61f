/*
 * Composes a vertically scrolling column that lists voice entries with their enrollment status.
 * After an intro text and a gap, it shows a no-speakers text when the list is empty or a working
 * text while voicesState is null. Otherwise it shows one row per VoiceEntry, holding the display
 * name, a status label and an optional trailing element, and a non-null noticeState string is
 * appended at the end. The status comes from comparing each entry's speaker names with the
 * pendingVoices set, the withdrawnState flag and the voicesState set. activeVoiceId decides
 * whether a row shows the working text or an action button.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Invoked with the composer and an Integer of flag bits; always returns Unit.
 */
public final class VoiceListContent implements SuspendFunction2 {
  public final List speakers;
  public final ValueState voicesState;
  public final ValueState pendingVoices;
  public final ValueState withdrawnState;
  public final String voiceId;
  public final CoroutineScope3 scope;
  public final GaldaRioApp app;
  public final Context context;
  public final ValueState activeVoiceId;
  public final ValueState noticeState;

  public VoiceListContent(List list, ValueState valueState, ValueState valueState2, ValueState valueState3, String str, CoroutineScope3 coroutineScope, GaldaRioApp galdaRioApp, Context context, ValueState valueState4, ValueState valueState5) {
    this.speakers = list;
    this.voicesState = valueState;
    this.pendingVoices = valueState2;
    this.withdrawnState = valueState3;
    this.voiceId = str;
    this.scope = coroutineScope;
    this.app = galdaRioApp;
    this.context = context;
    this.activeVoiceId = valueState4;
    this.noticeState = valueState5;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ValueProvider valueProvider;
    Composer composer = (Composer) obj;
    // The body runs unless the low two flag bits equal 2 and composer.B() is true; in that case
    // only composer.P() is called.
    if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
      Modifier modifierD =
          androidx.compose.foundation.layout.d.h(BaseNode.verticalScroll(ModifierCompanion.INSTANCE, BaseNode.rememberScroll(composer)), 0.0f, 380.0f, 1);
      VerticalArrangement crossAxisAlignmentD = AlignmentCompanion.top;
      HorizontalAlignment groupAlignmentW = Alignments.start;
      ColumnPolicy measurePolicyA = BoxLayout.columnPolicy(crossAxisAlignmentD, groupAlignmentW, composer, 0);
      // Read before the node sequence so it can be compared against K() and written as the
      // composite key hash.
      int i = composer.P;
      LocalValueMap compositionContextM = composer.m();
      Modifier modifierD2 = ComposedModifier.materialize(composer, modifierD);
      ComposeUiCompanionHolder.companion.getClass();
      ComposeNodeFactory composeNodeFactory = ComposeNodeCompanion.constructor;
      // Each node below repeats this order: Z, then l with the factory or i0 depending on O, then
      // measure policy, locals, key hash and modifier.
      composer.Z();
      if (composer.O) {
        composer.l(composeNodeFactory);
      } else {
        composer.i0();
      }
      ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, measurePolicyA);
      ComposeUpdater.set(composer, ComposeNodeCompanion.setLocals, compositionContextM);
      ComposeNodeKey composeNodeKey = ComposeNodeCompanion.setCompositeKeyHash;
      // The key hash is written only when O is set or the stored value differs from i.
      if (composer.O || !ChatMessageComposables.safeEquals(composer.K(), Integer.valueOf(i))) {
        ComposeNodeInit.updateCompositeKey(i, composer, i, composeNodeKey);
      }
      ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, modifierD2);
      TextComposable.text(
          StringResources.getString(R.string.tts_voices_body, composer),
          null,
          ((AppColors) composer.k(ColorSchemeLocal.key)).secondaryText,
          0L,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          ((AppTheme) composer.k(TypographyLocal.key)).bodyStyle,
          composer,
          0,
          0,
          65530);
      // An 8.0f element separates the intro text from the list.
      SupportUtils.emitNode(
          composer,
          androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 8.0f));
      // Empty speakers are checked first, so the no-speakers text shows even when the voice set is
      // null.
      boolean zIsEmpty = this.speakers.isEmpty();
      ValueState valueState = this.noticeState;
      if (zIsEmpty) {
        // Every branch opens a group with V and closes it with p(false), including branches that
        // emit nothing, so each path makes the same pair of calls.
        composer.V(1788155258);
        TextComposable.text(StringResources.getString(R.string.tts_no_speakers, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.p(false);
        valueProvider = valueState;
      } else {
        ValueState valueState2 = this.voicesState;
        // A null voice set shows the working text in place of any rows.
        if (((Set) valueState2.getValue()) != null) {
          composer.V(-401547328);
          Iterator it = this.speakers.iterator();
          while (it.hasNext()) {
            VoiceEntry voiceEntry = (VoiceEntry) it.next();
            Set set = voiceEntry.speakerNames;
            ValueState valueState3 = this.pendingVoices;
            // set2 is ComposeUpdater.difference of the pending set and this entry's speaker names;
            // it feeds both the withdrawn check and the status scan.
            Set set2 = ComposeUpdater.difference((Iterable) (Set) valueState3.getValue(), set);
            int withdrawn;
            // An entry counts as withdrawn when the withdrawn flag is set or set2 is empty; for
            // example, flag false with set2 {A} gives 0.
            if (!((Boolean) this.withdrawnState.getValue()).booleanValue() && !set2.isEmpty()) {
              withdrawn = 0;
            } else {
              withdrawn = 1;
            }
            // Withdrawn, enrolled once any remaining speaker is in the voice set, else waiting.
            int iIntValue2;
            statusLabel: {
              if (withdrawn != 0) {
                iIntValue2 = R.string.voice_status_withdrawn;
              } else {
                Iterable iterable = (Iterable) set2;
                noneEnrolled: {
                  // Scans set2 in order and stops at the first speaker found in voicesState,
                  // giving enrolled; running out of speakers gives waiting. With set2 {A, B} and
                  // voices {B}, A misses and B hits, so the label is enrolled.
                  if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator speakerIt = iterable.iterator();
                    String speaker;
                    Set enrolled;
                    do {
                      if (!speakerIt.hasNext()) {
                        break noneEnrolled;
                      }
                      speaker = (String) speakerIt.next();
                      // voicesState is read again on each step, and a null value is treated as the
                      // empty set.
                      enrolled = (Set) valueState2.getValue();
                      if (enrolled == null) {
                        enrolled = CoroutineSuspendedMarker.EMPTY;
                      }
                    } while (!enrolled.contains(speaker));
                    iIntValue2 = R.string.voice_status_enrolled;
                    break statusLabel;
                  }
                }
                iIntValue2 = R.string.voice_status_waiting;
              }
            }
            // Alias of the voice state handed to VoiceItemCoroutine and copied back into
            // valueState2 after the row.
            ValueState valueState4 = valueState2;
            Modifier modifierI = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.a, 0.0f, 4.0F, 1);
            VerticalAlignment groupAlignmentU = Alignments.centerVertically;
            RowPolicy rowMeasurePolicy = RowLayout.rowPolicy(AlignmentCompanion.start, groupAlignmentU, composer, 48);
            int i2 = composer.P;
            LocalValueMap compositionContextM2 = composer.m();
            Modifier modifierD3 = ComposedModifier.materialize(composer, modifierI);
            ComposeUiCompanionHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory2 = ComposeNodeCompanion.constructor;
            composer.Z();
            if (composer.O) {
              composer.l(composeNodeFactory2);
            } else {
              composer.i0();
            }
            ComposeNodeKey composeNodeKeyF = ComposeNodeCompanion.setMeasurePolicy;
            ComposeUpdater.set(composer, composeNodeKeyF, rowMeasurePolicy);
            ComposeNodeKey composeNodeKeyE = ComposeNodeCompanion.setLocals;
            ComposeUpdater.set(composer, composeNodeKeyE, compositionContextM2);
            ComposeNodeKey composeNodeKey2 = ComposeNodeCompanion.setCompositeKeyHash;
            if (composer.O || !ChatMessageComposables.safeEquals(composer.K(), Integer.valueOf(i2))) {
              ComposeNodeInit.updateCompositeKey(i2, composer, i2, composeNodeKey2);
            }
            ComposeNodeKey composeNodeKey3 = ComposeNodeCompanion.setModifier;
            ComposeUpdater.set(composer, composeNodeKey3, modifierD3);
            // Weight 1 with fill lets the name and status column take the width left beside the
            // trailing element.
            LayoutWeightElement modifierB2 = new LayoutWeightElement(1.0f, true);
            ColumnPolicy measurePolicyA2 = BoxLayout.columnPolicy(crossAxisAlignmentD, groupAlignmentW, composer, 0);
            int i3 = composer.P;
            LocalValueMap compositionContextM3 = composer.m();
            Modifier modifierD4 = ComposedModifier.materialize(composer, modifierB2);
            composer.Z();
            if (composer.O) {
              composer.l(composeNodeFactory2);
            } else {
              composer.i0();
            }
            ComposeUpdater.set(composer, composeNodeKeyF, measurePolicyA2);
            ComposeUpdater.set(composer, composeNodeKeyE, compositionContextM3);
            if (composer.O || !ChatMessageComposables.safeEquals(composer.K(), Integer.valueOf(i3))) {
              ComposeNodeInit.updateCompositeKey(i3, composer, i3, composeNodeKey2);
            }
            ComposeUpdater.set(composer, composeNodeKey3, modifierD4);
            // The name uses the default style; the status label below uses secondaryText color and
            // labelStyle.
            TextComposable.text(voiceEntry.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            TextComposable.text(
                StringResources.getString(iIntValue2, composer),
                null,
                ((AppColors) composer.k(ColorSchemeLocal.key)).secondaryText,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ((AppTheme) composer.k(TypographyLocal.key)).labelStyle,
                composer,
                0,
                0,
                65530);
            composer.p(true);
            // The entry whose voiceId equals activeVoiceId shows the working text. Other
            // non-withdrawn entries get a button only while no voice is active, and every other
            // case emits an empty group.
            if (ChatMessageComposables.safeEquals((String) this.activeVoiceId.getValue(), voiceEntry.voiceId)) {
              composer.V(530896196);
              TextComposable.text(StringResources.getString(R.string.working, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.k(TypographyLocal.key)).labelStyle, composer, 0, 0, 65534);
              composer.p(false);
            } else if (withdrawn == 0 && ((String) this.activeVoiceId.getValue()) == null) {
              composer.V(531121566);
              // The f and h results for the voice id, pending state, scope, app, context and entry
              // are ORed. If any is true or K() returns the empty marker, a new VoiceItemCoroutine
              // is built and stored with f0; otherwise the object from K() is reused as the button
              // action.
              boolean zF = composer.f(this.voiceId) | composer.f(valueState3);
              CoroutineScope3 coroutineScope = this.scope;
              boolean zH = zF | composer.h(coroutineScope);
              GaldaRioApp galdaRioApp = this.app;
              boolean zH2 = zH | composer.h(galdaRioApp);
              Context context = this.context;
              boolean zH3 = zH2 | composer.h(context) | composer.h(voiceEntry);
              Object objK = composer.K();
              if (zH3 || objK == ComposerDefaults.empty) {
                VoiceItemCoroutine voiceItemCoroutine = new VoiceItemCoroutine(voiceEntry, coroutineScope, this.voiceId, valueState3, this.activeVoiceId, valueState, context, galdaRioApp, valueState4);
                composer.f0(voiceItemCoroutine);
                objK = voiceItemCoroutine;
              }
              // The button uses the warning content color.
              Coroutines.textButton((Clock2) objK, null, false, null, null, null, ChatMessageComposables.contentColorWarning, composer, 805306368, 510);
              composer.p(false);
            } else {
              composer.V(531333947);
              composer.p(false);
            }
            composer.p(true);
            valueState2 = valueState4;
          }
          // valueProvider ends up as noticeState on every path, so the notice check below does not
          // depend on which branch ran.
          valueProvider = valueState;
          composer.p(false);
        } else {
          composer.V(1788158034);
          TextComposable.text(
              StringResources.getString(R.string.working, composer),
              null,
              0L,
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              131070);
          composer.p(false);
          valueProvider = valueState;
        }
      }
      String str = (String) valueProvider.getValue();
      // A null notice emits only an empty group; otherwise a 6.0F element and the notice text
      // follow, in primary color with bodyStyle.
      if (str == null) {
        composer.V(-399847072);
        composer.p(false);
      } else {
        composer.V(-399847071);
        SupportUtils.emitNode(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 6.0F));
        TextComposable.text(str, null, ((AppColors) composer.k(ColorSchemeLocal.key)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.k(TypographyLocal.key)).bodyStyle, composer, 0, 0, 65530);
        composer.p(false);
      }
      composer.p(true);
    } else {
      composer.P();
    }
    return Unit.INSTANCE;
  }
}
