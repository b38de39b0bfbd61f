/*
 * Supplies the content of a lazy list in one of two layouts, chosen by which constructor built the
 * object. The variant 0 constructor takes a result with summaries, and variant 1 takes a term with
 * concepts. Both store their arguments in the same ten fields, and invoke casts those fields back
 * and passes them to the matching builder. Each builder appends items to the given LazyListScope
 * in a fixed order: a header item, then conditional or placeholder items, then one item per list
 * element with key and content-type providers, and for variant 0 a closing item.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import app.galdario.GaldaRioApp;

import java.util.ArrayList;
import java.util.Collection;

public final class ScreenContent implements Callback2 {
    /**
     * invoke routes 0 to the variant 0 builder and any other value to the variant 1 builder.
     */
    public final int variant;
    /**
     * The fields below are shared by both variants and hold different types in each. For example,
     * store holds a Holder in variant 1 but a CoroutineScopeHolder in variant 0, so their names
     * fit neither exactly.
     */
    public final Object state;
    public final StateFlow syncStatus;
    public final ValueState controller;
    public final Object store;
    public final GaldaRioApp app;
    public final Object uiState;
    public final Object pageState;
    public final Object listState;
    public final Object menuState;

    // Constructor for variant 1
    public ScreenContent(
            TermTopic term,
            StateFlow stateFlow,
            ValueState valueState,
            Holder holder,
            GaldaRioApp application,
            ValueState valueState2,
            ValueState valueState3,
            ValueState valueState4,
            ValueState valueState5
    ) {
        // These assignments must match the casts in the default branch of invoke; a value of the
        // wrong type would fail there with a ClassCastException.
        this.variant = 1;
        this.state = term;
        this.syncStatus = stateFlow;
        this.controller = valueState;
        this.store = holder;
        this.app = application;
        this.uiState = valueState2;
        this.pageState = valueState3;
        this.listState = valueState4;
        this.menuState = valueState5;
    }

    // Constructor for variant 0
    public ScreenContent(
            ResultSuccess resultSuccess,
            GaldaRioApp application,
            CoroutineScopeHolder scopeHolder,
            Context context,
            StateFlow stateFlow,
            ValueState valueState,
            LoadCoordinator loadCoordinator,
            Callback2 onMenuClick,
            Clock2 onRetryClick
    ) {
        // Here uiState keeps the Context, pageState the LoadCoordinator, listState the onMenuClick
        // callback and menuState the onRetryClick clock, which invoke$0 receives as onError and
        // onTimeout.
        this.variant = 0;
        this.state = resultSuccess;
        this.app = application;
        this.store = scopeHolder;
        this.uiState = context;
        this.syncStatus = stateFlow;
        this.controller = valueState;
        this.pageState = loadCoordinator;
        this.listState = onMenuClick;
        this.menuState = onRetryClick;
    }

    @Override
    public final Object invoke(Object listScope) {
        Unit resultUnit = Unit.INSTANCE;
        // The argument is always treated as a LazyListScope; the builders return nothing, so Unit
        // is the result in both branches.
        switch (this.variant) {
            case 0:
                invoke$0(
                        (LazyListScope) listScope,
                        (ResultSuccess) this.state,
                        this.app,
                        (CoroutineScopeHolder) this.store,
                        (Context) this.uiState,
                        this.syncStatus,
                        this.controller,
                        (LoadCoordinator) this.pageState,
                        (Callback2) this.listState,
                        (Clock2) this.menuState
                );
                return resultUnit;
            default:
                invoke$1(
                        (LazyListScope) listScope,
                        (TermTopic) this.state,
                        this.syncStatus,
                        this.controller,
                        (Holder) this.store,
                        this.app,
                        (ValueState) this.uiState,
                        (ValueState) this.pageState,
                        (ValueState) this.listState,
                        (ValueState) this.menuState
                );
                return resultUnit;
        }
    }

    private static void invoke$1(
            LazyListScope itemsListScope,
            TermTopic term,
            StateFlow syncStatusFlow,
            ValueState controllerState,
            Holder store,
            GaldaRioApp app,
            ValueState onGoToTimeRequest,
            ValueState errorStringState,
            ValueState pendingCreateActionState,
            ValueState summaryMenuExpandedState
    ) {
        // The header item always comes first and is added even when term is null.
        TermHeaderContent headerContent = new TermHeaderContent(syncStatusFlow, controllerState, store, app, 4);
        LazyListScope.item(itemsListScope, null, new ComposableLambdaNImpl(394689859, headerContent, true), 3);
        // The go-to-time item appears only while the state holds a non-null clock, so it comes and
        // goes as that state changes.
        Clock2 goToTime = (Clock2) onGoToTimeRequest.getValue();
        if (goToTime != null) {
            ItemScopeLambda onGoToTimeRequestClick = new ItemScopeLambda(1, goToTime);
            LazyListScope.item(itemsListScope, null,
                    new ComposableLambdaNImpl(1380714672, onGoToTimeRequestClick, true), 3);
        }
        // With no term, a single placeholder item replaces the title, topic and concept items.
        if (term == null) {
            LazyListScope.item(itemsListScope, null, LocalsKt.missingTermItem, 3);
        } else {
            ArrayList concepts = term.concepts;
            GroupNodeHandler2 header1Lambda = new GroupNodeHandler2(term, 0);
            LazyListScope.item(itemsListScope, null, new ComposableLambdaNImpl(-1097785825, header1Lambda, true), 3);
            TopicListContent lambda2 = new TopicListContent(term, store, app, errorStringState);
            LazyListScope.item(itemsListScope, null, new ComposableLambdaNImpl(1917813768, lambda2, true), 3);
            // The second topic item is added only when there is at least one concept.
            if (!concepts.isEmpty()) {
                TopicListContent lambda3 = new TopicListContent(term, pendingCreateActionState, store, app);
                LazyListScope.item(itemsListScope, null, new ComposableLambdaNImpl(-577800860, lambda3, true), 3);
            }
            // One item per concept follows; the key adapter and type provider both read the same
            // concepts list, so the count taken from its size matches what they index.
            ItemKeyProvider keyProviderLambda = new ItemKeyProvider(10);
            int size = concepts.size();
            ItemKeyAdapter keyAdapter = new ItemKeyAdapter(keyProviderLambda, 27, concepts);
            ItemTypeProvider typeProvider = new ItemTypeProvider(10, concepts);
            ConceptItemContent contentLambda = new ConceptItemContent(concepts, pendingCreateActionState, term, store,
                    app, summaryMenuExpandedState);
            itemsListScope.items(size, keyAdapter, typeProvider,
                    new ComposableLambdaNImpl(-1091073711, contentLambda, true));
        }
    }

    private static void invoke$0(
            LazyListScope itemsListScope,
            ResultSuccess state,
            GaldaRioApp app,
            CoroutineScopeHolder scope,
            Context context,
            StateFlow syncStatusFlow,
            ValueState controllerState,
            LoadCoordinator store,
            Callback2 onError,
            Clock2 onTimeout
    ) {
        SetupScreenLambda setupLambda = new SetupScreenLambda(app, scope, context, syncStatusFlow, controllerState, store);
        LazyListScope.item(itemsListScope, null, new ComposableLambdaNImpl(-1624988411, setupLambda, true), 3);

        // The syncing placeholder is shown only when there is no result yet and the sync status is
        // SYNCING; a missing result in any other status falls through to the empty placeholder
        // below.
        if (state == null
                && ((SyncStatus) syncStatusFlow.getValue()) == SyncStatus.SYNCING) {
            LazyListScope.item(itemsListScope, null, LocalsKt.syncingItem, 3);
        } else {
            Collection summariesOrNull;
            if (state != null) {
                summariesOrNull = state.summaries;
            } else {
                summariesOrNull = null;
            }
            if (summariesOrNull != null && !summariesOrNull.isEmpty()) {
                // The summaries are copied into a new ArrayList so the count, keys, types and item
                // content all index one list.
                ArrayList summaries = new ArrayList(state.summaries);
                ItemKeyProvider keyProvider = new ItemKeyProvider(11);
                int size = summaries.size();
                ItemKeyAdapter keyAdapter = new ItemKeyAdapter(keyProvider, 26, summaries);
                ItemTypeProvider typeProvider = new ItemTypeProvider(9, summaries);
                SummaryItemContent summariesContent =
                        new SummaryItemContent(summaries, onError, app, scope, context, state, store);
                itemsListScope.items(size, keyAdapter, typeProvider,
                        new ComposableLambdaNImpl(-1091073711, summariesContent, true));
            } else {
                LazyListScope.item(itemsListScope, null, LocalsKt.emptySummariesItem, 3);
            }
        }

        // The final item is added in every case, after the summaries or placeholders, and is built
        // from onTimeout.
        ItemScopeLambda moreSummaryRequestLambda = new ItemScopeLambda(2, onTimeout);
        LazyListScope.item(itemsListScope, null,
                new ComposableLambdaNImpl(299705148, moreSummaryRequestLambda, true), 3);
    }
}
