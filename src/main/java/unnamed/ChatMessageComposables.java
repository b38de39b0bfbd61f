// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 plus the library members below.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ChatMessageComposables extends ks1 {
    /** The label of the Save button of the transcript correction dialog. */
    public static final de0 KEY_ERROR_K = new de0(-1238106201,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                TextComposable.text(StringResources.stringResource(app.galdario.R.string.save, (ag0) composer), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, (ag0) composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }, false);

    private ChatMessageComposables() {
    }

    /** The cache of Icons.Filled.Lock (built on first use by its caller). */

    public static RetryJobHandle launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return I0(scope, context, start, block, mask);
    }

    public static RetryJobHandle launchInScope(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return I0(scope, context, start, block, mask);
    }

    /** listOf(element). */
    public static <T> List<T> singleItemList(T element) {
        return CollectionsKt.listOf(element);
    }

    /** RectangleShape. */
    public static final RoundedShape rectangleShape = CornerShape.RECTANGLE;

    /**
     * material3 Switch(checked, onCheckedChange, modifier, enabled, colors) with the defaults mask (bit 2 modifier, bit 3
     * enabled): a Switch node holding its state; a click asks onCheckedChange for the other state.
     */
    public static void SwitchRow(final boolean checked, final kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier,
            boolean enabled, SwitchStyle colors, ag0 composer, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        kotlin.jvm.functions.Function0 onClick = on && onCheckedChange != null ? () -> onCheckedChange.invoke(!checked) : null;
        WidgetNodes.emit(composer, "Switch", NodeLabels.modifier(modifier, defaults, 4), null, checked, on, onClick,
                onCheckedChange, null, null);
    }

    /** App: the cells of a markdown table row ("| a | b |" gives a and b), trimmed; none for a blank line. */
    public static ArrayList<String> splitTableCells(String line) {
        String row = line.trim();
        if (row.startsWith("|")) {
            row = row.substring(1);
        }
        if (row.endsWith("|")) {
            row = row.substring(0, row.length() - 1);
        }
        ArrayList<String> cells = new ArrayList<>();
        if (row.trim().isEmpty()) {
            return cells;
        }
        for (String cell : row.split("\\|", -1)) {
            cells.add(cell.trim());
        }
        return cells;
    }

    /** Credential.createFrom(type, data): the credential a provider returned. */
    public static StoredCredential parseCredential(String type, android.os.Bundle data) {
        return new StoredCredential(type, data);
    }
}
