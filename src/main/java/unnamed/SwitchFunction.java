/*
 * One function object that runs one of 25 behaviours against the captured object this_capture and
 * the call argument, chosen by the code given at construction. The behaviours range from rendering
 * collections and maps as strings, comparing ids and building keys, to layout and graphics
 * callbacks, state updates, instruction lines for report sections and persisting a push auto-init
 * preference. Each case casts this_capture and the argument to the types it expects, so a code
 * paired with a capture of another type throws ClassCastException. Cases with no value to give
 * return UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class SwitchFunction implements Function1, Callback2 {
    /**
     * Selects the branch in invoke: codes 0 to 23 pick their own case, and any other value falls
     * to the default branch.
     */
    public final int switching_field;
    public final Object this_capture;

    /**
     * This constructor always uses code 17, so invoke unlocks the given mutex.
     */
    public SwitchFunction(StateMutex mutex, ScopeArg scope) {
        this.switching_field = 17;
        this.this_capture = mutex;
    }

    public SwitchFunction(int i, Object obj) {
        this.switching_field = i;
        this.this_capture = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.switching_field;
        boolean matched = false;
        // text stays null unless a case assigns it, so cases 15, 18, 19 and the default branch can
        // return it or compare against it as null.
        String text = null;
        switch (i) {
            case 0:
                // An element that is the collection itself prints as a placeholder instead of
                // String.valueOf of the collection, which keeps rendering from going back into the
                // same collection.
                return o == (AbstractCollectionBase) this.this_capture ? "(this Collection)" : String.valueOf(o);
            case 1:
                {
                    AbstractMapBase map = (AbstractMapBase) this.this_capture;
                    Map.Entry entry = (Map.Entry) o;
                    Object key;
                    // The key and the value are each checked against the map, so an entry holding
                    // the map renders the placeholder on that side; for example, key a with the
                    // map as value gives a=(this Map).
                    StringBuilder builder = new StringBuilder((key = entry.getKey()) == map ? "(this Map)"
                            : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 2:
                {
                    TextItem item = (TextItem) this.this_capture;
                    ItemRef ref = (ItemRef) o;
                    return ref.id == item.id;
                }
            case 3:
                {
                    TextItemKeyer keyer = (TextItemKeyer) this.this_capture;
                    TextItem item = (TextItem) o;
                    int id = item.id;
                    // The key joins the prefix, the id and the lengths of title and body; for
                    // example, prefix t, id 7, title Hi and body abc give t7:2:3.
                    return keyer.prefix + id + ":" + item.title.length() + ":" + item.body.length();
                }
            case 4:
                {
                    ExecutorOwner owner = (ExecutorOwner) this.this_capture;
                    TaskInput input = (TaskInput) o;
                    // Hands the work to the owner's executor and returns at once; the task runs
                    // whenever the executor schedules it.
                    owner.executor().execute(new ExecutorTask(owner, input, 1));
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    ReadableState state = (ReadableState) this.this_capture;
                    ItemListScope scope = (ItemListScope) o;
                    // The list is read once, so the item count and both wrappers refer to the same
                    // list instance.
                    List value = (List) state.getValue();
                    int size = value.size();
                    IndexedContentType contentType = new IndexedContentType(0, value);
                    IndexedItemContent itemContent = new IndexedItemContent(1, value);
                    scope.items(size, null, contentType, new ComposableBlock(-632812321, itemContent, true));
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    ViewTarget target = (ViewTarget) this.this_capture;
                    return new DisposeHandle(target, 0);
                }
            case 7:
                {
                    ResultSink sink = (DeferredResult) this.this_capture;
                    Long value = (Long) o;
                    Object unit = UnitValue.INSTANCE;
                    // Only a null Long completes the sink; any non-null value leaves it pending,
                    // and both paths return the unit value.
                    if (value == null) {
                        sink.complete(unit);
                    }
                    return unit;
                }
            case 8:
                {
                    LayoutDirection direction = (LayoutDirection) this.this_capture;
                    LayerScope layer = (LayerScope) o;
                    // mirror horizontally for right-to-left layouts
                    layer.setScaleX(direction == LayoutDirection.Rtl ? -1.0F : 1.0F);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    Set keys = (LinkedHashSet) this.this_capture;
                    kotlin.Pair pair = (kotlin.Pair) o;
                    // Sorting the two strings makes the key independent of order: both (b, a) and
                    // (a, b) add a,b, and the returned boolean says whether that key was new to
                    // the set.
                    return keys.add(CollectionUtils.joinToString(CollectionUtils.sorted(ArrayUtils.toList(
                            new String[]{(String) pair.getFirst(), (String) pair.getSecond()})), ",", null, null, null, 62));
                }
            case 10:
                // The argument is an Integer index into the captured list; an index out of range
                // throws from List.get.
                return ((ContentItem) ((List) this.this_capture).get((Integer) o)).key;
            case 11:
                {
                    AnimatedValue animated = (AnimatedValue) this.this_capture;
                    LayerScope layer = (LayerScope) o;
                    // current() is read once per axis, so X and Y scale both follow the same
                    // animated value.
                    layer.setScaleX(((Number) animated.current()).floatValue());
                    layer.setScaleY(((Number) animated.current()).floatValue());
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    View view = (View) this.this_capture;
                    view.setKeepScreenOn(true);
                    // Keep-screen-on is switched on immediately, and the returned DisposeAction
                    // carries the view for later disposal.
                    return new DisposeAction(9, view);
                }
            case 13:
                {
                    ItemLayout layout = (ItemLayout) this.this_capture;
                    ContentItem item = (ContentItem) o;
                    return LayoutResult.of(LayoutHelpers.place(layout, item.key, item.offset, item.size));
                }
            case 14:
                {
                    BoundsHolder holder = (BoundsHolder) this.this_capture;
                    Coordinates coordinates = (Coordinates) o;
                    // Overwrites the holder's bounds on each call, so the holder keeps the last
                    // reported coordinates.
                    holder.bounds = CoordinateUtils.boundsOf(coordinates);
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    String value = ((JSONObject) this.this_capture).optString((String) o);
                    // optString gives an empty string for a missing key, so both missing and blank
                    // entries yield null rather than text.
                    return !StringUtils.isBlank(value) ? value : text;
                }
            case 16:
                ((StateHolder) this.this_capture).setValue((StateSnapshot) o);
                return UnitValue.INSTANCE;
            case 17:
                {
                    StateMutex mutex = (StateMutex) this.this_capture;
                    // Releases the captured mutex, passing null as the owner argument.
                    mutex.unlock(null);
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    ReportTemplate template = (ReportTemplate) this.this_capture;
                    SectionKind section = (SectionKind) o;
                    String key = section.key;
                    String hint;
                    // The hint is chosen by the enum ordinal, so reordering SectionKind constants
                    // changes which hint each section gets.
                    switch (section.ordinal()) {
                        case 0:
                            hint = "meeting context and attendees";
                            break;
                        case 1:
                            hint = "concise substance and outcome";
                            break;
                        case 2:
                            hint = "decisions actually made";
                            break;
                        case 3:
                            hint = "promises actually agreed";
                            break;
                        case 4:
                            hint = "actions and unresolved questions";
                            break;
                        case 5:
                            hint = "opportunity and customer context";
                            break;
                        case 6:
                            hint = "customer or distributor needs, requirements and objections";
                            break;
                        case 7:
                            hint = "pricing, scope, commitments, decisions and commercial points";
                            break;
                        case 8:
                            hint = "agreed sales next steps";
                            break;
                        case 9:
                            hint = "session purpose and participants";
                            break;
                        case 10:
                            hint = "learning goals, concepts and product terms; never infer competency";
                            break;
                        case 11:
                            hint = "questions, knowledge gaps and misunderstandings to clarify";
                            break;
                        case 12:
                            hint = "follow-up material or next session actually agreed";
                            break;
                        case 13:
                            hint = "supplier handover context and scope";
                            break;
                        case 14:
                            hint = "agreed specification, requirements and acceptance state";
                            break;
                        case 15:
                            hint = "assigned handover actions and responsibilities";
                            break;
                        case 16:
                            hint = "milestones, dates, dependencies, exceptions and unresolved risks";
                            break;
                        case 17:
                            hint = "logistics issue plus shipment and customer context";
                            break;
                        case 18:
                            hint = "shipment references and customer or commercial impact";
                            break;
                        case 19:
                            hint = "causes and evidence discussed";
                            break;
                        case 20:
                            hint = "options, decision, communications, resolution and escalation";
                            break;
                        case 21:
                            hint = "uncertain terms, names and numbers needing a human check";
                            break;
                        default:
                            // Any ordinal past 21 goes to noWhenBranchMatched; if that call
                            // returns, null is returned.
                            SpringSpec.noWhenBranchMatched();
                            return text;
                    }
                    // one instruction line describing the expected body of this section
                    SectionSpec spec = ReportTemplates.findSectionSpec(template, section);
                    // A missing section spec goes to throwIllegalState with the message Required
                    // value was null.; otherwise spec.format decides the shape of the line.
                    if (spec != null) {
                        SectionFormat format = spec.format;
                        if (format == SectionFormat.TABLE) {
                            List columns = spec.columns;
                            // Table sections name their exact columns first; for example, key
                            // Notes with columns [A, B] starts the line as - Notes — table rows
                            // with exactly [A, B]; and TextJoin then adds the hint and the
                            // unsupported-cell note.
                            text = TextJoin.appendAndBuild(new StringBuilder("- ").append(key)
                                    .append(" \u2014 table rows with exactly ").append(columns).append("; "), hint,
                                    "; empty string for every unsupported cell");
                        } else {
                            // Other formats build from a dash, the key, an em dash, the body kind
                            // (checklist or text) and a semicolon, and then append the hint.
                            text = HashUtils.concatToBuilder("- ", key, " \u2014 ",
                                    format == SectionFormat.CHECKLIST ? "checklist body string" : "text body string",
                                    "; ").append(hint).toString();
                        }
                    } else {
                        SpringSpec.throwIllegalState("Required value was null.");
                    }
                    return text;
                }
            case 19:
                {
                    AttributeList attributes = (AttributeList) this.this_capture;
                    String name = (String) o;
                    // A null attribute list, a name with no match or a blank value each give an
                    // empty string; only a non-blank value is returned.
                    if (attributes != null) {
                        Iterator iterator = attributes.items.iterator();
                        Object candidate;
                        // Linear search for the first attribute whose name equals the argument;
                        // candidate ends as null when the list runs out.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((Attribute) candidate).name.equals(name));
                        Attribute attribute = (Attribute) candidate;
                        if (attribute != null) {
                            String value = attribute.value;
                            if (!StringUtils.isBlank(value)) {
                                text = value;
                            }
                            if (text != null) {
                                return text;
                            }
                        }
                    }
                    return "";
                }
            case 20:
                {
                    PushSettings settings = (PushSettings) this.this_capture;
                    Boolean enabled = (Boolean) o;
                    // Unboxing here throws if the argument is null.
                    boolean booleanValue = enabled;
                    AutoInitController autoInit = settings.client.autoInit;
                    // persist the auto-init preference and start a sync when it gets enabled
                    synchronized (autoInit) {
                        // The whole update runs under the controller's lock, so removing the
                        // handler, writing the preference and setting the enabled flag happen
                        // together for other threads that lock it.
                        autoInit.initialize();
                        ChangeHandler handler = (ChangeHandler) autoInit.handler;
                        // Any earlier change handler is unsubscribed and cleared before the new
                        // value is written.
                        if (handler != null) {
                            ((EventHub) (EventSubscriber) autoInit.subscriber).unsubscribe(handler);
                            autoInit.handler = null;
                        }
                        AppHandle app = ((FirebaseMessaging) autoInit.messaging).a;
                        app.ensureActive();
                        // Stores the flag under the key auto_init in the
                        // com.google.firebase.messaging preferences; apply writes to disk
                        // asynchronously.
                        SharedPreferences.Editor editor = app.context
                                .getSharedPreferences("com.google.firebase.messaging", 0).edit();
                        editor.putBoolean("auto_init", booleanValue);
                        editor.apply();
                        // Only enabling triggers the follow-up calls on the messaging instance;
                        // disabling just saves the preference.
                        if (booleanValue) {
                            FirebaseMessaging messaging = (FirebaseMessaging) autoInit.messaging;
                            if (messaging.j(messaging.e())) {
                                synchronized (messaging) {
                                    if (!messaging.k) {
                                        messaging.i(0L);
                                    }
                                }
                            }
                        }
                        // The boxed argument is stored on the controller last, after the
                        // preference write.
                        autoInit.enabled = enabled;
                    }
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    ListenerHolder holder = (ListenerHolder) this.this_capture;
                    Listener listener = (Listener) o;
                    // Replaces any earlier listener; a null argument clears it.
                    holder.listener = listener;
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    Segment group = (Segment) this.this_capture;
                    AudioChunk item = (AudioChunk) o;
                    // Matches chunks whose id equals the segment's requestId, while case 23
                    // compares against another chunk's id.
                    return item.id == group.requestId;
                }
            case 23:
                {
                    AudioChunk target = (AudioChunk) this.this_capture;
                    AudioChunk item = (AudioChunk) o;
                    return item.id == target.id;
                }
            default:
                {
                    VoiceSampleCache registry = (VoiceSampleCache) this.this_capture;
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    String name = (String) key;
                    Object value = entry.getValue();
                    ClientState session = (ClientState) value;
                    // Sealed clients and clients with a pending record id are never marked as
                    // matched.
                    if (!session.sealed && session.pendingRecordId == null) {
                        CacheRecord active = registry.pendingClip;
                        // A client may be evicted when it is not sealed, has no upload in flight
                        // and is not the pending clip's. With no pending clip, the name is compared
                        // against null.
                        if (!ChatMessageComposables.safeEquals(active != null ? active.name : text, name)) {
                            matched = true;
                        }
                    }
                    return matched;
                }
        }
    }
}
