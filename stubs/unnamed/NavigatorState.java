// Stand-in for androidx.navigation.NavController's NavControllerNavigatorState under the name NavigatorState: one navigator's back stack and the entries whose transitions are still running, as state flows; pushes and pops go through the controller.
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavigatorState {
    public final NavigationController controller;
    public final NavigatorBase navigator;
    /** Set while the controller restores saved entries: pops and completions then leave lifecycles alone. */
    public boolean restoring;
    private final MutableStateFlow<Object> backStackFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    private final MutableStateFlow<Object> transitionsFlow = StateFlowKt.MutableStateFlow(Collections.emptySet());
    public final ConfigHolder2 backStack = new ConfigHolder2(backStackFlow);
    public final ConfigHolder2 transitionsInProgress = new ConfigHolder2(transitionsFlow);
    /** transitionsInProgress under its obfuscated name. */
    public final ConfigHolder2 f = transitionsInProgress;

    public NavigatorState(NavigationController controller, NavigatorBase navigator) {
        this.controller = controller;
        this.navigator = navigator;
    }

    @SuppressWarnings("unchecked")
    public List<BackStackEntry> entries() {
        return (List<BackStackEntry>) backStackFlow.getValue();
    }

    @SuppressWarnings("unchecked")
    public Set<BackStackEntry> transitions() {
        return (Set<BackStackEntry>) transitionsFlow.getValue();
    }

    /** A new entry for the destination, under the controller's view models and host state. */
    public BackStackEntry createBackStackEntry(Destination destination, Bundle arguments) {
        return new BackStackEntry(controller.context, destination, arguments, controller.hostLifecycleState(), controller.viewModelStore);
    }

    /** Adds the entry to this navigator's stack; during a navigate call the controller puts it on its back stack too. */
    public void push(BackStackEntry entry) {
        NavigatorBase owner = controller.navigatorProvider.navigator(entry.destination.navigatorName);
        if (owner != navigator) {
            controller.stateFor(owner).push(entry);
            return;
        }
        kotlin.jvm.functions.Function1 handler = controller.addToBackStackHandler;
        if (handler != null) {
            handler.invoke(entry);
        }
        addInternal(entry);
    }

    /** Adds the entry to this navigator's stack only. */
    public void addInternal(BackStackEntry entry) {
        List<BackStackEntry> list = new ArrayList<>(entries());
        list.add(entry);
        backStackFlow.setValue(list);
    }

    /** push, with the entry's transition marked as running until complete(entry). */
    public void pushWithTransition(BackStackEntry entry) {
        Set<BackStackEntry> set = new LinkedHashSet<>(transitions());
        BackStackEntry previous = entries().isEmpty() ? null : entries().get(entries().size() - 1);
        if (previous != null) {
            set.add(previous);
        }
        set.add(entry);
        transitionsFlow.setValue(set);
        push(entry);
    }

    /** Pops the entry and every entry above it, from the controller's back stack and this navigator's. */
    public void pop(BackStackEntry popUpTo, boolean saveState) {
        NavigatorBase owner = controller.navigatorProvider.navigator(popUpTo.destination.navigatorName);
        if (owner != navigator) {
            controller.stateFor(owner).pop(popUpTo, saveState);
            return;
        }
        controller.popFromNavigator(popUpTo, saveState);
        removeFrom(popUpTo);
    }

    /** pop, with the popped entry (and the one it uncovers) marked as in transition until complete(entry). */
    public void popWithTransition(BackStackEntry popUpTo, boolean saveState) {
        Set<BackStackEntry> set = new LinkedHashSet<>(transitions());
        set.add(popUpTo);
        List<BackStackEntry> list = entries();
        int i = list.indexOf(popUpTo);
        if (i > 0) {
            set.add(list.get(i - 1));
        }
        transitionsFlow.setValue(set);
        pop(popUpTo, saveState);
    }

    /** Drops the entry and those above it from this navigator's stack. */
    void removeFrom(BackStackEntry popUpTo) {
        List<BackStackEntry> list = new ArrayList<>(entries());
        int i = list.indexOf(popUpTo);
        if (i >= 0) {
            list.subList(i, list.size()).clear();
            backStackFlow.setValue(list);
        }
    }

    /** markTransitionComplete: a finished transition; a popped entry is then destroyed, a shown one moves on. */
    public void complete(Object entry) {
        BackStackEntry e = (BackStackEntry) entry;
        Set<BackStackEntry> set = new LinkedHashSet<>(transitions());
        if (!set.remove(e)) {
            return;
        }
        transitionsFlow.setValue(set);
        if (!controller.backQueue.contains(e)) {
            controller.entryGone(e);
        }
        if (!restoring) {
            controller.updateBackStackLifecycle();
        }
    }

    /** Whether the entry's transition is still running. */
    public boolean inTransition(BackStackEntry entry) {
        return transitions().contains(entry);
    }

    /** pushWithTransition under its obfuscated name. */
    public void f(BackStackEntry entry) {
        pushWithTransition(entry);
    }

    /** popWithTransition under its obfuscated name. */
    public void e(BackStackEntry popUpTo, boolean saveState) {
        popWithTransition(popUpTo, saveState);
    }

    /** markTransitionComplete (complete) under its obfuscated name. */
    public void b(BackStackEntry entry) {
        complete(entry);
    }

    @Override
    public String toString() {
        return "NavigatorState(" + navigator.name() + ") " + entries();
    }
}
