// Part of the Compose stand-in (androidx.compose.runtime.Composition with its recomposer): one composition, run whole from its root content on every pass.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UiComposition {
    /** A group of the composition, identified by its path of keys from the root. */
    static final class Group {
        final String path;
        final ArrayList<Object> slots = new ArrayList<>();
        /** The values changed(...) compares, apart from the remembered slots: compiled code skips some of these calls. */
        final ArrayList<Object> changes = new ArrayList<>();
        final HashMap<Object, Integer> childCounts = new HashMap<>();
        int pass;
        boolean isNew = true;
        LayoutNode node;

        Group(String path) {
            this.path = path;
        }
    }

    private static final ArrayList<UiComposition> ACTIVE = new ArrayList<>();
    /** The composition running a pass now, and its thread (reads are recorded only there). */
    private static UiComposition composingNow;
    private static Thread composingThread;
    private static boolean scheduled;
    private static Handler mainHandler;

    final HashMap<String, Group> groups = new HashMap<>();
    final ArrayList<RememberListener> pendingRemembered = new ArrayList<>();
    final ArrayList<RememberListener> pendingForgotten = new ArrayList<>();
    public final LayoutNode root = new LayoutNode("Root");
    private final ComposerImpl composer;
    private kotlin.jvm.functions.Function2 content;
    private PersistentCompositionLocalMap rootLocals = PersistentCompositionLocalMap.EMPTY;
    int pass;
    /** The states read by the pass running now and by the last finished pass. */
    private java.util.Set<Object> readsThisPass = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private java.util.Set<Object> readsLastPass = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private Looper looper;
    private boolean composing;
    private boolean again;
    private boolean disposed;
    /** How many passes this composition has run. */
    public int passes;

    public UiComposition() {
        this.composer = new ComposerImpl(this);
    }

    public ag0 composer() {
        return composer;
    }

    public PersistentCompositionLocalMap rootLocals() {
        return rootLocals;
    }

    /** Sets the locals the root content sees (the host's context, lifecycle owner, density, ...). */
    public void setRootLocals(PersistentCompositionLocalMap locals) {
        this.rootLocals = locals == null ? PersistentCompositionLocalMap.EMPTY : locals;
    }

    /** Sets the root content and composes it now. */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        this.disposed = false;
        this.looper = Looper.getMainLooper();
        synchronized (ACTIVE) {
            if (!ACTIVE.contains(this)) {
                ACTIVE.add(this);
            }
        }
        recompose();
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Runs the root content again from the top; a pass asked for during a pass runs right after it. */
    public void recompose() {
        if (disposed || content == null) {
            return;
        }
        if (composing) {
            again = true;
            return;
        }
        int guard = 0;
        do {
            again = false;
            composing = true;
            UiComposition outer = composingNow;
            Thread outerThread = composingThread;
            synchronized (ACTIVE) {
                composingNow = this;
                composingThread = Thread.currentThread();
                readsThisPass = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
            }
            try {
                pass++;
                passes++;
                composer.beginPass(rootLocals);
                content.invoke(composer, 0);
                composer.endPass();
                dropUnvisited();
            } finally {
                synchronized (ACTIVE) {
                    readsLastPass = readsThisPass;
                    composingNow = outer;
                    composingThread = outerThread;
                }
                composing = false;
            }
            dispatchRememberCallbacks();
        } while (again && ++guard < 20);
        if (again) {
            again = false;
            schedule();
        }
    }

    private void dropUnvisited() {
        Iterator<Map.Entry<String, Group>> it = groups.entrySet().iterator();
        ArrayList<Group> dropped = new ArrayList<>();
        while (it.hasNext()) {
            Group g = it.next().getValue();
            if (g.pass != pass) {
                dropped.add(g);
                it.remove();
            }
        }
        // Deeper groups first, and within a group the later slots first.
        dropped.sort((a, b) -> b.path.length() - a.path.length());
        for (Group g : dropped) {
            forgetSlots(g.slots);
        }
    }

    private void forgetSlots(List<Object> slots) {
        for (int i = slots.size() - 1; i >= 0; i--) {
            Object v = slots.get(i);
            if (v instanceof RememberListener) {
                pendingRemembered.remove(v);
                pendingForgotten.add((RememberListener) v);
            }
        }
    }

    void dispatchRememberCallbacks() {
        while (!pendingForgotten.isEmpty() || !pendingRemembered.isEmpty()) {
            ArrayList<RememberListener> forgotten = new ArrayList<>(pendingForgotten);
            pendingForgotten.clear();
            ArrayList<RememberListener> remembered = new ArrayList<>(pendingRemembered);
            pendingRemembered.clear();
            for (RememberListener l : forgotten) {
                l.onForgotten();
            }
            for (RememberListener l : remembered) {
                l.onRemembered();
            }
        }
    }

    /** Leaves the composition: every remembered value is forgotten (effects cancelled, disposables disposed). */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        ArrayList<Group> all = new ArrayList<>(groups.values());
        groups.clear();
        all.sort((a, b) -> b.path.length() - a.path.length());
        for (Group g : all) {
            forgetSlots(g.slots);
        }
        pendingRemembered.clear();
        dispatchRememberCallbacks();
        root.children = new ArrayList<>();
    }

    /** A state is read: recorded when a pass is running on this thread. */
    public static void recordRead(Object state) {
        synchronized (ACTIVE) {
            if (composingNow != null && composingThread == Thread.currentThread()) {
                composingNow.readsThisPass.add(state);
            }
        }
    }

    /**
     * A state was written: a composition that read it in its last pass (or so far in the pass running
     * now) recomposes; a write during a pass to a state that pass already read runs the pass again.
     */
    public static void stateChanged(Object state) {
        boolean post = false;
        synchronized (ACTIVE) {
            for (UiComposition c : ACTIVE) {
                if (c.composing && c == composingNow && composingThread == Thread.currentThread()) {
                    if (c.readsThisPass.contains(state)) {
                        c.again = true;
                    }
                } else if (c.readsLastPass.contains(state) || c.readsThisPass.contains(state)) {
                    post = true;
                }
            }
        }
        if (post) {
            schedule();
        }
    }

    /** One recomposition of every active composition is posted to the main looper. */
    public static void schedule() {
        synchronized (ACTIVE) {
            Looper main = Looper.getMainLooper();
            if (mainHandler == null || mainHandler.getLooper() != main) {
                // A new main looper (a new test): compositions of the old one are gone.
                mainHandler = new Handler(main);
                scheduled = false;
                ACTIVE.removeIf(c -> c.looper != main);
            }
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        mainHandler.post(UiComposition::runScheduled);
    }

    private static void runScheduled() {
        ArrayList<UiComposition> list;
        synchronized (ACTIVE) {
            scheduled = false;
            list = new ArrayList<>(ACTIVE);
        }
        for (UiComposition c : list) {
            c.recompose();
        }
    }
}
