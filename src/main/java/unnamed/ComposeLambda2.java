/*
 * Packs many small callbacks into one class: the kind number chosen at construction picks which
 * branch of invoke runs, and captured holds the one object that branch reads. Most branches take a
 * row or scope, a composer and change flags, and emit text, icons, a QR image or a report layout
 * through the composer. They skip their body when the flags and the composer allow it. Branches 0,
 * 11 and 13 instead take a Throwable first and only call a handler, release a mutex or dispose a
 * resource. Whatever branch runs, invoke returns the shared unit value.
 */
package unnamed;

import android.graphics.Bitmap;

import app.galdario.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;

public final class ComposeLambda2 implements ComposeLambda {
   /**
    * Selects the branch in invoke; 0 to 15 have their own cases, and every other value, including
    * negatives, falls to the default review-state label.
    */
   public final int kind;
   /**
    * The single value each branch casts to its own type; a kind paired with an object of another
    * type fails with ClassCastException at that cast.
    */
   public final Object captured;

   public ComposeLambda2(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Builds the mutex-release callback of kind 11; the handle is not stored.
    */
   public ComposeLambda2(StateMutex mutex, ComposeHandle handle) {
      this(11, mutex);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      // Shared values are read once up front: the base modifier each branch builds on, the empty
      // sentinel that marks a slot with nothing remembered yet, and the unit value returned at the
      // end.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      EmptyKey empty = ComposeEmptyKeys.empty;
      Object unit = UnitValue.INSTANCE;
      Object captured = this.captured;
      switch (kind) {
         case 0:
         {
            // Kind 0 passes only the Throwable on to the captured handler; the other two arguments
            // are cast but not used.
            SwitchFunction handler = (SwitchFunction) captured;
            Throwable error = (Throwable) first;
            CallContext context = (CallContext) third;
            handler.invoke(error);
            break;
         }
         case 1:
         {
            MeetingTerm term = (MeetingTerm) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            // getClass throws NullPointerException when scope is null, so a missing scope fails
            // here before anything is emitted.
            scope.getClass();
            // The body is skipped when the flags masked by 17 give 16 and the composer is
            // skipping: changed 16 gives 16 and may skip, while changed 17 or 0 always renders.
            // The same test guards the other row branches.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The term's spelling fills the merge_with_term format; the other arguments are
               // left at zero or null.
               TextComposable.Text(StringResources.getFormattedString(R.string.merge_with_term, new Object[]{term.spelling}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            break;
         }
         case 2:
         {
            LayoutDirection direction = (LayoutDirection) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The swap icon is built on first use and stored in the static IconCache.cached, so
               // later compositions reuse it without rebuilding the path.
               VectorIcon icon = IconCache.cached;
               if (icon == null) {
                  VectorBuilder builder = new VectorBuilder("Filled.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorDefaults.defaultFillType;
                  SolidFill fill = new SolidFill(ColorTokens.primary);
                  PathCommands path = new PathCommands(18);
                  // Two closed subpaths on the 24 by 24 viewport, one starting at (6.99, 11) and
                  // one at (21, 9), make up the icon shape.
                  path.moveTo(6.99F, 11.0F);
                  path.lineTo(3.0F, 15.0F);
                  path.lineToRelative(3.99F, 4.0F);
                  path.verticalLineToRelative(-3.0F);
                  path.horizontalLineTo(14.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineTo(6.99F);
                  path.verticalLineToRelative(-3.0F);
                  path.close();
                  path.moveTo(21.0F, 9.0F);
                  path.lineToRelative(-3.99F, -4.0F);
                  path.verticalLineToRelative(3.0F);
                  path.horizontalLineTo(10.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(7.01F);
                  path.verticalLineToRelative(3.0F);
                  path.lineTo(21.0F, 9.0F);
                  path.close();
                  VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                  icon = builder.build();
                  IconCache.cached = icon;
               }

               ModifierChain sizeModifier = androidx.compose.foundation.layout.d.l(modifier, 20.0F);
               // The layer block depends on the layout direction, so it is recreated and
               // remembered again when the direction's ordinal changes or nothing is remembered
               // yet; otherwise the earlier block is reused.
               boolean directionChanged = composer.changedInt(direction.ordinal());
               Object layerBlock = composer.rememberedValue();
               if (directionChanged || layerBlock == empty) {
                  layerBlock = new SwitchFunction(8, direction);
                  composer.updateRememberedValue(layerBlock);
               }

               IconComposable.Icon(icon, null, androidx.compose.ui.graphics.a.a(sizeModifier, (Callback2) layerBlock), 0L, composer, 48, 8);
               TextComposable.Text(StringResources.getString(R.string.language_mode_swap, composer), androidx.compose.foundation.layout.c.k(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            }

            break;
         }
         case 3:
         {
            LanguageItem item = (LanguageItem) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Kind 3 draws a catalog icon and then the item's label in bold weight.
               VectorIcon icon = IconCatalog.vector();
               IconComposable.Icon(icon, null, androidx.compose.foundation.layout.d.l(modifier, 18.0F), 0L, composer, 432, 8);
               String label = AlignmentCompanion.getLabel(item, composer);
               ModifierChain padded = androidx.compose.foundation.layout.c.k(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
               // The semantics action has no key, so it is created on the first composition only
               // and the same instance is reused afterwards.
               Object semantics = composer.rememberedValue();
               if (semantics == empty) {
                  semantics = new SemanticsAction(23);
                  composer.updateRememberedValue(semantics);
               }

               TextComposable.Text(label, SemanticsModifiers.applySemantics(padded, false, (Callback2) semantics), 0L, 0L, FontWeightHolder.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131036);
            }

            break;
         }
         case 4:
         {
            ValuePair pair = (ValuePair) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Both members of the pair are cast to String language codes and turned into
               // display names before filling the language_mode_use_pair format.
               TextComposable.Text(StringResources.getFormattedString(R.string.language_mode_use_pair, new Object[]{LanguageCatalog.getLanguageName((String) pair.first), LanguageCatalog.getLanguageName((String) pair.second)}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            break;
         }
         case 5:
         {
            SignInOption option = (SignInOption) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The id is tested twice with the same check: once to decide whether the Google
               // image and spacer are emitted, once to pick the label. Any other id renders only
               // option.label.
               if (option.id.equals("google")) {
                  composer.startGroup(1998948094);
                  CompletedState.Image(IconCatalog.painterResource(R.drawable.ic_google, composer), null, androidx.compose.foundation.layout.d.l(modifier, 20.0F), null, null, 0.0F, composer, 432, 120);
                  SpacerComposable.spacer(composer, androidx.compose.foundation.layout.d.p(modifier, 12.0F));
                  composer.endGroup(false);
               } else {
                  // The non-Google branch opens and closes an empty group under its own key, so
                  // the group nesting is balanced in both branches.
                  composer.startGroup(1999312313);
                  composer.endGroup(false);
               }

               String label;
               if (option.id.equals("google")) {
                  label = IntHasher.stringResource(composer, -489693009, R.string.signin_google, composer, false);
               } else {
                  composer.startGroup(-489690803);
                  composer.endGroup(false);
                  label = option.label;
               }

               TextComposable.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(LocalAppTheme.key)).contentStyle, composer, 0, 0, 65534);
            }

            break;
         }
         case 6:
         {
            LocalDataRecovery recovery = (LocalDataRecovery) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // With no selection yet the prompt to choose is shown; once selection is set, the
               // alternate text appears.
               TextComposable.Text(StringResources.getString(recovery.selection == null ? R.string.local_data_recovery_choose : R.string.local_data_recovery_other, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            break;
         }
         case 7:
         {
            AccountAction action = (AccountAction) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Only SIGN_IN gets the sign-in text; every other action kind shows the
               // switch-account text.
               TextComposable.Text(StringResources.getString(action.kind == AccountActionKind.SIGN_IN ? R.string.sign_in : R.string.switch_account, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            break;
         }
         case 8:
         {
            ErrorInfo error = (ErrorInfo) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // A non-null error turns the button text into retry; with no error it offers to
               // generate the summary.
               TextComposable.Text(StringResources.getString(error != null ? R.string.retry : R.string.generate_summary, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            break;
         }
         case 9:
         {
            JSONObject report = (JSONObject) captured;
            ComposeScope scope = (ComposeScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Kind 9 builds one column node holding the report title, a summary line, one line
               // per language and an optional line of names.
               ModifierChain padded = androidx.compose.foundation.layout.c.g(modifier, 12.0F);
               ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentCompanion.verticalTop, Alignments.start, composer, 0);
               // The key hash and local values are read before the node is started, then applied
               // to it below.
               int keyHash = composer.compoundKeyHash;
               LocalValuesMap localValues = composer.currentLocalValues();
               ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
               UiNode.companion.getClass();
               ComposeNodeFactory factory = UiNodeCompanion.constructor;
               // A new node is created only while the composer is inserting; on recomposition the
               // existing node is reused.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, columnPolicy);
               ComposeUpdater.set(composer, UiNodeCompanion.setLocalValues, localValues);
               ComposeNodeKey setKeyHash = UiNodeCompanion.setKeyHash;
               // The key hash is written only for a new node or when it differs from the
               // remembered one, so unchanged recompositions skip that update.
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeNodeInit.updateNode(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
               String title = StringResources.getString(R.string.aud_report_title, composer);
               CompositionLocalKey themeKey = LocalAppTheme.key;
               TextComposable.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(themeKey)).contentStyle, composer, 0, 0, 65534);
               // Missing numbers read as 0 through optInt. The language count is clamped to at
               // least 1: no langs object or an empty one gives 1, while three language entries
               // give 3.
               Integer unique = report.optInt("unique");
               JSONObject langs = report.optJSONObject("langs");
               TextComposable.Text(StringResources.getFormattedString(R.string.aud_report_line, new Object[]{unique, Math.max(1, langs != null ? langs.length() : 0), report.optInt("peak")}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(themeKey)).subtitleStyle, composer, 0, 0, 65534);
               JSONObject languages = report.optJSONObject("langs");
               // Distinct group keys for the absent and present cases keep the group nesting
               // balanced whichever one runs.
               if (languages == null) {
                  composer.startGroup(-375469919);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-375469918);
                  composer.startGroup(957720339);
                  // Languages are listed in the order JSONObject.keys returns them.
                  Iterator<String> keys = languages.keys();
                  keys.getClass();

                  while (keys.hasNext()) {
                     String code = keys.next();
                     composer.startGroup(1293358946);
                     JSONObject stats = languages.optJSONObject(code);
                     // An entry whose value is not a JSON object is skipped, but its group is
                     // still closed so every group opened in the loop gets its end.
                     if (stats == null) {
                        composer.endGroup(false);
                        continue;
                     }

                     composer.startGroup(-235370676);
                     ArrayList2 parts = ArrayUtils.newArrayList();
                     // Absent minute fields default to 0.0 and add nothing. Positive values are
                     // truncated to whole minutes: read_min 12.7 gives 12, and heard_min 0 leaves
                     // the heard part out.
                     double readMinutes = stats.optDouble("read_min", 0.0);
                     double heardMinutes = stats.optDouble("heard_min", 0.0);
                     if (readMinutes > 0.0) {
                        composer.startGroup(-1605137081);
                        parts.add(StringResources.getFormattedString(R.string.aud_min_read, new Object[]{Integer.valueOf((int) readMinutes)}, composer));
                     } else {
                        composer.startGroup(1780409937);
                     }

                     // Closes whichever of the two read groups was opened above; the heard part
                     // below follows the same pattern.
                     composer.endGroup(false);
                     if (heardMinutes > 0.0) {
                        composer.startGroup(-1605134168);
                        parts.add(StringResources.getFormattedString(R.string.aud_min_heard, new Object[]{Integer.valueOf((int) heardMinutes)}, composer));
                     } else {
                        composer.startGroup(1780501201);
                     }

                     composer.endGroup(false);
                     // The parts are copied and then joined, and the next endGroup closes this
                     // entry's parts group. With both minute values zero, the line is the language
                     // name, a colon and an empty tail.
                     ArrayList2 builtParts = ArrayUtils.copyOf(parts);
                     composer.endGroup(false);
                     String line = ComposeNodeInit.concat(LanguageCatalog.getLanguageName(code), ": ", Collections2.joinToString(builtParts, " \u00b7 ", null, null, null, 62));
                     TextStyleSpec bodyStyle = ((AppTheme) composer.consume(LocalAppTheme.key)).bodyTextStyle;
                     TextComposable.Text(line, null, ((AppColors) composer.consume(LocalAppColors.key)).bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                     // Closes the per-entry group opened at the top of the loop.
                     composer.endGroup(false);
                  }

                  // These two calls close the inner and outer language groups, in reverse order of
                  // opening.
                  composer.endGroup(false);
                  composer.endGroup(false);
               }

               // Name keys are mapped through a remembered function built around the names object;
               // it is rebuilt only when names changes or nothing is remembered yet.
               JSONObject names = report.optJSONObject("names");
               Collection nameList;
               if (names == null) {
                  composer.startGroup(-374596215);
                  composer.endGroup(false);
                  nameList = null;
               } else {
                  composer.startGroup(-374596214);
                  Iterator<String> nameKeys = names.keys();
                  nameKeys.getClass();
                  ItemSequence sequence = SequenceBuilder.asSequence(nameKeys);
                  boolean namesChanged = composer.changedValue(names);
                  Object mapper = composer.rememberedValue();
                  if (namesChanged || mapper == empty) {
                     mapper = new SwitchFunction(15, names);
                     composer.updateRememberedValue(mapper);
                  }

                  nameList = SequenceBuilder.toCollection(SequenceBuilder.map(sequence, (Callback2) mapper));
                  composer.endGroup(false);
               }

               // A missing names object yields null, which is replaced by the empty collection, so
               // the names line is emitted only when at least one mapped name exists.
               Collection displayNames = nameList == null ? EmptyItems.INSTANCE : nameList;
               if (!displayNames.isEmpty()) {
                  composer.startGroup(-374359219);
                  String joined = Collections2.joinToString(displayNames, ", ", null, null, null, 62);
                  TextStyleSpec bodyStyle = ((AppTheme) composer.consume(LocalAppTheme.key)).bodyTextStyle;
                  TextComposable.Text(joined, null, ((AppColors) composer.consume(LocalAppColors.key)).bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-374185805);
                  composer.endGroup(false);
               }

               // Closes the column node started above; in this class, endGroup(true) is called
               // only after a startReusableNode.
               composer.endGroup(true);
            }

            break;
         }
         case 10:
         {
            // Kind 10 builds a row holding the recording icon, a spacer and a column with the
            // elapsed time and a hint.
            RecordingState recording = (RecordingState) captured;
            ComposeScope scope = (ComposeScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ModifierChain padded = androidx.compose.foundation.layout.c.g(modifier, 16.0F);
               VerticalAlignment centerVertically = Alignments.centerVertically;
               RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(AlignmentCompanion.horizontalStart, centerVertically, composer, 48);
               int keyHash = composer.compoundKeyHash;
               LocalValuesMap localValues = composer.currentLocalValues();
               ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
               UiNode.companion.getClass();
               ComposeNodeFactory factory = UiNodeCompanion.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeNodeKey setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
               ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
               ComposeNodeKey setLocalValues = UiNodeCompanion.setLocalValues;
               ComposeUpdater.set(composer, setLocalValues, localValues);
               ComposeNodeKey setKeyHash = UiNodeCompanion.setKeyHash;
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeNodeInit.updateNode(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeNodeKey setModifier = UiNodeCompanion.setModifier;
               ComposeUpdater.set(composer, setModifier, materialized);
               // The recording dot is built once and cached in the static
               // BottomSheetComposable.recordingIcon: a circle of radius 8 around (12, 12), drawn
               // as two half-arcs starting 8 to the left of centre.
               VectorIcon icon = BottomSheetComposable.recordingIcon;
               if (icon == null) {
                  VectorBuilder builder = new VectorBuilder("Filled.FiberManualRecord", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorDefaults.defaultFillType;
                  SolidFill fill = new SolidFill(ColorTokens.primary);
                  ArrayList nodes = new ArrayList<>(32);
                  nodes.add(new PathMoveTo(12.0F, 12.0F));
                  nodes.add(new PathRelativeMoveTo(-8.0F, 0.0F));
                  nodes.add(new PathRelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
                  nodes.add(new PathRelativeArcTo(8.0F, 8.0F, 0.0F, true, true, -16.0F, 0.0F));
                  VectorBuilder.addPath(builder, nodes, fill);
                  icon = builder.build();
                  BottomSheetComposable.recordingIcon = icon;
               }

               // The tint is read from the LocalAppColors value that is current at this point in
               // composition.
               long tint = ((AppColors) composer.consume(LocalAppColors.key)).iconTint;
               IconComposable.Icon(icon, null, androidx.compose.foundation.layout.d.l(modifier, 16.0F), tint, composer, 432, 0);
               SpacerComposable.spacer(composer, androidx.compose.foundation.layout.d.p(modifier, 12.0F));
               ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentCompanion.verticalTop, Alignments.start, composer, 0);
               int innerKeyHash = composer.compoundKeyHash;
               LocalValuesMap innerLocalValues = composer.currentLocalValues();
               // The inner column reuses the outer node factory and setter keys but gets its own
               // key hash and local values, and the base modifier rather than the padded one.
               ModifierChain innerMaterialized = ModifierMaterializer.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
               ComposeUpdater.set(composer, setLocalValues, innerLocalValues);
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), innerKeyHash)) {
                  ComposeNodeInit.updateNode(innerKeyHash, composer, innerKeyHash, setKeyHash);
               }

               ComposeUpdater.set(composer, setModifier, innerMaterialized);
               // recording.elapsed is formatted by Converter.formatDuration and shown in bold,
               // above the hint text in the body style.
               TextComposable.Text(StringResources.getFormattedString(R.string.recording_elapsed, new Object[]{Converter.formatDuration(recording.elapsed)}, composer), null, 0L, 0L, FontWeightHolder.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
               TextComposable.Text(StringResources.getString(R.string.tap_to_open_live, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(LocalAppTheme.key)).bodyTextStyle, composer, 0, 0, 65534);
               // The first endGroup closes the inner column and the second closes the row,
               // matching the two startReusableNode calls.
               composer.endGroup(true);
               composer.endGroup(true);
            }

            break;
         }
         case 11:
         {
            StateMutex mutex = (StateMutex) captured;
            Throwable error = (Throwable) first;
            Object value = second;
            CallContext context = (CallContext) third;
            // Kind 11 ignores its arguments: it first clears the mutex owner field through
            // ownerUpdater, then calls unlock with a null owner.
            StateMutex.ownerUpdater.set(mutex, null);
            mutex.unlock(null);
            break;
         }
         case 12:
         {
            ShareLink share = (ShareLink) captured;
            String link = share.link;
            androidx.compose.foundation.layout.b constraints = (androidx.compose.foundation.layout.b) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            constraints.getClass();
            // The change bits for constraints may be unset here: when changed & 6 is 0, either 4
            // or 2 is ORed in, depending on whether the composer saw constraints change. Example:
            // changed 16 with constraints unchanged gives 18, and 18 & 19 is 18, so the body may
            // skip; changed constraints give 20, and 20 & 19 is 16, so it renders.
            if ((((changed & 6) == 0 ? changed | (composer.changed(constraints) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The result of constraints.b() less 40 is clamped into 160 to 260: b() 360 gives
               // 260, b() 290 stays at 250, and b() 180 gives 160.
               float available = constraints.b() - 40.0F;
               DpValue size = new DpValue(available);
               DpValue maxSize = new DpValue(260.0F);
               if (size.compareTo(maxSize) > 0) {
                  size = maxSize;
               }

               DpValue minSize = new DpValue(160.0F);
               if (size.compareTo(minSize) < 0) {
                  size = minSize;
               }

               // The QR bitmap is regenerated only when the link changes or nothing is remembered
               // yet, so recompositions with the same link reuse it.
               boolean linkChanged = composer.changed(link);
               Object qrCode = composer.rememberedValue();
               if (linkChanged || qrCode == empty) {
                  qrCode = QrCodes.generate(link);
                  composer.updateRememberedValue(qrCode);
               }

               Bitmap bitmap = (Bitmap) qrCode;
               // A null result from QrCodes.generate draws nothing, leaving an empty group under a
               // separate key in its place.
               if (bitmap != null) {
                  composer.startGroup(366652495);
                  // The referral flag picks the content description for the QR image.
                  CompletedState.QrImage(new BitmapImage(bitmap),
                        StringResources.getString(share.referral ? R.string.referral_qr_description : R.string.share_web_app, composer),
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.l(constraints.a(modifier,
                        Alignments.center), size.value), ColorTokens.surface, RoundedShapes.of(16.0F)), 8.0F), composer);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(367471267);
                  composer.endGroup(false);
               }
            }

            break;
         }
         case 13:
         {
            DisposableResource resource = (DisposableResource) captured;
            Throwable error = (Throwable) first;
            Object value = second;
            CallContext context = (CallContext) third;
            // Kind 13 disposes the captured resource whether or not a Throwable was passed in.
            resource.dispose();
            break;
         }
         case 14:
         {
            LinkedIdentity identity = (LinkedIdentity) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // A linked identity offers disconnecting; a null one offers connecting.
               TextComposable.Text(StringResources.getString(identity != null ? R.string.signin_disconnect : R.string.signin_connect, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            break;
         }
         case 15:
         {
            TopicTermConcept concept = (TopicTermConcept) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The button text is the opposite of the current state: an enabled concept shows
               // disable, and a disabled one shows enable.
               TextComposable.Text(StringResources.getString(concept.enabled ? R.string.disable : R.string.enable, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            break;
         }
         // Any kind outside 0 to 15 lands here and renders the review-state title, a colon and the
         // state's label.
         default:
         {
            ConceptReviewState state = (ConceptReviewState) captured;
            ContentRowScope scope = (ContentRowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TextComposable.Text(StringResources.getString(R.string.term_topic_review_state, composer) + ": " + TermTopicUtils.getStateLabel(state, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            break;
         }
      }

      // Every branch breaks to this point, so invoke returns the unit value regardless of kind.
      return unit;
   }
}
