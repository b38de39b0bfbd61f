/*
 * Several composable bodies sit behind one three-argument invoke. classId chooses the body, and
 * holder and data carry the two captured values, which each body casts to its own types. Most
 * bodies take a layout scope, a Composer and an int of change flags. They skip when the flags and
 * the composer allow it, and otherwise emit text, icons, rows or columns. Values that must outlive
 * a recomposition are kept in the composer's remembered slot and are created on first use, when
 * that slot holds EmptyKey.EMPTY. Case 2 is different: it takes a Modifier and returns a new
 * Modifier instead of Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.galdario.R;

import java.util.ArrayList;
import java.util.Set;

public final class ComposeContentLambda3 implements ComposeLambda
{
	// Selects which of the merged lambda bodies runs in invoke
	public final int classId;
	/**
	 * Second captured value; the body chosen by classId casts it, for example to a String label, a
	 * Function1 callback or a model object.
	 */
	public final Object data;
	/**
	 * First captured value, cast per case to what that body needs, such as a DocumentStateStore
	 * icon, a ValueProvider or a Set of labels.
	 */
	public final Object holder;

	/**
	 * Builds the lambda with a String data value; the other constructor takes holder first and
	 * accepts any Object as data.
	 */
	public ComposeContentLambda3(int classId, Object holder, String data) {
		this.classId = classId;
		this.data = data;
		this.holder = holder;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3)
	{
		// Each case reads holder and data with its own casts, so classId must match the types the
		// lambda was built with, or a ClassCastException follows.
		switch (classId)
		{
			case 0: {
				DocumentStateStore query = (DocumentStateStore) this.holder;
				String match = (String) this.data;
				ColumnScope SearchScope = (ColumnScope) p1;
				Composer composer = (Composer) p2;
				int flag = (Integer) p3;

				SearchScope.getClass();
				// Skips only when the flags masked by 17 equal 16 and the composer allows
				// skipping: a flag of 16 gives 16 and may skip, while a flag of 17 gives 17 and
				// always draws.
				if (((flag & 17) == 16) && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					FindReplaceIcons.icon(query, null, androidx.compose.foundation.layout.d.l(ModifierCompanion.INSTANCE, 18.0F), 0L, composer, 432, 8);
					SupportUtils.emitNode(composer, androidx.compose.foundation.layout.d.p(ModifierCompanion.INSTANCE, 5.0F));

					// The Comparator2 is created once and kept in the remembered slot, so later
					// recompositions pass the same function to withProperties.
					Object newFn = composer.rememberedValue();
					if (newFn == EmptyKey.EMPTY) {
						newFn = new Comparator2(24);
						composer.updateRememberedValue(newFn);
					}
					Function1 properties = (Function1) newFn;
					TextComposable.text(match, BackgroundKt.withProperties(ModifierCompanion.INSTANCE, properties), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3504, 116732);
				}

				return Unit.INSTANCE;
			}
			case 1: {
				String text = (String) this.data;
				VerticalAlignment2 searchResultElement = (VerticalAlignment2) this.holder;
				ComposeScope textFieldScope = (ComposeScope) p1;
				Composer critical = (Composer) p2;
				int snippet = (Integer) p3;

				textFieldScope.getClass();
				if ((((snippet & 17) == 16) && critical.getSkipping())) {
					critical.skipToGroupEnd();
				} else {
					Modifier modifier = androidx.compose.foundation.layout.c.j(ModifierCompanion.INSTANCE, 12.0F, 4.0F, 4.0F, 4.0F);
					VerticalAlignment verticalAlignment = Alignments.rowAlignment;
					RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(AlignmentCompanion.rowArrangement, verticalAlignment, critical, 48);
					// Node setup follows a fixed order: capture the key hash, the local map and
					// the materialized modifier; open a reusable node; create it when inserting or
					// reuse it otherwise; then set the measure policy, the locals, the key hash
					// and the modifier.
					int compositeKeyHash = critical.compoundKeyHash;
					CompositionContext currentCompositionLocalMap = critical.currentCompositionLocalMap();
					Modifier materializedModifier = ComposedModifier.materialize(critical, modifier);
					ComposeNode.Companion.getClass();
					ComposeNodeFactory factory = ComposeNodeCompanion.nodeFactory;
					critical.startReusableNode();
					if (critical.inserting) {
						critical.createNode(factory);
					} else {
						critical.useNode();
					}

					ComposeUpdater.set(critical, ComposeNodeCompanion.setMeasurePolicy, rowMeasurePolicy);
					ComposeUpdater.set(critical, ComposeNodeCompanion.setCompositionLocalMap, currentCompositionLocalMap);
					ComposeNodeKey setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
					// The key hash is written on insertion, or when the remembered value no longer
					// matches compoundKeyHash, so an unchanged node skips this update.
					if (critical.inserting || !Strings.safeEquals(critical.rememberedValue(), compositeKeyHash)) {
						ComposeNodeInit.updateKeyHash(compositeKeyHash, critical, compositeKeyHash, setCompositeKeyHash);
					}

					ComposeUpdater.set(critical, ComposeNodeCompanion.setModifier, materializedModifier);

					TextStyle composer = ((AppTheme) critical.consume(LocalContentColor.current)).textStyle;
					// Weight 1 with fill lets the text take the row width left after the icon
					// button, which is placed after it.
					LayoutWeightElement dpOrUnspecified = new LayoutWeightElement(1.0F, true);
					TextComposable.text(text, dpOrUnspecified, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer, critical, 0, 0, 65532);
					Coroutines.iconButton(searchResultElement, null, false, null, null, null, CollectionUtil.iconContent, critical, 805306368, 510);
					// Closes the row node opened by startReusableNode.
					critical.end(true);
				}
				return Unit.INSTANCE;
			}
			case 2: {
				VersionMigration migration = (VersionMigration) this.holder;
				Function1 onMigrationSelected = (Function1) this.data;
				Modifier composedModifier = (Modifier) p1;
				Composer composer = (Composer) p2;
				((Integer) p3).getClass();
				composedModifier.getClass();
				// Opens a replace group that end(false) closes just before the Modifier is
				// returned.
				composer.startReplaceGroup(125864590);

				EventMap parent = (EventMap) composer.consume(ModifierLocals.localParent);
				Object fn = composer.rememberedValue();
				if (fn == EmptyKey.EMPTY) {
					// Built once and remembered, so the same PositionInfo, holding a one-item list
					// of the migration and the selection callback, is reused across
					// recompositions.
					fn = new PositionInfo(CollectionUtil.listOf(migration), onMigrationSelected);
					composer.updateRememberedValue(fn);
				}

				PositionInfo prevChild = (PositionInfo) fn;
				((ItemRegistry) composer.consume(ModifierLocals.localRegistry)).items.put(prevChild.childId, prevChild);
				boolean childChanged = composer.changed(prevChild);
				Object placedCallback = composer.rememberedValue();
				// The placement callback is rebuilt when the composer reports that prevChild
				// changed, or when nothing is remembered yet.
				if (childChanged || placedCallback == EmptyKey.EMPTY) {
					placedCallback = new CallbackLambda(14, prevChild);
					composer.updateRememberedValue(placedCallback);
				}

				Modifier positioned = androidx.compose.ui.layout.a.d(composedModifier, (Function1) placedCallback);
				// Uses | rather than || so both changed calls always run; the focus callback is
				// rebuilt when parent or prevChild changed, or when nothing is remembered yet.
				boolean targetChanged = composer.changed(parent) | composer.changed(prevChild);
				Object focusCallback = composer.rememberedValue();
				if (targetChanged || focusCallback == EmptyKey.EMPTY) {
					focusCallback = new BinaryLambda(parent, 8, prevChild);
					composer.updateRememberedValue(focusCallback);
				}
				Modifier result = androidx.compose.ui.focus.a.b(positioned, (Function1) focusCallback);
				composer.end(false);
				return result;
			}
			case 3: {
				ValueProvider accountId = (ValueProvider) this.holder;
				Item provider = (Item) this.data;
				ColumnScope textScope = (ColumnScope) p1;
				Composer composer = (Composer) p2;
				int changed = (Integer) p3;

				textScope.getClass();
				if (((changed & 17) == 16) && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String name = accountId.lookup(provider.id);
					// Falls back to the raw id as text when the lookup has no name; for example,
					// id 42 is shown as "42".
					if (name == null) {
						name = String.valueOf(provider.id);
					}
					// The resolved name fills the single format argument of the unmerge_currently
					// string resource.
					String text = StringResources.formatString(R.string.unmerge_currently, new Object[]{name}, composer);
					TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}
				return Unit.INSTANCE;
			}
			case 4: {
				Function1 onValueChange = (Function1) this.holder;
				ReportTemplate language = (ReportTemplate) this.data;
				ColumnScope it = (ColumnScope) p1;
				Composer composer = (Composer) p2;
				int dirty = (Integer) p3;

				it.getClass();
				// Adds 4 or 2 to the flags when bits 6 are unset, depending on changedInstance.
				// Dirty 16 with an unchanged scope becomes 18, and 18 & 19 is 18, so it may skip.
				// With a changed scope it becomes 20, giving 16, so it draws.
				if (((((dirty & 6) == 0) ? dirty | (composer.changedInstance(it) ? 4 : 2) : dirty) & 19) == 18 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The label comes from applying the holder function to the template held in
					// data.
					String label = (String) onValueChange.invoke(language);
					Modifier labelModifier = it.applyTo(ModifierCompanion.INSTANCE);
					TextComposable.text(label, labelModifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 384, 126972);

					SupportUtils.emitNode(composer, androidx.compose.foundation.layout.d.p(ModifierCompanion.INSTANCE, 8.0F));
					DocumentStateStore arrow = ArrowIcons.arrowDropDown;
					// The arrow vector is built on first use and stored in the static
					// ArrowIcons.arrowDropDown, so every later call shares one instance.
					if (arrow == null) {
						VectorBuilder builder = new VectorBuilder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int fillType = ColorKt.defaultFillType;
						SolidColor fill = new SolidColor(ColorTokens.defaultColor);
						ArrayList path = new ArrayList<>(32);
						// In the 24 by 24 viewport the path starts at (7,10), runs to (12,15),
						// then to (17,10), and closes, giving a downward triangle.
						path.add(new MoveTo(7.0F, 10.0F));
						path.add(new RelativeLineTo(5.0F, 5.0F));
						path.add(new RelativeLineTo(5.0F, -5.0F));
						path.add(Close.INSTANCE);
						VectorBuilder.addPath(builder, path, fill);
						arrow = builder.build();
						ArrowIcons.arrowDropDown = arrow;
					}

					FindReplaceIcons.icon(arrow, null, null, 0L, composer, 48, 12);
				}
				return Unit.INSTANCE;
			}
			case 5: {
				VerticalAlignment2 cornerShape = (VerticalAlignment2) this.holder;
				RecordingState item = (RecordingState) this.data;
				ListItemScope listItemScope = (ListItemScope) p1;
				Composer composer = (Composer) p2;
				int changed = (Integer) p3;

				listItemScope.getClass();
				if (((changed & 17) == 16) && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Modifier p = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.a, 16.0F);
					// Surface colours come from the containerColor of the AppColors read through
					// the AppTheme2.currentColors local.
					Coroutines.surface(cornerShape, p, false, null,
							ViewModelUtils.colorsFor(((AppColors) composer.consume(AppTheme2.currentColors)).containerColor, composer), null,
							Coroutines.composableLambda(-338435929, new ComposeLambda2(10, item), composer), composer, 100663344);
				}
				return Unit.INSTANCE;
			}
			case 6: {
				ValueProvider selectedLanguage = (ValueProvider) this.holder;
				ValueState onValueChange = (ValueState) this.data;
				ComposeScope menuScope = (ComposeScope) p1;
				Composer v = (Composer) p2;
				int flags = (Integer) p3;

				menuScope.getClass();
				if ((((flags & 17) == 16) && v.getSkipping())) {
					v.skipToGroupEnd();
				} else {
					// Reads the current language from the holder each time the body runs, while
					// the change listener wrapping data is remembered only once.
					String languageObtainedRequiredSearch = (String) selectedLanguage.getValue();
					Object remembered = v.rememberedValue();
					if (remembered == EmptyKey.EMPTY) {
						remembered = new ValueListener(onValueChange, 22);
						v.updateRememberedValue(remembered);
					}

					Function1 lang = (Function1) remembered;
					LanguageDropdown.content(languageObtainedRequiredSearch, lang, v, 3072);
					return Unit.INSTANCE;
				}
				return Unit.INSTANCE;
			}
			default: {
				String text = (String) this.data;
				Set selectedLabelSet = (Set) this.holder;
				ColumnScope q = (ColumnScope) p1;
				Composer composer = (Composer) p2;
				int flags = (Integer) p3;
				q.getClass();
				if (((flags & 17) == 16) && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					FillElement fill = androidx.compose.foundation.layout.d.a;
					// Builds a column node in the same setup order as case 1, holding the heading
					// text and then the joined label line.
					ColumnMeasurePolicy part = ColumnLayout.columnMeasurePolicy(AlignmentCompanion.columnArrangement, Alignments.columnAlignment, composer, 0);
					int keyHash = composer.compoundKeyHash;
					CompositionContext instance = composer.currentCompositionLocalMap();
					Modifier materialized = ComposedModifier.materialize(composer, fill);

					ComposeNode.Companion.getClass();
					ComposeNodeFactory nodeFactory = ComposeNodeCompanion.nodeFactory;
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, part);
					ComposeUpdater.set(composer, ComposeNodeCompanion.setCompositionLocalMap, instance);
					ComposeNodeKey keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash;
					if (composer.inserting || !Strings.safeEquals(composer.rememberedValue(), keyHash)) {
						ComposeNodeInit.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
					}
					ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, materialized);
					TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
					// The label string is computed inside a replace group that end(false) closes
					// before the second Text is emitted.
					composer.startReplaceGroup(-2114910410);
					Iterable iterable = (Iterable) selectedLabelSet;
					Object separator = composer.rememberedValue();
					if (separator == EmptyKey.EMPTY) {
						separator = new Comparator2(8);
						composer.updateRememberedValue(separator);
					}
					// Joins the set's labels through the remembered Comparator2 transform; an
					// empty set, or labels that join to only whitespace, shows the none string
					// instead.
					String joinedLabels = CollectionUtils.joinToString(iterable, null, null, null, (Function1) separator, 31);
					String selectedLabels = StringUtils.isBlank(joinedLabels) ? StringResources.getString(R.string.none, composer) : joinedLabels;
					composer.end(false);

					// Draws the selected labels in the theme's secondaryTextColor, under the
					// heading text in the same column.
					TextComposable.text(selectedLabels, null, ((AppColors) composer.consume(AppTheme2.currentColors)).secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
					// Closes the column node opened by startReusableNode.
					composer.end(true);
				}

				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Same fields as the other constructor, but holder comes first and data is typed as Object, so
	 * it can carry functions, sets or model objects.
	 */
	public ComposeContentLambda3(Object holder, int classId, Object data) {
		this.classId = classId;
		this.holder = holder;
		this.data = data;
	}
}
