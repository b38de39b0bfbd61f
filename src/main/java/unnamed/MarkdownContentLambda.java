/*
 * Two-argument function with two unrelated behaviours chosen by kind, both driven by the captured
 * list of strings. Kind 0 is composable content that lays the list out as simple markdown lines in
 * a column: pipe tables, '# ' and '## ' headings, '- ' or '* ' bullets, blank spacers and plain
 * body text. Any other kind searches a character sequence from a start index for the earliest
 * occurrence of any listed string. It returns a pair of that position and the match's length, or
 * null. The composable branch walks the lines with a shared index, which table handling advances
 * by several lines at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class MarkdownContentLambda implements TwoArgFunction {
    public final int $kind;
    public final List $items;

    public MarkdownContentLambda(int kind, List items) {
        $kind = kind;
        $items = items;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.$kind;
        List items = this.$items;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    HorizontalAlignment columnAlignment = Alignments.columnAlignment;
                    // When the low two change bits equal 2 and the composer reports it can skip,
                    // nothing is emitted and the previous output stays. Otherwise the whole column
                    // is emitted again.
                    if ((changed & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The outer column uses the default column arrangement and alignment. The
                        // same alignment is reused for the table column below.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, columnAlignment, composer, 0);
                        int hash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = NodeOps.nodeFactory;
                        // Begins the column's layout node. A fresh node is created while
                        // inserting, otherwise the existing one is reused, and then its measure
                        // policy, locals, composite hash and modifier are applied.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, NodeOps.setLocals, locals);
                        CompositeHashSetter hashSetter = NodeOps.setCompositeHash;
                        // The composite hash is written only on first insert or when the
                        // remembered value differs, so a recomposition that changes nothing skips
                        // the update.
                        if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), hash)) {
                            NodeHelpers.applyCompositeHash(hash, composer, hash, hashSetter);
                        }
                        NodeUpdater.set(composer, NodeOps.setModifier, materialized);
                        composer.startGroup(-281606197);
                        // The index walks the lines by hand rather than with a for-each, because a
                        // table consumes several lines at once and jumps past them.
                        int index = 0;
                        while (index < items.size()) {
                            // Each line gets its own group. The group is opened here and closed
                            // either at the end of the loop body or inside table handling just
                            // before continue.
                            composer.startGroup(-139827722);
                            String line = (String) items.get(index);
                            tableCheck: {
                                // a table is a "|...|" header row followed by a row of "---" separator cells
                                if (StringMatching.startsWithText(StringOps.trimText(line).toString(), "|", false)
                                        && StringMatching.endsWithText(StringOps.trimText(line).toString(), "|")) {
                                    // When the header-like row is the last line, an empty next
                                    // line is split instead, so the null from elementOrNull never
                                    // reaches splitTableCells.
                                    String nextLine = (String) CollectionHelpers.elementOrNull(index + 1, items);
                                    if (nextLine == null) {
                                        nextLine = "";
                                    }
                                    ArrayList separatorCells = ChatMessageComposables.splitTableCells(nextLine);
                                    // If the next line splits into no cells, the line is not a
                                    // table and falls through to the heading, bullet and text
                                    // checks below.
                                    if (!separatorCells.isEmpty()) {
                                        separatorCheck: {
                                            if (!separatorCells.isEmpty()) {
                                                Iterator iterator = separatorCells.iterator();
                                                String cell;
                                                Pattern pattern;
                                                // Every separator cell must match :?-{3,}:?, meaning
                                                // three or more dashes with an optional colon at
                                                // either end, such as --- or :---:. Running out of
                                                // cells means all of them matched, and the table is
                                                // drawn. The first cell that fails, such as --,
                                                // leaves the table check, and the line then ends up
                                                // as body text because it starts with '|'.
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break separatorCheck;
                                                    }
                                                    cell = (String) iterator.next();
                                                    pattern = Pattern.compile(":?-{3,}:?");
                                                } while (pattern.matcher(cell).matches());
                                                break tableCheck;
                                            }
                                        }
                                        composer.startGroup(-139642063);
                                        // The header row is split here and later handed to every
                                        // row's content lambda; it is not drawn as a row of its
                                        // own.
                                        ArrayList headerCells = ChatMessageComposables.splitTableCells(line);
                                        ArrayList rows = new ArrayList<>();
                                        // Skips the header and separator lines. The loop then
                                        // takes each following line whose trimmed form starts and
                                        // ends with '|' as a data row. For example, the lines '| A
                                        // | B |', '|---|---|', '| 1 | 2 |', '| 3 | 4 |' and 'text'
                                        // at index 0 yield two rows and leave index at 4, so
                                        // 'text' is handled next.
                                        index += 2;
                                        for (; index < items.size() && StringMatching.startsWithText(StringOps.trimText((String) items.get(index)).toString(), "|", false)
                                                && StringMatching.endsWithText(StringOps.trimText((String) items.get(index)).toString(), "|"); index++) {
                                            rows.add(ChatMessageComposables.splitTableCells((String) items.get(index)));
                                        }
                                        // The table is its own column node, with 8 units between
                                        // rows, built with the same create-or-reuse node sequence
                                        // as the outer column.
                                        SpacedArrangement spacing = new SpacedArrangement(8.0F);
                                        UiModifier tableModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.a,
                                                0.0F, 4.0F, 1);
                                        ColumnMeasurePolicy tablePolicy = ColumnLayout.measurePolicy(spacing, columnAlignment, composer, 6);
                                        int tableHash = composer.compoundKeyHash;
                                        LocalsMap tableLocals = composer.currentLocals();
                                        UiModifier tableMaterialized = ModifierMaterializer.materialize(composer, tableModifier);
                                        NodeFactory tableFactory = NodeOps.nodeFactory;
                                        composer.startNode();
                                        if (composer.inserting) {
                                            composer.createNode(tableFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, tablePolicy);
                                        NodeUpdater.set(composer, NodeOps.setLocals, tableLocals);
                                        CompositeHashSetter tableHashSetter = NodeOps.setCompositeHash;
                                        if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), tableHash)) {
                                            NodeHelpers.applyCompositeHash(tableHash, composer, tableHash, tableHashSetter);
                                        }
                                        NodeUpdater.set(composer, NodeOps.setModifier, tableMaterialized);
                                        composer.startGroup(-151161250);
                                        // Each data row becomes a surface with 8-unit rounded
                                        // corners. Its content is a remembered lambda holding the
                                        // header cells and that row's cells.
                                        for (List row : (ArrayList<List>) rows) {
                                            CornerShape shape = CornerShapes.rounded(8.0F);
                                            SurfaceComposable.surface(androidx.compose.foundation.layout.d.a, shape, 0L, 0L, 1.0F, 0.0F, null,
                                                    ComposableLambdas.remember(1123373050, new ContentLambda(headerCells, 10, row), composer), composer, 12607494, 108);
                                        }
                                        // Closes, in order, the rows group, the table node, the
                                        // table group and the per-line group. Continue then skips
                                        // the index++ and group close at the end of the loop.
                                        // Those would otherwise close one group too many and step
                                        // past the first line after the table.
                                        composer.endGroup(false);
                                        composer.endGroup(true);
                                        composer.endGroup(false);
                                        composer.endGroup(false);
                                        continue;
                                    }
                                }
                            }
                            // Line types are tested in order: a '## ' subheading, then a '# '
                            // heading. Anything not starting with '- ' or '* ' is a blank spacer
                            // or body text, and the rest are bullets. These prefix tests use the
                            // untrimmed line, so indented markers are shown as body text.
                            if (StringMatching.startsWithText(line, "## ", false)) {
                                composer.startGroup(-137556786);
                                // Only the prefix is removed. Unlike body and bullet text, any
                                // '**' stays in the title drawn with the subheading style and
                                // weight.
                                String title = StringOps.removePrefixText("## ", line);
                                TextStyleSpec subheadingStyle = ((TypographySet) composer.readLocal(TypographyLocals.localTypography)).subheadingStyle;
                                FontWeightSpec weight = FontWeightSpec.subheadingWeight;
                                TextComposable.text(title, androidx.compose.foundation.layout.c.k(modifier, 0.0F, 8.0F, 0.0F, 2.0F, 5), 0L, 0L,
                                        weight, 0L, null, 0L, 0, false, 0, 0, subheadingStyle, composer, 196656, 0, 65500);
                                composer.endGroup(false);
                            } else if (StringMatching.startsWithText(line, "# ", false)) {
                                composer.startGroup(-137253327);
                                // Same as the subheading case, but with the heading style and
                                // heading weight.
                                String title = StringOps.removePrefixText("# ", line);
                                TextStyleSpec headingStyle = ((TypographySet) composer.readLocal(TypographyLocals.localTypography)).headingStyle;
                                FontWeightSpec weight = FontWeightSpec.headingWeight;
                                TextComposable.text(title, androidx.compose.foundation.layout.c.k(modifier, 0.0F, 10.0F, 0.0F, 2.0F, 5), 0L, 0L,
                                        weight, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 196656, 0, 65500);
                                composer.endGroup(false);
                            } else if (!StringMatching.startsWithText(line, "- ", false) && !StringMatching.startsWithText(line, "* ", false)) {
                                if (StringOps.isBlankText(line)) {
                                    // a blank line becomes vertical space
                                    composer.startGroup(-281502071);
                                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 6.0F));
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-281500240);
                                    // Each '**' is deleted rather than drawn as bold, so 'a **b**
                                    // c' shows as 'a b c'.
                                    TextComposable.text(StringMatching.replaceText(line, "**", ""), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                            ((TypographySet) composer.readLocal(TypographyLocals.localTypography)).bodyStyle, composer, 0, 0, 65534);
                                    composer.endGroup(false);
                                }
                            } else {
                                // bullet item: a bullet mark and the text in one row
                                composer.startGroup(-281511683);
                                // A bullet builds a row node with the same create-or-reuse
                                // sequence as the columns.
                                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 0);
                                int rowHash = composer.compoundKeyHash;
                                LocalsMap rowLocals = composer.currentLocals();
                                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                                NodeFactory rowFactory = NodeOps.nodeFactory;
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(rowFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, rowPolicy);
                                NodeUpdater.set(composer, NodeOps.setLocals, rowLocals);
                                CompositeHashSetter rowHashSetter = NodeOps.setCompositeHash;
                                if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), rowHash)) {
                                    NodeHelpers.applyCompositeHash(rowHash, composer, rowHash, rowHashSetter);
                                }
                                NodeUpdater.set(composer, NodeOps.setModifier, rowMaterialized);
                                LocalKey typographyKey = TypographyLocals.localTypography;
                                TextComposable.text("\u2022  ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.readLocal(typographyKey)).bodyStyle,
                                        composer, 6, 0, 65534);
                                // dropChars(2) removes the two-character marker '- ' or '* ', and
                                // then '**' is stripped as for body text, so '- **Tip** x' shows
                                // 'Tip x'.
                                TextComposable.text(StringMatching.replaceText(StringOps.dropChars(2, line), "**", ""), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TypographySet) composer.readLocal(typographyKey)).bodyStyle, composer, 0, 0, 65534);
                                // Closes the row node, then the bullet's group.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                            // Every line except a table advances by exactly one and closes its
                            // per-line group here.
                            index++;
                            composer.endGroup(false);
                        }
                        // Closes the lines group, then the outer column node opened before the
                        // loop.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    CharSequence sequence = (CharSequence) o;
                    int index = (Integer) o1;
                    int size = items.size();
                    ValuePair result = null;
                    ValuePair match;
                    search: {
                        // A single target string is found directly with indexOfText, starting at
                        // index. A hit gives the pair (position, string).
                        if (size == 1) {
                            String s = (String) CollectionHelpers.singleItem(items);
                            int found = StringOps.indexOfText(sequence, s, index, 4);
                            if (found >= 0) {
                                Integer integer = found;
                                match = new ValuePair(integer, s);
                            } else {
                                match = null;
                            }
                        } else {
                            // With several targets, a negative start index is clamped to 0. Each
                            // position from there through the range's last value is then tried in
                            // turn.
                            SteppedRange range = new IntRangeSpan(index = index < 0 ? 0 : index, sequence.length(), 1);
                            boolean isString = sequence instanceof String;
                            int step = range.step;
                            int last = range.last;
                            // Strings use String.regionMatches, which returns false instead of
                            // throwing when a target would run past the end. Other sequences go
                            // through regionMatchesText with the same arguments plus false.
                            if (isString) {
                                if (step > 0 && index <= last || step < 0 && last <= index) {
                                    while (true) {
                                        // At each position the targets are tried in list order,
                                        // and the first one that matches wins. So the earliest
                                        // position is found first, and a tie at one position goes
                                        // to the earlier target. With targets ab then a, searching
                                        // 'xab' from 0 gives (1, 2); with a then ab it gives (1,
                                        // 1).
                                        Iterator iterator = items.iterator();
                                        Object next;
                                        String s;
                                        do {
                                            if (!iterator.hasNext()) {
                                                next = null;
                                                break;
                                            }
                                            next = iterator.next();
                                            s = (String) next;
                                        } while (!s.regionMatches(0, (String) sequence, index, s.length()));
                                        String matched = (String) next;
                                        if (matched != null) {
                                            Integer integer = index;
                                            match = new ValuePair(integer, matched);
                                            break search;
                                        }
                                        // Stops after testing the range's last position, so a full
                                        // scan with no hit gives null.
                                        if (index == last) {
                                            break;
                                        }
                                        index += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = items.iterator();
                                    Object next;
                                    String s;
                                    do {
                                        if (!iterator.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = iterator.next();
                                        s = (String) next;
                                    } while (!StringOps.regionMatchesText(s, 0, sequence, index, s.length(), false));
                                    String matched = (String) next;
                                    if (matched != null) {
                                        Integer integer = index;
                                        match = new ValuePair(integer, matched);
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The matched string is replaced by its length, so callers receive (start,
                    // length), or null when nothing matched.
                    if (match != null) {
                        Object position = match.first;
                        Integer integer = ((String) match.second).length();
                        result = new ValuePair(position, integer);
                    }
                    return result;
                }
        }
    }
}
