// Stand-in for androidx.compose.ui.platform.ComposeView under its obfuscated name: an Android view that owns a composition, provides the Android locals, and prints, finds, clicks, types into and scrolls to nodes of its tree by text.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class tf0 extends FrameLayout {
    private final UiComposition composition = new UiComposition();
    private kotlin.jvm.functions.Function2 content;
    private Object parentContext;
    private boolean composed;
    private boolean composePosted;

    public tf0(Context context) {
        super(context);
    }

    /** The parent composition context (none here: each view runs its own composition). */
    public void setParentCompositionContext(CompositionContext parent) {
        this.parentContext = parent;
    }

    /**
     * Sets the content. It is composed when the view is attached to a window, or on the main looper
     * right after this call, whichever comes first; a view that was composed already recomposes now.
     */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        if (composed) {
            composition.setRootLocals(rootLocals());
            composition.setContent(content);
            return;
        }
        if (isAttachedToWindow()) {
            ensureComposed();
        } else if (!composePosted) {
            composePosted = true;
            new Handler(Looper.getMainLooper()).post(this::ensureComposed);
        }
    }

    public boolean getHasComposition() {
        return composed && !composition.isDisposed();
    }

    private void ensureComposed() {
        composePosted = false;
        if (composed || content == null) {
            return;
        }
        composed = true;
        composition.setRootLocals(rootLocals());
        composition.setContent(content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureComposed();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    /** Leaves the composition: effects are cancelled and disposables disposed. */
    public void disposeComposition() {
        if (composed) {
            composition.dispose();
            composed = false;
        }
    }

    private PersistentCompositionLocalMap rootLocals() {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        Context context = getContext();
        m.put(AndroidCompositionLocals_androidKt.b, context);
        m.put(AndroidCompositionLocals_androidKt.a, context.getResources().getConfiguration());
        m.put(AndroidCompositionLocals_androidKt.f, this);
        Object owner = yy2.N(this);
        if (owner == null) {
            owner = findActivity(context);
        }
        m.put(AndroidCompositionLocals_androidKt.lifecycleOwner, owner);
        return PersistentCompositionLocalMap.EMPTY.plus(m);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // =====================================================================================
    // The tree, as a user sees it

    /** The composition this view runs. */
    public UiComposition getComposition() {
        return composition;
    }

    /** The root of the composed tree. */
    public LayoutNode getRoot() {
        return composition.root;
    }

    /** Runs any pending recomposition now (the main looper does the same when it runs). */
    public void recomposeNow() {
        composition.recompose();
    }

    /**
     * The tree as indented text, one line a node that shows something (its role, "text", = value,
     * and "(disabled)"); plain layouts print no line of their own.
     */
    public String dumpTree() {
        StringBuilder sb = new StringBuilder();
        for (LayoutNode c : composition.root.children) {
            dump(c, 0, sb);
        }
        return sb.toString();
    }

    private static boolean shows(LayoutNode n) {
        return (n.kind != null && !"Layout".equals(n.kind)) || n.text != null;
    }

    private static void dump(LayoutNode n, int depth, StringBuilder sb) {
        int childDepth = depth;
        if (shows(n)) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(n.kind == null ? "Layout" : n.kind);
            if (n.text != null) {
                sb.append(" \"").append(n.text).append('"');
            }
            if (n.value != null) {
                sb.append(" = ");
                if (n.value instanceof CharSequence) {
                    sb.append('"').append(n.value).append('"');
                } else {
                    sb.append(n.value);
                }
            }
            if (!n.enabled) {
                sb.append(" (disabled)");
            }
            if (clickAction(n) != null && !"Button".equals(n.kind)) {
                sb.append(" [clickable]");
            }
            sb.append('\n');
            childDepth = depth + 1;
        }
        for (LayoutNode c : n.children) {
            dump(c, childDepth, sb);
        }
    }

    /** Every node in tree order. */
    public List<LayoutNode> allNodes() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collect(composition.root, out);
        return out;
    }

    private static void collect(LayoutNode n, List<LayoutNode> out) {
        out.add(n);
        for (LayoutNode c : n.children) {
            collect(c, out);
        }
    }

    /**
     * The first node whose text (or else value) is the given text; else the first whose text contains it; null if none.
     * An open dialog covers the screen, so the last one is searched first.
     */
    public LayoutNode find(String text) {
        List<LayoutNode> inDialog = dialogNodes();
        LayoutNode found = inDialog.isEmpty() ? null : find(text, inDialog);
        return found != null ? found : find(text, allNodes());
    }

    /** The nodes of the last open dialog (without the dialog itself), or none. */
    private List<LayoutNode> dialogNodes() {
        LayoutNode dialog = null;
        for (LayoutNode n : allNodes()) {
            if ("Dialog".equals(n.kind)) {
                dialog = n;
            }
        }
        ArrayList<LayoutNode> out = new ArrayList<>();
        if (dialog != null) {
            for (LayoutNode c : dialog.children) {
                collect(c, out);
            }
        }
        return out;
    }

    private static LayoutNode find(String text, List<LayoutNode> all) {
        for (LayoutNode n : all) {
            if (text.equals(n.text)) {
                return n;
            }
        }
        for (LayoutNode n : all) {
            if (n.value instanceof CharSequence && text.contentEquals((CharSequence) n.value)) {
                return n;
            }
        }
        for (LayoutNode n : all) {
            if (n.text != null && n.text.contains(text)) {
                return n;
            }
        }
        return null;
    }

    private LayoutNode require(String text) {
        LayoutNode n = find(text);
        if (n == null) {
            throw new IllegalArgumentException("No node shows \"" + text + "\" in:\n" + dumpTree());
        }
        return n;
    }

    /** The click action of a node: its onClick, or else the first clickable element of its modifier chain. */
    static kotlin.jvm.functions.Function0 clickAction(LayoutNode n) {
        if (n.onClick != null) {
            return n.onClick;
        }
        ClickTarget t = clickTarget(n);
        return t == null ? null : t.clickAction();
    }

    private static ClickTarget clickTarget(LayoutNode n) {
        if (n.modifier == null) {
            return null;
        }
        Object found = n.modifier.foldIn(null, new dg1() {
            @Override
            public Object invoke(Object acc, Object element) {
                return acc != null ? acc : (element instanceof ClickTarget ? element : null);
            }
        });
        return (ClickTarget) found;
    }

    private static boolean clickEnabled(LayoutNode n) {
        if (!n.enabled) {
            return false;
        }
        if (n.onClick == null) {
            ClickTarget t = clickTarget(n);
            return t == null || t.clickEnabled();
        }
        return true;
    }

    /**
     * Clicks the node that shows the text: the node itself if it is clickable, else its nearest
     * clickable ancestor (a label inside a button). Throws if nothing there is clickable or it is
     * disabled. The recomposition it causes runs when the main looper runs.
     */
    public void click(String text) {
        LayoutNode n = require(text);
        // Of the nodes that show exactly this text (an open dialog's first), the first one that can be clicked.
        ArrayList<LayoutNode> same = new ArrayList<>(dialogNodes());
        same.addAll(allNodes());
        for (LayoutNode candidate : same) {
            if (text.equals(candidate.text) && clickableOwner(candidate) != null) {
                n = candidate;
                break;
            }
        }
        press(n, text);
    }

    private static void press(LayoutNode n, String text) {
        for (LayoutNode p = n; p != null; p = p.parent) {
            kotlin.jvm.functions.Function0 action = clickAction(p);
            if (action != null) {
                if (!clickEnabled(p)) {
                    throw new IllegalStateException("\"" + text + "\" is disabled");
                }
                action.invoke();
                return;
            }
        }
        throw new IllegalStateException("\"" + text + "\" is not clickable");
    }

    /** Clicks the nth (from 1) of the clickable nodes, in tree order, that show exactly the text (two same-named buttons). */
    public void click(String text, int nth) {
        ArrayList<LayoutNode> owners = new ArrayList<>();
        for (LayoutNode n : allNodes()) {
            LayoutNode owner = text.equals(n.text) ? clickableOwner(n) : null;
            if (owner != null && !owners.contains(owner)) {
                owners.add(owner);
                if (owners.size() == nth) {
                    press(n, text);
                    return;
                }
            }
        }
        throw new IllegalArgumentException(owners.size() + " clickable nodes show \"" + text + "\" in:\n" + dumpTree());
    }

    /** Long-clicks the node that shows the text, through the nearest element that takes a long click. */
    public void longClick(String text) {
        for (LayoutNode p = require(text); p != null; p = p.parent) {
            ClickTarget t = clickTarget(p);
            if (t != null && t.longClickAction() != null) {
                t.longClickAction().invoke();
                return;
            }
        }
        throw new IllegalStateException("\"" + text + "\" takes no long click");
    }

    /**
     * Types value into the text field labelled (or showing) labelOrText: the field's onValueChange gets
     * the new text. A label next to a field finds the field in its container.
     */
    public void type(String labelOrText, String value) {
        LayoutNode field = null;
        for (LayoutNode n : allNodes()) {
            if ("TextField".equals(n.kind) && (labelOrText.equals(n.text)
                    || (n.value != null && labelOrText.contentEquals(String.valueOf(n.value))))) {
                field = n;
                break;
            }
        }
        if (field == null) {
            LayoutNode n = require(labelOrText);
            field = fieldNear(n);
        }
        if (field == null || field.onValueChange == null) {
            throw new IllegalStateException("No text field at \"" + labelOrText + "\"");
        }
        if (!field.enabled) {
            throw new IllegalStateException("\"" + labelOrText + "\" is disabled");
        }
        field.onValueChange.invoke(value);
    }

    private static LayoutNode clickableOwner(LayoutNode n) {
        for (LayoutNode p = n; p != null; p = p.parent) {
            if (clickAction(p) != null) {
                return p;
            }
        }
        return null;
    }

    private static LayoutNode fieldNear(LayoutNode n) {
        for (LayoutNode p = n; p != null; p = p.parent) {
            if ("TextField".equals(p.kind)) {
                return p;
            }
            LayoutNode below = firstField(p);
            if (below != null) {
                return below;
            }
        }
        return null;
    }

    private static LayoutNode firstField(LayoutNode n) {
        if ("TextField".equals(n.kind) && n.onValueChange != null) {
            return n;
        }
        for (LayoutNode c : n.children) {
            LayoutNode f = firstField(c);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Scrolls to the node that shows the text: lists compose all their items, so it only has to be there. */
    public LayoutNode scrollTo(String text) {
        return require(text);
    }

    /**
     * Back while a dialog, sheet or menu is shown goes to its window, as on a device: the last one
     * shown is dismissed. False when none is shown, so back goes to the activity.
     */
    public boolean dismissTop() {
        List<LayoutNode> nodes = allNodes();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).onDismiss != null) {
                nodes.get(i).onDismiss.invoke();
                return true;
            }
        }
        return false;
    }

    /** Finds the node that shows the text and dismisses the dialog, sheet or menu it is in. */
    public void dismiss(String text) {
        for (LayoutNode p = require(text); p != null; p = p.parent) {
            if (p.onDismiss != null) {
                p.onDismiss.invoke();
                return;
            }
        }
        throw new IllegalStateException("\"" + text + "\" is in nothing dismissable");
    }
}
