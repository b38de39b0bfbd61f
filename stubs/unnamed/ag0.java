// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its obfuscated name: a whole-tree composer that keeps groups by path, remembered slots per group, and builds the LayoutNode tree.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public class ag0 {
    // ---- fields callers read directly (kept in step with the current group) ----
    /** inserting: the current group is new in this pass. */
    public boolean O;
    public boolean inserting;
    /** compoundKeyHash of the current group. */
    public int P;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int currentGroup;
    public int compoundHash;
    public int compositeKey;

    /** One open group (or node) of the pass. */
    static final class Frame {
        final UiComposition.Group group;
        int cursor;
        int changeCursor;
        int lastRead = -1;
        final LayoutNode node;
        ArrayList<LayoutNode> newChildren;
        PersistentCompositionLocalMap locals;
        /** A node group whose node is not made yet (between startNode and createNode/useNode). */
        boolean pendingNode;

        Frame(UiComposition.Group group, LayoutNode node, PersistentCompositionLocalMap locals) {
            this.group = group;
            this.node = node;
            this.locals = locals;
            if (node != null) {
                this.newChildren = new ArrayList<>();
            }
        }
    }

    private static final Object NODE_KEY = "node";
    private static final Object PROVIDER_KEY = "providers";

    final UiComposition composition;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Frame top;

    ag0(UiComposition composition) {
        this.composition = composition;
    }

    // =====================================================================================
    // Pass

    void beginPass(PersistentCompositionLocalMap rootLocals) {
        frames.clear();
        UiComposition.Group root = composition.groups.get("");
        if (root == null) {
            root = new UiComposition.Group("");
            composition.groups.put("", root);
        } else {
            root.isNew = false;
        }
        root.pass = composition.pass;
        root.childCounts.clear();
        Frame f = new Frame(root, composition.root, rootLocals);
        push(f);
    }

    void endPass() {
        while (frames.size() > 1) {
            pop();
        }
        Frame f = frames.get(0);
        adoptChildren(f);
        frames.clear();
        top = null;
    }

    private void push(Frame f) {
        frames.add(f);
        top = f;
        syncFields();
    }

    private void pop() {
        if (frames.size() <= 1) {
            return;
        }
        Frame f = frames.remove(frames.size() - 1);
        if (f.node != null) {
            adoptChildren(f);
        }
        top = frames.get(frames.size() - 1);
        syncFields();
    }

    private static void adoptChildren(Frame f) {
        if (f.node == null) {
            return;
        }
        for (LayoutNode c : f.newChildren) {
            c.parent = f.node;
        }
        f.node.children = f.newChildren;
    }

    private void syncFields() {
        boolean ins = top != null && top.group.isNew;
        O = ins;
        inserting = ins;
        // Unlike Compose, whose compound key hash is built from the keys of the enclosing groups,
        // all six fields here take the hash of the group's path string. That path also counts the
        // group's index among siblings with the same key.
        int hash = top == null ? 0 : top.group.path.hashCode();
        P = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        currentGroup = hash;
        compoundHash = hash;
        compositeKey = hash;
    }

    private Frame parentNodeFrame() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Frame f = frames.get(i);
            if (f.node != null) {
                return f;
            }
        }
        return null;
    }

    // =====================================================================================
    // Groups

    /** Opens a group; dataKey (may be null) tells apart groups of one key (keyed items). */
    public void startGroup(Object key, Object dataKey) {
        openFrame(key, dataKey, false);
    }

    private Frame openFrame(Object key, Object dataKey, boolean isNode) {
        if (top == null) {
            throw new IllegalStateException("Composer used outside a composition");
        }
        UiComposition.Group parent = top.group;
        Object k = dataKey == null ? key : (key + ":" + dataKey);
        Integer n = parent.childCounts.get(k);
        int count = n == null ? 0 : n;
        parent.childCounts.put(k, count + 1);
        String path = parent.path + "/" + (isNode ? "N" : "") + k + "#" + count;
        UiComposition.Group g = composition.groups.get(path);
        if (g == null) {
            g = new UiComposition.Group(path);
            composition.groups.put(path, g);
        } else if (g.pass != composition.pass) {
            g.isNew = false;
        }
        g.pass = composition.pass;
        g.childCounts.clear();
        Frame f = new Frame(g, null, top.locals);
        if (isNode) {
            f.pendingNode = true;
        }
        push(f);
        return f;
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    public void endGroup() {
        pop();
    }

    public void endGroup(boolean isNode) {
        pop();
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceGroup() {
        pop();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceableGroup() {
        pop();
    }

    public void endReplaceableGroup(boolean isNode) {
        pop();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endMovableGroup() {
        pop();
    }

    public void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endReusableGroup() {
        pop();
    }

    /** startRestartGroup: opens a group and returns this composer. */
    public ag0 startRestartGroup(int key) {
        startGroup(key, null);
        return this;
    }

    /** endRestartGroup: closes the group; the whole tree is recomposed from its root, so the scope's block is kept but not needed. */
    public ScopeUpdateRecord endRestartGroup() {
        pop();
        // Always returns a new record, unlike Compose, where endRestartGroup returns null when the
        // scope is not used. Compiled code that tests the result for null therefore always
        // registers its update block here.
        return new ScopeUpdateRecord();
    }

    public void startDefaults() {
        startGroup(-127, null);
    }

    public void endDefaults() {
        pop();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void startVarargs(int key, int count) {
        startGroup(key, null);
    }

    /** Closes the current group or node, whichever it is. */
    public void end(boolean isNode) {
        pop();
    }

    public void endGroupWith(boolean isNode) {
        pop();
    }

    public void endBlock() {
        pop();
    }

    public void endBlock(boolean isNode) {
        pop();
    }

    // Bodies always run: nothing is skipped.
    public boolean getSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean shouldSkip() {
        return false;
    }

    /**
     * Empty body, unlike Compose's ComposerImpl, where skipToGroupEnd moves past the current
     * group's slots and nodes so that they are kept as they were. Here bodies are never skipped,
     * so a caller that reaches this call has already composed the group's contents.
     */
    public void skipToGroupEnd() {
    }

    public boolean isInserting() {
        return top != null && top.group.isNew;
    }

    public Object currentKey() {
        return rememberedValue();
    }

    // =====================================================================================
    // Slots

    private Object readSlot() {
        Frame f = top;
        ArrayList<Object> slots = f.group.slots;
        Object v;
        if (f.cursor < slots.size()) {
            v = slots.get(f.cursor);
        } else {
            slots.add(qc3.EMPTY);
            v = qc3.EMPTY;
        }
        f.lastRead = f.cursor;
        f.cursor++;
        return v;
    }

    private void writeSlot(Object value) {
        Frame f = top;
        ArrayList<Object> slots = f.group.slots;
        int index;
        if (f.lastRead >= 0 && f.lastRead == f.cursor - 1) {
            index = f.lastRead;
        } else {
            index = f.cursor;
            if (index >= slots.size()) {
                slots.add(qc3.EMPTY);
            }
            f.cursor++;
        }
        f.lastRead = -1;
        Object old = slots.get(index);
        if (old == value) {
            return;
        }
        slots.set(index, value);
        if (old instanceof RememberListener) {
            composition.pendingRemembered.remove(old);
            composition.pendingForgotten.add((RememberListener) old);
        }
        if (value instanceof RememberListener) {
            composition.pendingRemembered.add((RememberListener) value);
        }
    }

    /** rememberedValue: the value kept in the next slot, or the Empty marker. */
    public Object rememberedValue() {
        return readSlot();
    }

    /** updateRememberedValue: keeps the value in the slot just read (or the next one). */
    public void updateRememberedValue(Object value) {
        writeSlot(value);
    }

    public void updateRemembered(Object value) {
        writeSlot(value);
    }

    /**
     * Compares value with the one kept for this call in the group's change list, and keeps it. The list is apart from the
     * remembered slots, as compiled code makes some changed(...) calls only when its caller's flags leave it unsure.
     */
    private boolean changedSlot(Object value, boolean identity) {
        Frame f = top;
        // In Compose, changed(...) reads and writes the same slot table as remember, so each
        // changed call moves the remembered-value cursor. Here changes has its own cursor,
        // changeCursor, so a changed call never shifts which slot rememberedValue reads next.
        ArrayList<Object> changes = f.group.changes;
        int index = f.changeCursor++;
        if (index >= changes.size()) {
            changes.add(qc3.EMPTY);
        }
        Object prev = changes.get(index);
        boolean changed = prev == qc3.EMPTY || (identity ? prev != value : !Objects.equals(prev, value));
        if (changed) {
            changes.set(index, value);
        }
        f.lastRead = -1;
        return changed;
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changed(int value) {
        return changedSlot(value, false);
    }

    public boolean changed(long value) {
        return changedSlot(value, false);
    }

    public boolean changed(float value) {
        return changedSlot(value, false);
    }

    public boolean changed(double value) {
        return changedSlot(value, false);
    }

    public boolean changed(boolean value) {
        return changedSlot(value, false);
    }

    public boolean changed(char value) {
        return changedSlot(value, false);
    }

    public boolean changed(short value) {
        return changedSlot(value, false);
    }

    public boolean changed(byte value) {
        return changedSlot(value, false);
    }

    public boolean changedValue(Object value) {
        return changedSlot(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public boolean changedInt(int value) {
        return changedSlot(value, false);
    }

    public boolean changedLong(long value) {
        return changedSlot(value, false);
    }

    public boolean changedFloat(float value) {
        return changedSlot(value, false);
    }

    public boolean changedBoolean(boolean value) {
        return changedSlot(value, false);
    }

    public boolean changedFlag(boolean value) {
        return changedSlot(value, false);
    }

    // =====================================================================================
    // Nodes

    /** startNode: opens a node group; createNode or useNode follows. */
    public void startNode() {
        openFrame(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        startNode();
    }

    public void prepareNode() {
        startNode();
    }

    /** createNode: makes the node with the factory (reused if this group has one already). */
    public void createNode(kotlin.jvm.functions.Function0 factory) {
        Frame f = top;
        UiComposition.Group g = f.group;
        if (g.node == null) {
            Object made = factory == null ? null : factory.invoke();
            g.node = made instanceof LayoutNode ? (LayoutNode) made : new LayoutNode();
        }
        attachNode(f, g.node);
    }

    /** useNode: takes the node this group made in an earlier pass. */
    public void useNode() {
        Frame f = top;
        UiComposition.Group g = f.group;
        if (g.node == null) {
            g.node = new LayoutNode();
        }
        attachNode(f, g.node);
    }

    public void skipCurrentGroup() {
        useNode();
    }

    private void attachNode(Frame pending, LayoutNode node) {
        if (!pending.pendingNode) {
            return;
        }
        Frame parent = parentNodeFrame();
        if (parent != null) {
            parent.newChildren.add(node);
        }
        // Replace the pending frame by a node frame (same group, same slot cursor).
        Frame nf = new Frame(pending.group, node, pending.locals);
        nf.cursor = pending.cursor;
        nf.changeCursor = pending.changeCursor;
        nf.lastRead = pending.lastRead;
        frames.set(frames.size() - 1, nf);
        top = nf;
        syncFields();
    }

    public void endNode() {
        pop();
    }

    /** The node being built (the nearest open node, or the root). */
    public LayoutNode currentNode() {
        Frame f = parentNodeFrame();
        return f == null ? composition.root : f.node;
    }

    /** Applier.apply: runs the updater's setter on the current node. */
    public void apply(Object value, kotlin.jvm.functions.Function2 block) {
        // Runs the setter at once on the current node, unlike Compose, where apply records the
        // change and the applier runs it later when the changes are applied.
        block.invoke(currentNode(), value);
    }

    // =====================================================================================
    // Composition locals

    /** consume: the value of the local in force here (or its default). */
    public Object consume(LocalKey local) {
        PersistentCompositionLocalMap map = top == null ? composition.rootLocals() : top.locals;
        if (map.containsKey(local)) {
            return map.get(local);
        }
        return local.defaultValue();
    }

    public Object readLocal(LocalKey local) {
        return consume(local);
    }

    /** CompositionLocalProvider, opening half: the given values are in force until endProviders. */
    public void startProviders(ProvidedValue... values) {
        PersistentCompositionLocalMap base = top.locals;
        startGroup(PROVIDER_KEY, null);
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (ProvidedValue v : values) {
            if (v != null) {
                m.put(v.local, v.value);
            }
        }
        top.locals = base.plus(m);
    }

    public void endProviders() {
        pop();
    }

    /** CompositionLocalProvider: composes content with the given values in force. */
    public void provide(ProvidedValue[] values, kotlin.jvm.functions.Function2 content) {
        startProviders(values);
        content.invoke(this, 0);
        endProviders();
    }

    public PersistentCompositionLocalMap currentCompositionLocalMap() {
        return top == null ? composition.rootLocals() : top.locals;
    }

    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap currentCompositionLocals() {
        return currentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap compositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap currentLocalValues() {
        return currentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap localMapSnapshot() {
        return currentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap compositionContext() {
        return currentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap getCompositionContext() {
        return currentCompositionLocalMap();
    }

    /** The composition this composer runs. */
    public UiComposition getComposition() {
        return composition;
    }

    // =====================================================================================
    // The obfuscated short names

    public final Object K() {
        return rememberedValue();
    }

    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final void p(boolean isNode) {
        pop();
    }

    public final void V(int key) {
        startReplaceGroup(key);
    }

    public final void W(int key) {
        startReplaceableGroup(key);
    }

    public final boolean B() {
        return getSkipping();
    }

    public final void P() {
        skipToGroupEnd();
    }

    public final ag0 X(int key) {
        return startRestartGroup(key);
    }

    public final ScopeUpdateRecord t() {
        return endRestartGroup();
    }

    public final Object k(LocalKey local) {
        return consume(local);
    }

    public final void Z() {
        startNode();
    }

    public final void l(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    public final void i0() {
        useNode();
    }

    public final PersistentCompositionLocalMap m() {
        return currentCompositionLocalMap();
    }
}
