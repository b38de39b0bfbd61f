/*
 * Bundles many unrelated one-argument callbacks into one class: caseId picks a branch of invoke,
 * arg1 and arg2 carry the values that branch was built with, and p0 is the runtime argument.
 * Branches cover opening a live speech session over a WebSocket, launching a sign-in activity,
 * removing a posted runnable, choosing between two actions, filling language lists, toggling
 * target languages, focus-driven autofill notices, database saves for sync services, speaker
 * naming, listener setup and a client-entry filter. Each branch casts arg1, arg2 and p0 to its own
 * types, so a caseId paired with the wrong argument types fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.net.ProtocolException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchCallback implements Callback2 {
    /**
     * Selects the branch of invoke; values 0 through 20 have their own case and every other value
     * falls to the default client-entry filter.
     */
    public final int caseId;
    public final Object arg1;
    public final Object arg2;

    /**
     * Arguments come in the order arg1, caseId, arg2, which differs from the field order, so
     * callers must pass the case number second.
     */
    public SwitchCallback(Object arg1, int caseId, Object arg2) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p0) {
      // The whole switch sits in one try so checked exceptions, such as the JSONException that
      // JSONObject.put can throw, leave through rethrowUnchecked without a throws clause.
      try {
        SessionEvent event;
        switch (caseId) {
            case 0: {
                CloudSpeechSession cloudSession = (CloudSpeechSession) arg1;
                SessionConfig config = (SessionConfig) arg2;
                event = (SessionEvent) p0;
                Object unit = UnitValue.INSTANCE;
                // A closed session ignores further events and returns Unit without touching any
                // state.
                if (cloudSession.closed) {
                    return unit;
                }
                // A ready event carries the token, hub address and context; the session keeps it
                // as liveSession and then builds the socket connection from it.
                if (event instanceof SessionReady) {
                    cloudSession.requestFactory.invoke(((SessionReady) event).token);
                    // The notification is forwarded only when the event asks for it.
                    if (((SessionReady) event).shouldNotify) {
                        cloudSession.tokenProvider.invoke(((SessionReady) event).notification);
                    }
                    cloudSession.liveSession = (SessionReady) event;

                    String defaultTargetLanguage = config.targetLanguage;
                    List<String> strictHints = config.strictHints;
                    List<String> softHints = config.softHints;
                    // Strict hints take priority: if strictHints is non-empty they are the list
                    // logged and sent, otherwise softHints are; for example strict [en] with soft
                    // [de] logs [en] (strict).
                    boolean strict = !strictHints.isEmpty();
                    List<String> list = strict ? strictHints : softHints;
                    ValuePair pair = config.languagePair;

                    JSONObject languagePairPayload;
                    // A language pair gives two-way translation between its first and second
                    // values; without one, translation is one-way into the configured target
                    // language.
                    if (pair != null) {
                        languagePairPayload = new JSONObject().put("type", "two_way")
                            .put("language_a", (String) pair.first)
                            .put("language_b", (String) pair.second);
                    } else {
                        languagePairPayload = new JSONObject().put("type", "one_way").put("target_language", defaultTargetLanguage);
                    }
                    // Session setup payload: one audio channel at a 24000 sample rate,
                    // identification, diarization and endpoint detection turned on, the
                    // translation block, and a fresh JSONObject parsed from the string form of the
                    // event's context.
                    JSONObject json = new JSONObject()
                        .put("audio_format", "")
                        .put("sample_rate", 24000)
                        .put("num_channels", 1)
                        .put("enable_language_identification", true)
                        .put("enable_speaker_diarization", true)
                        .put("enable_endpoint_detection", true)
                        .put("translation", languagePairPayload)
                        .put("context", new JSONObject(((SessionReady) event).contextJson.toString()));

                    // Hints are added only when present; strict hints also set
                    // language_hints_strict, soft hints are sent without that flag, and with both
                    // lists empty no hints key is written.
                    if (!strictHints.isEmpty()) {
                        json.put("language_hints", new JSONArray(strictHints));
                        json.put("language_hints_strict", true);
                    } else if (!softHints.isEmpty()) {
                        json.put("language_hints", new JSONArray(softHints));
                    }
                    // This JSON is passed to SessionSocketListener below, not written to the
                    // socket in this method.
                    JSONObject metadata = json;

                    String baseUrl = ((SessionReady) event).hubUrl;
                    String url = IntHasher.combine(NetworkConfig.trimEnd(baseUrl, '/'), baseUrl.endsWith("") ? "" : "");
                    RequestBuilder builder = new RequestBuilder(7);
                    builder.url(url);
                    HttpRequest request = builder.build();
                    SimpleDateFormat dateFormat = AppLogger.timeFormat;
                    String targetLanguage = defaultTargetLanguage;
                    // The log line records the target language, the chosen hint list and its mode;
                    // diarization and translation are always reported as on, matching the payload.
                    AppLogger.log(LogLevel.INFO, "cloud", ("connecting via hub target=" + targetLanguage + " hints=" + list + (strict ? " (strict)" : " (soft)") + " diarization=on translation=on"), false);
                    ClientRunner appClient = cloudSession.context;
                    SessionSocketListener listener = new SessionSocketListener(cloudSession, (SessionReady) event, metadata, 11);
                    Random random = new Random();
                    // Ping interval and maximum message size come from the app client and are
                    // reused for both the session and the new client builder, so the two agree.
                    int pingIntervalMillis = appClient.pingIntervalMillis;
                    int maxMessageSize = appClient.maxMessageSize;
                    WebSocketSession session = new WebSocketSession(TaskScheduler.INSTANCE, request, listener, random, pingIntervalMillis, maxMessageSize);
                    // The extension header is added by this code further down, so a request that
                    // already carries one fails the session at once and no call is made.
                    if (((HeaderList) request.headers).get("Sec-WebSocket-Extensions") != null) {
                        session.failWebSocket(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
                    } else {
                        // The new builder copies the app client's settings field by field, then
                        // replaces the event listener factory and the protocol list for this
                        // socket only.
                        ClientBuilder clientBuilder = new ClientBuilder();
                        clientBuilder.dispatcher = appClient.dispatcher;
                        clientBuilder.connectionPool = appClient.connectionPool;
                        ListUtil.addAll(clientBuilder.interceptors, appClient.interceptors);
                        ListUtil.addAll(clientBuilder.networkInterceptors, appClient.networkInterceptors);
                        clientBuilder.eventListenerFactory = appClient.eventListenerFactory;
                        clientBuilder.retryOnConnectionFailure = appClient.retryOnConnectionFailure;
                        clientBuilder.authenticator = appClient.authenticator;
                        clientBuilder.followRedirects = appClient.followRedirects;
                        clientBuilder.followSslRedirects = appClient.followSslRedirects;
                        clientBuilder.cookieJar = appClient.cookieJar;
                        clientBuilder.cache = appClient.cache;
                        clientBuilder.dns = appClient.dns;
                        clientBuilder.proxy = appClient.proxy;
                        clientBuilder.proxySelector = appClient.proxySelector;
                        clientBuilder.proxyAuthenticator = appClient.proxyAuthenticator;
                        clientBuilder.socketFactory = appClient.socketFactory;
                        clientBuilder.sslSocketFactory = appClient.sslSocketFactory;
                        clientBuilder.protocols = appClient.protocols;
                        clientBuilder.connectionSpecs = appClient.connectionSpecs;
                        clientBuilder.certificatePinner = appClient.certificatePinner;
                        clientBuilder.hostnameVerifier = appClient.hostnameVerifier;
                        clientBuilder.callTimeout = appClient.callTimeout;
                        clientBuilder.connectTimeout = appClient.connectTimeout;
                        clientBuilder.readTimeout = appClient.readTimeout;
                        clientBuilder.writeTimeout = appClient.writeTimeout;
                        clientBuilder.pingIntervalMillis = pingIntervalMillis;
                        clientBuilder.maxMessageSize = maxMessageSize;
                        clientBuilder.compressionSetting = appClient.compressionSetting;
                        byte[] emptyBytes = ByteArrays.EMPTY;
                        ArgChecks listenerFactory = new ArgChecks(11);
                        clientBuilder.eventListenerFactory = listenerFactory;
                        // Protocol rules, checked in order: the list needs h2 prior knowledge or
                        // HTTP/1.1, h2 prior knowledge must stand alone, and HTTP/1.0 and null are
                        // refused; any violation reports the list and returns null without
                        // connecting.
                        ArrayList list3 = new ArrayList<>(WebSocketSession.DEFAULT_PROTOCOLS);
                        HttpProtocol protocol = HttpProtocol.H2_PRIOR_KNOWLEDGE;
                        if (!list3.contains(protocol) && !list3.contains(HttpProtocol.HTTP_1_1)) {
                            ArgChecks.fail("protocols must contain h2_prior_knowledge or http/1.1: ", list3);
                            return null;
                        }
                        if (list3.contains(protocol) && list3.size() > 1) {
                            ArgChecks.fail("protocols containing h2_prior_knowledge cannot use other protocols: ", list3);
                            return null;
                        }
                        if (list3.contains(HttpProtocol.HTTP_1_0)) {
                            ArgChecks.fail("protocols must not contain http/1.0: ", list3);
                            return null;
                        }
                        if (list3.contains(null)) {
                            Log2.illegalArgument("protocols must not contain null");
                            return null;
                        }
                        // SPDY_3 is dropped from the list rather than refused.
                        list3.remove(HttpProtocol.SPDY_3);
                        // When the resulting list differs from the copied protocols,
                        // compressionSetting is reset to null; an equal list keeps the copied
                        // value.
                        if (!list3.equals(clientBuilder.protocols)) {
                            clientBuilder.compressionSetting = null;
                        }
                        // The builder receives an unmodifiable view, so the client built from it
                        // cannot change the list.
                        List list2 = Collections.unmodifiableList(list3);
                        clientBuilder.protocols = list2;
                        ClientRunner client = new ClientRunner(clientBuilder);
                        // Upgrade headers go on a copy of the request: the session's nonce as the
                        // key, version 13, and per-message deflate as the requested extension,
                        // which is why a caller-set extension header was refused earlier.
                        RequestBuilder requestBuilder = request.toBuilder();
                        requestBuilder.header("Upgrade", "websocket");
                        requestBuilder.header("Connection", "Upgrade");
                        requestBuilder.header("Sec-WebSocket-Key", session.nonce);
                        requestBuilder.header("Sec-WebSocket-Version", "13");
                        requestBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
                        request = requestBuilder.build();
                        // The call is stored on the session before enqueue, so it is already in
                        // place when the response callback runs.
                        Config call = new Config(client, request, true);
                        session.call = call;
                        call.enqueue(new ColorScheme2(session, 14, request));
                    }
                    // The socket is recorded even when the extension check has already failed the
                    // session.
                    cloudSession.socket = session;
                } else if (event instanceof SessionBusy) {
                    // Busy, no-hours and unauthorized outcomes become error events on audioChannel
                    // with a user-facing message; only the unauthorized one sets the first flag,
                    // and only the busy one carries the event's reason.
                    cloudSession.audioChannel.tryEmit(new ErrorEvent("Live session in use on another device.", false, false, ((SessionBusy) event).reason, 100));
                } else if (event.equals(SessionStatus.NO_HOURS)) {
                    cloudSession.audioChannel.tryEmit(new ErrorEvent("No recording hours left.", false, false, null, 92));
                } else if (event.equals(SessionStatus.UNAUTHORIZED)) {
                    cloudSession.audioChannel.tryEmit(new ErrorEvent("Live session could not be authorized.", true, false, null, 124));
                } else {
                    // Any other event is logged as unexpected and yields null instead of Unit.
                    Log2.logUnexpectedEvent();
                    return null;
                }
                return unit;
            }
            case 1: {
                // Starts the hidden sign-in activity with the flow's pending intent unless the
                // signal is already cancelled.
                CancellationSignal cancellationSignal = (CancellationSignal) arg1;
                SignInHolder holder = (SignInHolder) arg2;
                Context context = holder.context;
                SignInResult result = (SignInResult) p0;
                Object unit = UnitValue.INSTANCE;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!CancelUtil.isCancelled(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    // Marks the intent as the begin-sign-in stage and attaches the holder's result
                    // receiver.
                    IntentUtil.putStage(holder.resultReceiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent);
                    // If the activity cannot be started, an ExecutorTask for the holder runs on
                    // its executor, again only when not cancelled, so a cancelled request reports
                    // nothing.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancelUtil.isCancelled(cancellationSignal)) {
                            holder.executor().execute(new ExecutorTask(5, holder));
                        }
                    }
                }
                return unit;
            }
            case 2: {
                // Whatever the throwable, the runnable is removed from inlineList's handler, so it
                // cannot run after this point.
                InlineList inlineList = (InlineList) arg1;
                RemovableTask runnable = (RemovableTask) arg2;
                Throwable error = (Throwable) p0;
                inlineList.handler.removeCallbacks(runnable);
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Runs then when p0 is true and orElse otherwise; a null p0 throws on unboxing.
                Clock2 then = (Clock2) arg1;
                Clock2 orElse = (Clock2) arg2;
                Boolean condition = (Boolean) p0;
                if (condition.booleanValue()) {
                    then.invoke();
                } else {
                    orElse.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Lazy list content in fixed order: top header, primary languages,
                // additional-languages header, additional languages, then the other header.
                String currentLanguage = (String) arg1;
                Callback2 onLanguageSelected = (Callback2) arg2;
                LazyScope scope = (LazyScope) p0;
                LazyScope.item(scope, null, LanguageHeaders.top, 3);
                Iterable primaryLanguages = LanguageCatalog.primaryLanguages;
                // Copies the catalog into a list while the Language cast checks each element; that
                // one list gives the item count and is shared by the content-type lambda and the
                // row content, so both stay in step.
                ArrayList list = new ArrayList<>();
                for (Object element : primaryLanguages) {
                    Language language = (Language) element;
                    list.add(element);
                }
                int size = list.size();
                IndexedLambda contentTypes = new IndexedLambda(5, list);
                LanguageRowContent row = new LanguageRowContent(list, currentLanguage, onLanguageSelected, 1);
                scope.items(size, null, contentTypes, new ComposableContent(-632812321, row, true));
                LazyScope.item(scope, null, LanguageHeaders.additional, 3);
                Iterable additionalLanguages = LanguageCatalog.additionalLanguages;
                ArrayList list1 = new ArrayList<>();
                for (Object element : additionalLanguages) {
                    Language language = (Language) element;
                    list1.add(element);
                }
                int size1 = list1.size();
                IndexedLambda contentTypes1 = new IndexedLambda(6, list1);
                LanguageRowContent row1 = new LanguageRowContent(list1, currentLanguage, onLanguageSelected, 2);
                // The additional section repeats the primary section's steps with its own list,
                // content types and row content.
                scope.items(size1, null, contentTypes1, new ComposableContent(-632812321, row1, true));
                LazyScope.item(scope, null, LanguageHeaders.other, 3);
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Checkbox handler: checking adds the language's ISO code to the target set and
                // unchecking removes it.
                CallbackState setTargetLanguages = (CallbackState) arg1;
                Language lang = (Language) arg2;
                boolean checked = (Boolean) p0;
                String iso = lang.iso;
                if (checked) {
                    setTargetLanguages.add(iso);
                } else {
                    setTargetLanguages.remove(iso);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                // Adds one grouped item per entry of languageNamesByCode, each built from a
                // Selector holding the target-language setter and the error state.
                CallbackState setTargetLanguages2 = (CallbackState) arg1;
                ValueState clearError = (ValueState) arg2;
                LazyScope scope = (LazyScope) p0;
                int size = LanguageCatalog.languageNamesByCode.size();
                Selector listener2 = new Selector(setTargetLanguages2, 1, clearError);
                LazyScope.groupItems(scope, size, null, new ComposableContent(2050798891, listener2, true), 6);
                return UnitValue.INSTANCE;
            }
            case 7: {
                // The chosen code is resolved with a fallback; the mode stays AUTO if the item was
                // AUTO, and any other mode becomes TARGET with the last flag true, so picking a
                // language never switches AUTO off.
                Callback2 callback = (Callback2) arg1;
                LanguageItem item = (LanguageItem) arg2;
                String code = (String) p0;
                Dispatcher tagPattern = LanguageTags.languageTagPattern;
                RecordingMode mode = item.mode;
                if (mode == RecordingMode.AUTO) {
                    callback.invoke(new LanguageItem(RecordingMode.AUTO, LanguageTags.resolveOrDefault(code), null, false));
                } else {
                    callback.invoke(new LanguageItem(RecordingMode.TARGET, LanguageTags.resolveOrDefault(code), null, true));
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                // Focus gain reports the child as entered, with its rounded bounds, to the
                // autofill manager; focus loss reports it exited; nothing happens when node is
                // null.
                AutofillHolder node = (AutofillHolder) arg1;
                PositionInfo focusEventModifierNode = (PositionInfo) arg2;
                int childId = focusEventModifierNode.childId;
                FocusState state = (FocusState) p0;
                if (node != null) {
                    boolean focused = state.isFocused();
                    AutofillDelegate nativeView = (AutofillDelegate) node;
                    if (focused) {
                        FloatRect rect = focusEventModifierNode.bounds;
                        // Bounds are set only after positioning, so focus arriving before then
                        // warns and returns null instead of Unit.
                        if (rect == null) {
                            Log2.warn("requestAutofill called before onChildPositioned()");
                            return null;
                        }
                        // Float bounds are rounded to whole pixels, for example left 10.4 and
                        // right 20.6 become 10 and 21.
                        Rect rect2 = new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
                        nativeView.manager.notifyViewEntered(nativeView.virtualId, childId, rect2);
                    } else {
                        nativeView.manager.notifyViewExited(nativeView.virtualId, childId);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                // Cases 9 to 12 run one syncer write on the given database connection; case 9
                // saves an archive row and returns Unit, while cases 10, 11 and 12 return whatever
                // their syncer returns.
                MeetingSyncService syncService = (MeetingSyncService) arg1;
                ArchiveOutboxRow item2 = (ArchiveOutboxRow) arg2;
                DbConnection txn = (DbConnection) p0;
                syncService.accountSyncer.save(txn, item2);
                return UnitValue.INSTANCE;
            }
            case 10: {
                MeetingSyncService syncService = (MeetingSyncService) arg1;
                AudioClip item3 = (AudioClip) arg2;
                DbConnection txn2 = (DbConnection) p0;
                return syncService.speakerSyncer.execute(txn2, item3);
            }
            case 11: {
                MeetingSyncService syncService = (MeetingSyncService) arg1;
                SegmentEntity item4 = (SegmentEntity) arg2;
                DbConnection txn3 = (DbConnection) p0;
                return syncService.meetingSyncer.execute(txn3, item4);
            }
            case 12: {
                MeetingSyncService syncService = (MeetingSyncService) arg1;
                ChatMessage item5 = (ChatMessage) arg2;
                DbConnection txn4 = (DbConnection) p0;
                return syncService.segmentSyncer.execute(txn4, item5);
            }
            case 13: {
                // Returns the resolved speaker name unless the meeting hides speakers, in which
                // case it returns null.
                MeetingEntity meeting = (MeetingEntity) arg1;
                NameResolver nameResolver = (NameResolver) arg2;
                String speaker = (String) p0;
                if (!meeting.hideSpeakers) {
                    return nameResolver.resolve(speaker);
                }
                return null;
            }
            case 14: {
                // Installs a listener that feeds listener3 and returns a SpeechDisposer holding
                // the same player.
                SpeechPlayer speechPlayer = (SpeechPlayer) arg1;
                ValueState listener3 = (ValueState) arg2;
                speechPlayer.listener = new ValueListener(listener3, 8);
                return new SpeechDisposer(speechPlayer, 1);
            }
            case 15: {
                // Installs an observer that feeds step and returns a Signal holding the same
                // source.
                SignalSource signalSource = (SignalSource) arg1;
                ValueState step = (ValueState) arg2;
                signalSource.observer = new Listener2(step, 5);
                return new Signal(10, signalSource);
            }
            case 16: {
                Callback2 callback2 = (Callback2) arg1;
                ValueState valueState = (ValueState) arg2;
                Long it = (Long) p0;
                // The state is cleared before the callback runs, so the callback already sees it
                // as null.
                valueState.setValue(null);
                callback2.invoke(it);
                return UnitValue.INSTANCE;
            }
            case 17: {
                // Records a "spelling: category" entry through the transaction, for example
                // spelling retro and category agenda give "retro: agenda".
                MeetingTerm term = (MeetingTerm) arg1;
                String category = (String) arg2;
                TermsTransaction transaction = (TermsTransaction) p0;
                TermsLog.record(transaction, term.spelling + ": " + category);
                return UnitValue.INSTANCE;
            }
            case 18: {
                // Cases 18 and 19 save one resource row or a whole topic list through the given
                // connection and return Unit.
                TopicSyncer topicSyncer = (TopicSyncer) arg1;
                TermTopicResourceRow item6 = (TermTopicResourceRow) arg2;
                DbConnection it2 = (DbConnection) p0;
                topicSyncer.resourceDao.save(it2, item6);
                return UnitValue.INSTANCE;
            }
            case 19: {
                TopicSyncer topicSyncer = (TopicSyncer) arg1;
                List items = (List) arg2;
                DbConnection it3 = (DbConnection) p0;
                topicSyncer.topicDao.saveAll(it3, items);
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Message list: the item count is the list size, keys and content types are
                // derived from the same list, and each row gets the shared value state.
                List messages = (List) arg1;
                ValueState valueState = (ValueState) arg2;
                LazyScope scope = (LazyScope) p0;
                KeySelector keySelector = new KeySelector(12);
                int size = messages.size();
                ItemSelector itemSelector = new ItemSelector(keySelector, 25, messages);
                TypeSelector typeSelector = new TypeSelector(9, messages);
                ItemContent itemContent = new ItemContent(messages, valueState, 1);
                scope.items(size, itemSelector, typeSelector, new ComposableContent(-1091073711, itemContent, true));
                return UnitValue.INSTANCE;
            }
            default: {
                // Filter for client entries: true only when the key is not the given name, the
                // client is not enrolled, has no pending record, and its key is not the name of
                // the cache's pending clip.
                String name = (String) arg1;
                VoiceSampleCache sampleCache = (VoiceSampleCache) arg2;
                Map.Entry entry = (Map.Entry) p0;
                String key = (String) entry.getKey();
                ClientState client2 = (ClientState) entry.getValue();
                boolean matches = false;
                if (!key.equals(name) && !client2.enrolled && client2.pendingRecordId == null) {
                    CacheRecord cacheRecord = sampleCache.pendingClip;
                    // A missing pending clip passes null as the name to compare with the key.
                    if (!ChatMessageComposables.safeEquals(cacheRecord != null ? cacheRecord.name : null, key)) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
            }
        }
      } catch (Throwable th) { throw rethrowUnchecked(th); }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
