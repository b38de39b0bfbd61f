/*
 * Composes a share screen as one column with these parts in order: title and hint, the
 * ShareHeader, the cached scan bitmap, a code label split around a join link inside a surface,
 * share and print buttons, a listener summary with one row per listener, and a bottom row with a
 * toggle and a close button. All inputs come from the constructor fields, and invoke reads them on
 * each recomposition. Actions that capture changing values (share, per-listener tap, toggle) are
 * kept with rememberedValue and rebuilt only when their inputs change. Each layout node follows
 * the same sequence: start or reuse the node, set the policy, locals, key hash and modifier,
 * compose the children, then end.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.Arrays;
import java.util.Locale;

public final class ShareContent implements ComposeLambda {
   public final ShareState scanState;
   /**
    * May be null. When it is, the listener count and average come from stats, no listener rows are
    * shown, and the toggle is built as inactive.
    */
   public final ShareSummary summary;
   public final boolean enabled;
   public final Callback2 onItemClick;
   public final Clock2 onCheckIn;
   public final Clock2 onRetry;
   public final Clock2 onShare;
   public final Callback2 onDone;
   /**
    * Never null-checked. Its imageData feeds the bitmap cache, and the share action and the code
    * label content both capture it.
    */
   public final ScanData scan;
   /**
    * May be null. It is read only when summary is null, and if both are null the listener count is
    * 0.
    */
   public final ShareStats stats;
   public final Context context;
   public final Clock2 onPrint;
   /**
    * Captured by the per-listener tap actions and the toggle action, so a new instance rebuilds
    * both.
    */
   public final CoroutineScopeHolder resources;
   public final Callback2 onGuestTap;
   public final GaldaRioApp app;
   public final Clock2 onToggle;
   public final Clock2 onClose;

   public ShareContent(ShareState scanState, ShareSummary summary, boolean enabled, Callback2 onItemClick, Clock2 onCheckIn,
         Clock2 onRetry, Clock2 onShare, Callback2 onDone, ScanData scan, ShareStats stats, Context context, Clock2 onPrint,
         CoroutineScopeHolder resources, Callback2 onGuestTap, GaldaRioApp app, Clock2 onToggle, Clock2 onClose) {
      this.scanState = scanState;
      this.summary = summary;
      this.enabled = enabled;
      this.onItemClick = onItemClick;
      this.onCheckIn = onCheckIn;
      this.onRetry = onRetry;
      this.onShare = onShare;
      this.onDone = onDone;
      this.scan = scan;
      this.stats = stats;
      this.context = context;
      this.onPrint = onPrint;
      this.resources = resources;
      this.onGuestTap = onGuestTap;
      this.app = app;
      this.onToggle = onToggle;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      VerticalAlignment top = Alignments.top;
      // Skips when nothing changed and the composer allows skipping.
      if ((changed & 0x11) == 16 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         FillElement fillWidth = androidx.compose.foundation.layout.d.a;
         UiModifier columnModifier = androidx.compose.foundation.layout.c.i(BaseNode.combine(fillWidth, BaseNode.localDensity(composer)), 20.0F, 0.0F, 2);
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         // Stacks children from the top and centers them horizontally.
         ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
         int columnKeyHash = composer.compoundKeyHash;
         LocalValues columnLocals = composer.currentLocals();
         UiModifier columnMaterialized = ComposedModifier.composed(composer, columnModifier);
         ComposeNodeFactory constructor = ComposeNodeCompanion.constructor;
         composer.startReusableNode();
         // Inserting means this slot is being composed for the first time, so a new node is
         // created. Otherwise the existing node is reused and its properties are updated below.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeKey setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
         ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         ComposeNodeKey setLocals = ComposeNodeCompanion.setLocals;
         ComposeUpdater.set(composer, setLocals, columnLocals);
         ComposeNodeKey setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
         // The key hash is written only on insert or when the stored value differs, which avoids a
         // redundant update on every recomposition.
         if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), columnKeyHash)) {
            ComposeNodeInit.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
         }

         ComposeNodeKey setModifier = ComposeNodeCompanion.setModifier;
         ComposeUpdater.set(composer, setModifier, columnMaterialized);
         TextComposable.text(StringResources.get(R.string.aud_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, SparseArrays.typography(composer).titleLarge, composer, 0, 0,
               65534);
         String hint = StringResources.get(R.string.aud_share_hint, composer);
         TextAppearance hintStyle = SparseArrays.typography(composer).bodyMedium;
         long hintColor = SparseArrays.colors(composer).onSurfaceVariant;
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         TextComposable.text(hint, androidx.compose.foundation.layout.c.k(modifier, 0.0F, 4.0F, 0.0F, 10.0F, 5), hintColor, 0L, null, 0L, null, 0L,
               0, false, 0, 0, hintStyle, composer, 48, 0, 65528);
         ShareState scanState = this.scanState;
         ShareSummary summary = this.summary;
         // Passes the state, the possibly null summary, the enabled flag and the five header
         // callbacks on to ShareHeader.
         ShareHeader.show(scanState, summary, this.enabled, this.onItemClick, this.onCheckIn, this.onRetry, this.onShare, this.onDone, 0, null, composer, 72, 768);
         SupportUtils.emitNode(composer, androidx.compose.foundation.layout.d.f(modifier, 12.0F));
         ScanData scan = this.scan;
         // Decoding imageData into a Bitmap is cached in the composer's slot. It is redone only
         // when imageData changes, or on first composition, when the slot still holds EMPTY.
         boolean imageChanged = composer.changed(scan.imageData);
         Object cachedBitmap = composer.rememberedValue();
         EmptyMarker empty = ComposeEmptyKeys.EMPTY;
         if (imageChanged || cachedBitmap == empty) {
            cachedBitmap = ScanImages.toBitmap(scan.imageData);
            composer.updateRememberedValue(cachedBitmap);
         }

         Bitmap bitmap = (Bitmap) cachedBitmap;
         // Each branch uses its own replace-group key, so when the bitmap appears or disappears
         // the group content is replaced rather than diffed against the other branch.
         if (bitmap != null) {
            composer.startReplaceGroup(528278459);
            CompletedState.image(new ScannedImage(bitmap), StringResources.get(R.string.aud_print_scan, composer),
                  androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.l(modifier,
                  220.0F), ColorTokens.white, DpFactory.of(12.0F)), 6.0F), composer);
            composer.end(false);
         } else {
            composer.startReplaceGroup(528699377);
            composer.end(false);
         }

         String codeLabel = StringResources.get(R.string.aud_code_label, composer);
         // Splits the code label around the join link.
         int linkIndex = StringsUtil.indexOf(codeLabel, "speak.example/join", 0, 6);
         // Example: for "Open speak.example/join now", linkIndex is 5 and the parts are "Open ",
         // the link and " now". The 18 is the link's length, so the last substring starts just
         // after it. With no match, the whole label is the first part and the other two are empty.
         LabelParts labelParts = linkIndex < 0 ? new LabelParts(codeLabel, "", "")
               : new LabelParts(codeLabel.substring(0, linkIndex), "speak.example/join", codeLabel.substring(linkIndex + 18));
         // The surface content is a composable lambda built from the scan, the value 2 and the
         // label parts.
         SurfaceComposables.surface(androidx.compose.foundation.layout.c.k(fillWidth, 0.0F, 12.0F, 0.0F, 0.0F, 13), DpFactory.of(16.0F), SparseArrays.colors(composer).surfaceContainer, 0L,
               0.0F, 0.0F, null, ComposableFactory.composableLambda(-1416566346, new LabelContent(scan, 2, labelParts), composer), composer, 12582918, 120);
         String timeNote = StringResources.get(R.string.aud_share_time_note, composer);
         TextAppearance noteStyle = SparseArrays.typography(composer).bodySmall;
         long noteColor = SparseArrays.colors(composer).onSurfaceVariant;
         TextComposable.text(timeNote, androidx.compose.foundation.layout.c.k(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), noteColor, 0L, null, 0L,
               new ClickTextSpec(3), 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 65016);
         UiModifier actionsModifier = androidx.compose.foundation.layout.c.k(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
         // Lays out the action buttons in a row with 8 dp between them, aligned to the top.
         RowPolicy actionsPolicy = RowLayout.rowMeasure(new DpValue(8.0F), top, composer, 6);
         int actionsKeyHash = composer.compoundKeyHash;
         LocalValues actionsLocals = composer.currentLocals();
         UiModifier actionsMaterialized = ComposedModifier.composed(composer, actionsModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, actionsPolicy);
         ComposeUpdater.set(composer, setLocals, actionsLocals);
         if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), actionsKeyHash)) {
            ComposeNodeInit.applyKeyHash(actionsKeyHash, composer, actionsKeyHash, setCompositeKeyHash);
         }

         ComposeUpdater.set(composer, setModifier, actionsMaterialized);
         Context context = this.context;
         // Uses | rather than ||, so both changedInstance checks always run and the remembered
         // slots are read in the same order on every pass.
         boolean shareChanged = composer.changedInstance(context) | composer.changedInstance(scan);
         Object shareAction = composer.rememberedValue();
         if (shareChanged || shareAction == empty) {
            // The share action captures context and scan as they are at creation, which is why
            // either instance changing forces a rebuild.
            shareAction = new ContextAction(context, 2, scan);
            composer.updateRememberedValue(shareAction);
         }

         ComposableFactory.outlinedButton((Clock2) shareAction, null, false, null, null, null, null, null, ComposableFactory.shareButtonContent, composer, 805306368, 510);
         ComposableContent printContent = ComposableFactory.printButtonContent;
         ComposableFactory.textButton(this.onPrint, null, false, null, null, null, null, printContent, composer, 805306368, 510);
         // Closes the actions row node opened above.
         composer.end(true);
         SupportUtils.emitNode(composer, androidx.compose.foundation.layout.d.f(modifier, 14.0F));
         ShareStats stats = this.stats;
         int listenerCount;
         // Prefers the summary's count, then the stats count, else 0. For example, a null summary
         // with stats reporting 3 listeners gives 3.
         if (summary != null) {
            listenerCount = summary.listenerCount;
         } else if (stats != null) {
            listenerCount = stats.listenerCount;
         } else {
            listenerCount = 0;
         }

         CoroutineScopeHolder resources = this.resources;
         // With zero listeners only a placeholder line is shown and no listener rows are composed.
         if (listenerCount == 0) {
            composer.startReplaceGroup(532064086);
            String noneYet = StringResources.get(R.string.aud_none_yet, composer);
            TextAppearance noneStyle = SparseArrays.typography(composer).bodyMedium;
            TextComposable.text(noneYet, null, SparseArrays.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, noneStyle, composer, 0, 0, 65530);
            composer.end(false);
         } else {
            composer.startReplaceGroup(532342559);
            // The format arguments are the count, the language count clamped to at least 1 (1 when
            // summary is null), and the average with one decimal in Locale.ROOT, so the decimal
            // separator is always a dot. For example, 4.25 is shown as "4.3" and 3 as "3.0".
            TextComposable.text(StringResources.getFormatted(R.string.aud_summary,
                  new Object[]{listenerCount, Math.max(1, summary != null ? summary.languageCount : 1),
                  String.format(Locale.ROOT, "%.1f",
                  Arrays.copyOf(new Object[]{Double.valueOf(summary != null ? summary.average : stats != null ? stats.average : 1.0)}, 1))}, composer),
                  null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, SparseArrays.typography(composer).bodyMedium, composer, 0, 0, 65534);
            // Rows come only from summary. When the count came from stats, the summary line still
            // shows but this loop runs over an empty collection.
            for (ListenerInfo listener : summary != null ? summary.listeners : EmptyItems.INSTANCE) {
               UiModifier rowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.a, 0.0F, 2.0F,
                     1);
               VerticalAlignment centerVertically = Alignments.centerVertically;
               RowPolicy rowPolicy = RowLayout.rowMeasure(Arrangements.start, centerVertically, composer, 48);
               int rowKeyHash = composer.compoundKeyHash;
               LocalValues rowLocals = composer.currentLocals();
               UiModifier rowMaterialized = ComposedModifier.composed(composer, rowModifier);
               ComposeNodeFactory rowConstructor = ComposeNodeCompanion.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(rowConstructor);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, rowPolicy);
               ComposeUpdater.set(composer, ComposeNodeCompanion.setLocals, rowLocals);
               ComposeNodeKey rowSetKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
               if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), rowKeyHash)) {
                  ComposeNodeInit.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
               }

               ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, rowMaterialized);
               composer.startReplaceGroup(-217233099);
               String name = listener.name;
               // A blank name falls back to the localized guest string.
               if (StringsUtil.isBlank(name)) {
                  name = StringResources.get(R.string.aud_guest, composer);
               }

               composer.end(false);
               TextComposable.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               SupportUtils.emitNode(composer, androidx.compose.foundation.layout.d.p(modifier, 8.0F));
               // Builds the detail line from the language name, a middle dot separator and either
               // the heard or the read label, depending on listener.heard.
               String details = ComposeNodeInit.join(LanguageCatalog.getLanguageName(listener.lang), " \u00b7 ", StringResources.get(listener.heard ? R.string.aud_heard : R.string.aud_read, composer));
               TextAppearance detailsStyle = ((TypographySet) composer.consume(TypographyLocals.localTypography)).labelMedium;
               TextComposable.text(details, null, ((ColorPalette) composer.consume(ColorPaletteLocals.localColorPalette)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 65530);
               // A filling spacer with weight 1 takes the leftover width, pushing the item button
               // to the row's end.
               SupportUtils.emitNode(composer, new LayoutWeightElement(1.0F, true));
               // The tap action is rebuilt when the listener, resources or onGuestTap changes.
               // Each row reads its own slot because the read happens inside that row's node
               // group.
               boolean itemChanged = composer.changedInstance(listener) | composer.changedInstance(resources);
               Callback2 onGuestTap = this.onGuestTap;
               boolean itemActionChanged = itemChanged | composer.changed(onGuestTap);
               Object itemAction = composer.rememberedValue();
               if (itemActionChanged || itemAction == empty) {
                  itemAction = new ActionRunnable(listener, resources, onGuestTap, 3);
                  composer.updateRememberedValue(itemAction);
               }

               ComposableFactory.listItem((Clock2) itemAction, null, false, null, null, null, ComposableFactory.itemButtonContent, composer, 805306368, 510);
               // Ends this row's node. The end after the loop closes the replace group of the
               // non-empty branch.
               composer.end(true);
            }

            composer.end(false);
         }

         boolean active;
         // active is true only when summary is non-null and its active flag is set.
         if (summary != null && summary.active) {
            active = true;
         } else {
            active = false;
         }

         UiModifier bottomModifier = androidx.compose.foundation.layout.c.k(modifier, 0.0F, 10.0F, 0.0F, 20.0F, 5);
         RowPolicy bottomPolicy = RowLayout.rowMeasure(new DpValue(8.0F), top, composer, 6);
         int bottomKeyHash = composer.compoundKeyHash;
         LocalValues bottomLocals = composer.currentLocals();
         UiModifier bottomMaterialized = ComposedModifier.composed(composer, bottomModifier);
         ComposeNodeFactory bottomConstructor = ComposeNodeCompanion.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(bottomConstructor);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, bottomPolicy);
         ComposeUpdater.set(composer, ComposeNodeCompanion.setLocals, bottomLocals);
         ComposeNodeKey bottomSetKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
         if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), bottomKeyHash)) {
            ComposeNodeInit.applyKeyHash(bottomKeyHash, composer, bottomKeyHash, bottomSetKeyHash);
         }

         ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, bottomMaterialized);
         boolean scopeChanged = composer.changedInstance(resources);
         GaldaRioApp app = this.app;
         // changedBoolean records active, so flipping it rebuilds the toggle action, which
         // captures the value at creation.
         boolean appChanged = scopeChanged | composer.changedInstance(app) | composer.changedBoolean(active);
         Clock2 onToggle = this.onToggle;
         boolean toggleChanged = appChanged | composer.changed(onToggle);
         Object toggleAction = composer.rememberedValue();
         if (toggleChanged || toggleAction == empty) {
            toggleAction = new ToggleAction(resources, onToggle, app, active);
            composer.updateRememberedValue(toggleAction);
         }

         // The toggle's label is a composable lambda built from the same active value.
         ComposableFactory.textButton((Clock2) toggleAction, null, false, null, null, null, null, ComposableFactory.composableLambda(1882266756, new ToggleLabel(active, 0), composer), composer, 805306368,
               510);
         ComposableContent closeContent = ComposableFactory.closeButtonContent;
         ComposableFactory.textButton(this.onClose, null, false, null, null, null, null, closeContent, composer, 805306368, 510);
         // The first end closes the bottom row, and the second closes the outer column opened at
         // the top.
         composer.end(true);
         composer.end(true);
      }

      return UnitValue.INSTANCE;
   }
}
