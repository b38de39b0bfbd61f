/*
 * Holds twelve unrelated coroutine bodies in one class, with caseIndex choosing which one runs.
 * invoke calls create to build a fresh instance for the call, then runs that instance's
 * invokeSuspend with uz4.a. create copies the captured values across, and in some cases also the
 * invoke receiver. The bodies cover several jobs: a JSON GET that turns failures into null, and a
 * JSON POST that turns backend errors into BackendException. Others update navigation, preference,
 * recording, audio and string state, recover a clip file by scanning its 7-byte frame headers, and
 * request the notification permission.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AppSuspendLambda extends ej4 implements SuspendFunction2<Object, Object, Object> {
    /**
     * Selects the body that invoke, create and invokeSuspend run; cases 0 to 10 are explicit, and
     * any other value takes the default branch, which create always rebuilds with index 11.
     */
    public final int caseIndex;
    /**
     * Not final because create assigns it after construction in cases 0, 1, 3 and 5, where it
     * becomes the first argument passed to invoke.
     */
    public Object subject;
    /**
     * The type of arg1 and arg2 depends on caseIndex; create and invokeSuspend cast them back, so
     * a mismatched constructor call fails with ClassCastException only when the case runs.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Always case 9: the string goes into arg2, the flag state into subject and the target state
     * into arg1, the same slots case 9 of create passes back.
     */
    public AppSuspendLambda(String obj, ValueState obj2, ValueState obj3, aj0 continuation) {
        super(2, continuation);
        this.caseIndex = 9;
        this.arg2 = obj;
        this.subject = obj2;
        this.arg1 = obj3;
    }

    public AppSuspendLambda(Object obj, Object obj2, Object obj3, aj0 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.subject = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    /**
     * Leaves subject null; cases 0, 1, 3 and 5 of create set it right after calling this.
     */
    public AppSuspendLambda(Object obj, Object obj2, aj0 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case builds a new instance and resumes it with uz4.a; cases 0, 1, 5 and 10 return
        // the body's result, while the others discard it and return uz4.a.
        switch (this.caseIndex) {
            case 0:
                return ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
            case 1:
                return ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
            case 2:
                ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
                return uz4.a;
            case 3:
                ((AppSuspendLambda) create((PrefsEditor) obj, (aj0) obj2)).invokeSuspend(uz4.a);
                return uz4.a;
            case 4:
                ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
                return uz4.a;
            case 5:
                return ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
            case 6:
                ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
                return uz4.a;
            case 7:
                ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
                return uz4.a;
            case 8:
                ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
                return uz4.a;
            case 9:
                ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
                return uz4.a;
            case 10:
                return ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
            default:
                ((AppSuspendLambda) create((CoroutineScope2) obj, (aj0) obj2)).invokeSuspend(uz4.a);
                return uz4.a;
        }
    }

    @Override
    public final aj0 create(Object obj, aj0 continuation) {
        // Cases 0, 1, 3 and 5 keep obj as the new instance's subject; the other cases ignore obj
        // and carry their own subject over.
        switch (this.caseIndex) {
            case 0: {
                BackendApi api = (BackendApi) this.arg1;
                String str = (String) this.arg2;
                AppSuspendLambda suspendLambda = new AppSuspendLambda(api, str, continuation, 0);
                suspendLambda.subject = obj;
                return suspendLambda;
            }
            case 1: {
                LlmBackendClient backendClient = (LlmBackendClient) this.arg1;
                JSONObject jSONObject = (JSONObject) this.arg2;
                AppSuspendLambda suspendLambda = new AppSuspendLambda(backendClient, jSONObject, continuation, 1);
                suspendLambda.subject = obj;
                return suspendLambda;
            }
            case 2:
                return new AppSuspendLambda((ValueState) this.subject, (cv0) this.arg1, (CallbackState) this.arg2, continuation, 2);
            case 3: {
                PrefKey key = (PrefKey) this.arg1;
                Long l = (Long) this.arg2;
                AppSuspendLambda suspendLambda = new AppSuspendLambda(key, l, continuation, 3);
                suspendLambda.subject = obj;
                return suspendLambda;
            }
            case 4:
                return new AppSuspendLambda((Callback2) this.subject, (ValueState) this.arg1, (ValueState) this.arg2, continuation, 4);
            case 5: {
                Delegate delegate = (Delegate) this.arg1;
                pn4 mediaSourceEventListener = (pn4) this.arg2;
                AppSuspendLambda suspendLambda = new AppSuspendLambda(delegate, mediaSourceEventListener, continuation, 5);
                suspendLambda.subject = obj;
                return suspendLambda;
            }
            case 6:
                return new AppSuspendLambda((AudioController) this.subject, (List) this.arg1, (LongState) this.arg2, continuation, 6);
            case 7:
                return new AppSuspendLambda((OwnerHolder) this.subject, (OwnerHolder) this.arg1, (ValueState) this.arg2, continuation, 7);
            case 8:
                return new AppSuspendLambda((ErrorInfo) this.subject, (Context) this.arg1, (ValueState) this.arg2, continuation, 8);
            case 9:
                // Uses the dedicated constructor so the string, flag state and target state land
                // back in arg2, subject and arg1.
                return new AppSuspendLambda((String) this.arg2, (ValueState) this.subject, (ValueState) this.arg1, continuation);
            case 10:
                return new AppSuspendLambda((PathBuilder) this.subject, (AudioClip) this.arg1, (String) this.arg2, continuation, 10);
            default:
                return new AppSuspendLambda((ReferralInfo) this.subject, (Context) this.arg1, (PermissionLauncher) this.arg2, continuation, 11);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every case runs inside this try so that any Throwable, checked or not, leaves through
        // sneakyThrow at 478.
        try {
            switch (this.caseIndex) {
                case 0: {
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.subject;
                    j03.w(obj);
                    BackendApi api = (BackendApi) this.arg1;
                    String str = (String) this.arg2;
                    Object result;
                    // The whole request sits in this try, so any failure, including one rethrown
                    // at 162, becomes a dy3 and then null at 168. For example, an exception from
                    // execute() yields null here instead of propagating as it would in case 1.
                    try {
                        AppContext client = api.transport;
                        RequestBuilder builder = new RequestBuilder(7);
                        builder.setUrl(str);
                        HttpRequest request2 = builder.build();
                        jx3 response2 = new Config(client, request2, false).execute();
                        // On a body error, response2 is closed with that error attached before
                        // rethrowing; on the normal path it is closed at 164.
                        try {
                            // When f() is false the result is null and the body is never read.
                            if (response2.f()) {
                                lx3 body = response2.o;
                                String string = body != null ? body.p() : null;
                                if (string == null) {
                                    string = "";
                                }
                                result = new JSONObject(string);
                            } else {
                                result = null;
                            }
                        } catch (Throwable bodyError) {
                            SparseArrays.closeWithCause(response2, bodyError);
                            throw bodyError;
                        }
                        response2.close();
                    } catch (Throwable th2) {
                        result = new dy3(th2);
                    }
                    if (result instanceof dy3) {
                        return null;
                    }
                    return result;
                }
                case 1: {
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.subject;
                    j03.w(obj);
                    // Posts the JSON text of arg2 as an application/json body through
                    // backendClient.config. Unlike case 0, any failure propagates to the caller.
                    RequestBuilder b = new RequestBuilder(7);
                    LlmBackendClient backendClient = (LlmBackendClient) this.arg1;
                    b.setUrl("https://backend.example/api");
                    String body = ((JSONObject) this.arg2).toString();
                    body.getClass();
                    Pattern pattern = MediaTypeConstants.typePattern;
                    b.setMethod("POST", DelayUtils.bodyOf(body, ArrayUtils2.mediaType("application/json")));
                    HttpRequest request3 = b.build();
                    AppContext appContext = backendClient.config;
                    jx3 response3 = new Config(appContext, request3, false).execute();
                    // The response code is read before the body so that both the log line and the
                    // exception can carry it.
                    int responseCode = response3.l;
                    JSONObject result;
                    try {
                        lx3 responseBody = response3.o;
                        String string = responseBody != null ? responseBody.p() : null;
                        if (string == null) {
                            string = "";
                        }
                        // When f() is false, the body's "error" field is kept only if it is
                        // bad_token, no_hours or llm_limit; any other value, or a parse failure,
                        // becomes null. Example: code 402 with {"error":"no_hours"} logs "backend
                        // llm HTTP 402: no_hours" and throws with 402 and "no_hours". A body
                        // {"error":"other"} logs "request_failed" and throws with a null error.
                        if (!response3.f()) {
                            Object errorCode;
                            try {
                                errorCode = new JSONObject(string).optString("error");
                                if (!ChatMessageComposables.safeEquals(errorCode, "bad_token") && !ChatMessageComposables.safeEquals(errorCode, "no_hours") && !ChatMessageComposables.safeEquals(errorCode, "llm_limit")) {
                                    errorCode = null;
                                }
                            } catch (Throwable th3) {
                                errorCode = new dy3(th3);
                            }
                            String error = (String) (errorCode instanceof dy3 ? null : errorCode);
                            SimpleDateFormat dateFormat = AppLog.dateFormat;
                            String message = "backend llm HTTP " + responseCode + ": " + (error == null ? "request_failed" : error);
                            AppLog.log(LogTag.W, "", message, false);
                            // Thrown inside the try, so the catch at 211 closes response3 before
                            // the exception leaves.
                            throw new BackendException("Backend request failed", responseCode, error);
                        }
                        // When f() is true the body must parse as JSON; a parse error also closes
                        // the response and propagates.
                        result = new JSONObject(string);
                    } catch (Throwable th) {
                        SparseArrays.closeWithCause(response3, th);
                        throw th;
                    }
                    response3.close();
                    return result;
                }
                case 2: {
                    j03.w(obj);
                    // Every entry in the subject's iterable that is in neither the navigator's
                    // current back stack nor callbackState is passed to complete.
                    Iterable iterable = (Iterable) ((ValueState) this.subject).getValue();
                    NavigatorBase dialogNavigator = (cv0) this.arg1;
                    CallbackState callbackState = (CallbackState) this.arg2;
                    for (BackStackEntry event2 : (Iterable<BackStackEntry>) iterable) {
                        if (!((List) dialogNavigator.state().backStack.flow.getValue()).contains(event2) && !callbackState.contains(event2)) {
                            dialogNavigator.state().complete(event2);
                        }
                    }
                    return uz4.a;
                }
                case 3: {
                    j03.w(obj);
                    PrefsEditor editor = (PrefsEditor) this.subject;
                    PrefKey key = (PrefKey) this.arg1;
                    Long value = (Long) this.arg2;
                    editor.getClass();
                    editor.set(key, value);
                    return uz4.a;
                }
                case 4: {
                    j03.w(obj);
                    bg4 flow = (ValueState) this.arg1;
                    LiveControlsLayoutPolicy liveControlsLayoutPolicy = SessionScreens.controlPolicy;
                    DelayPolicy delayPolicy = ((RecordingState) flow.getValue()).delayPolicy;
                    ValueState valueState2 = (ValueState) this.arg2;
                    // The flag in arg2 is cleared before the callback runs. The callback therefore
                    // fires only while the flag is true, the status is IDLE and a delay policy
                    // exists, and it will not fire again until the flag is set back.
                    if (((Boolean) valueState2.getValue()).booleanValue() && ((RecordingState) flow.getValue()).status == RecordingStatus.IDLE && delayPolicy != null) {
                        valueState2.setValue(Boolean.FALSE);
                        ((Callback2) this.subject).accept(delayPolicy);
                    }
                    return uz4.a;
                }
                case 5: {
                    j03.w(obj);
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.subject;
                    Delegate delegate = (Delegate) this.arg1;
                    pn4 mediaSourceEventListener = (pn4) this.arg2;
                    // Two CollectLambda2 instances, indexes 1 and 2, are launched UNDISPATCHED in
                    // the same scope; only the second launch's result is returned.
                    CollectLambda2 firstCollector = new CollectLambda2(delegate, mediaSourceEventListener, null, 1);
                    kotlinx.coroutines.CoroutineStart coroutineStart2 = StartMode.UNDISPATCHED;
                    ChatMessageComposables.launch(coroutineScope2, null, coroutineStart2, firstCollector, 1);
                    return ChatMessageComposables.launch(coroutineScope2, null, coroutineStart2, new CollectLambda2(delegate, mediaSourceEventListener, null, 2), 1);
                }
                case 6: {
                    j03.w(obj);
                    AudioController audioController = (AudioController) this.subject;
                    List audioClips = (List) this.arg1;
                    audioController.getClass();
                    audioClips.getClass();
                    // ready is set false here, and this case does not set it back.
                    audioController.ready = false;
                    List sortedClips = CollectionUtils.sorted(audioClips, new Mapper(11));
                    audioController.clips = sortedClips;
                    Iterator it = sortedClips.iterator();
                    // Latest end time (start + duration) over all clips
                    Long maxEnd;
                    if (it.hasNext()) {
                        AudioClip firstClip = (AudioClip) it.next();
                        maxEnd = firstClip.startMs + firstClip.durationMs;
                        while (it.hasNext()) {
                            AudioClip nextClip = (AudioClip) it.next();
                            Long end = nextClip.startMs + nextClip.durationMs;
                            if (maxEnd.compareTo(end) < 0) {
                                maxEnd = end;
                            }
                        }
                    } else {
                        maxEnd = null;
                    }
                    // An empty clip list leaves maxEnd null, so endMs becomes 0. Example: clips
                    // (start 0, duration 500) and (start 300, duration 400) end at 500 and 700, so
                    // endMs is 700, and that value is also written to arg2's LongState.
                    audioController.endMs = maxEnd != null ? maxEnd.longValue() : 0L;
                    ((LongState) this.arg2).set(audioController.endMs);
                    return uz4.a;
                }
                case 7:
                    j03.w(obj);
                    // The flag in arg2 picks the holder that gets request(): subject when the flag
                    // is true, arg1 when it is false.
                    if (((Boolean) ((ValueState) this.arg2).getValue()).booleanValue()) {
                        ((OwnerHolder) this.subject).request();
                    } else {
                        ((OwnerHolder) this.arg1).request();
                    }
                    return uz4.a;
                case 8:
                    // Case 8 only resets the flag held in arg2 to false.
                    j03.w(obj);
                    ((ValueState) this.arg2).setValue(Boolean.FALSE);
                    return uz4.a;
                case 9: {
                    j03.w(obj);
                    // The string in arg2 is copied into arg1's state only while subject's flag is
                    // false, and setValue is skipped when the state already holds an equal string.
                    // Example: flag false, state "a", string "b" gives a state of "b".
                    if (!((Boolean) ((ValueState) this.subject).getValue()).booleanValue()) {
                        String str2 = (String) this.arg2;
                        ValueState valueState = (ValueState) this.arg1;
                        if (!str2.equals((String) valueState.getValue())) {
                            valueState.setValue(str2);
                        }
                    }
                    return uz4.a;
                }
                case 10: {
                    j03.w(obj);
                    PathBuilder pathBuilder = (PathBuilder) this.subject;
                    // The clip to inspect is a copy of arg1 built with the string from arg2.
                    AudioClip it2 = AudioClip.copy((AudioClip) this.arg1, 0L, null, (String) this.arg2, 239);
                    pathBuilder.getClass();
                    Object canonicalFile;
                    try {
                        String str3 = it2.path;
                        // Resolving the canonical file lets the parent comparison at 327 work on
                        // resolved paths; any failure gives a null file and RecoveryNotNeeded.
                        canonicalFile = new File(str3).getCanonicalFile();
                    } catch (Throwable th4) {
                        canonicalFile = new dy3(th4);
                    }
                    File file = canonicalFile instanceof dy3 ? null : (File) canonicalFile;
                    RecoveryNotNeeded notNeeded = RecoveryNotNeeded.INSTANCE;
                    // Only files whose parent is exactly pathBuilder.directory go on; every other
                    // file returns RecoveryNotNeeded.
                    if (file == null || !ChatMessageComposables.safeEquals(file.getParentFile(), (File) pathBuilder.directory)) {
                        return notNeeded;
                    }
                    String name = file.getName();
                    name.getClass();
                    // A scan is attempted only for names that pass this afterLast check; any other
                    // name falls through to RecoveryNotNeeded at 468.
                    if (NetworkConfig.afterLast(name, '.', "").equals("")) {
                        // Walk the 7-byte frame headers; any bad or inconsistent header means no usable scan
                        AdtsScan scan = null;
                        // A non-regular, unreadable or empty file leaves scan null, which becomes
                        // ScanEmpty and then RecoveryNotNeeded at 468.
                        if (file.isFile() && file.canRead() && file.length() > 0L) {
                            RandomAccessFile raf = null;
                            try {
                                // An open failure is swallowed and leaves raf null, so scan stays
                                // null.
                                raf = new RandomAccessFile(file, "");
                            } catch (Exception unused) {
                            }
                            if (raf != null) {
                                try {
                                    try {
                                        long fileLen = raf.length();
                                        long offset = 0L;
                                        long samples = 0L;
                                        int channels = 0;
                                        int count = 0;
                                        int sampleRate = 0;
                                        boolean consistent = true;
                                        // Stops without failing when fewer than 7 bytes remain or
                                        // when a frame's length exceeds what is left, so offset
                                        // ends after the last complete frame. Example: 1000 bytes
                                        // holding two 400-byte frames and then a header claiming
                                        // 400 with only 200 bytes left gives count 2, samples 2048
                                        // and offset 800.
                                        while (offset < fileLen) {
                                            long remaining = fileLen - offset;
                                            if (remaining < 7L) {
                                                break;
                                            }
                                            byte[] headerBytes = new byte[7];
                                            raf.seek(offset);
                                            raf.readFully(headerBytes);
                                            AdtsHeader header = ArrayUtils2.parseHeader(headerBytes);
                                            if (header == null) {
                                                consistent = false;
                                                break;
                                            }
                                            int hChannels = header.channelCount;
                                            int hSample = header.sampleRate;
                                            // A sampleRate or channels value of 0 means no frame
                                            // has been seen yet; the first frame sets both, and
                                            // any later frame that differs marks the scan
                                            // inconsistent.
                                            if ((sampleRate != 0 && sampleRate != hSample) || (channels != 0 && channels != hChannels)) {
                                                consistent = false;
                                                break;
                                            }
                                            long hLength = header.frameLength;
                                            if (hLength > remaining) {
                                                break;
                                            }
                                            samples += 1024L;
                                            offset += hLength;
                                            count++;
                                            channels = hChannels;
                                            sampleRate = hSample;
                                        }
                                        // A scan is built only when the headers stayed consistent,
                                        // at least one frame was read, the sample rate is positive
                                        // and samples is positive.
                                        if (consistent && count != 0 && sampleRate > 0 && samples > 0L) {
                                            scan = new AdtsScan(count, sampleRate, channels, samples, offset, fileLen);
                                        }
                                    } catch (Throwable scanError) {
                                        // raf is closed with the error attached; an Exception then
                                        // reaches the catch at 388 and leaves scan null, while any
                                        // other Throwable propagates.
                                        SparseArrays.closeWithCause(raf, scanError);
                                        throw scanError;
                                    }
                                    raf.close();
                                } catch (Exception unused2) {
                                    scan = null;
                                }
                            }
                        }
                        ScanEmpty empty = ScanEmpty.INSTANCE;
                        Object scanResult;
                        if (scan == null) {
                            scanResult = empty;
                        } else {
                            scanResult = new ScanFound(scan);
                        }
                        if (scanResult instanceof ScanFound) {
                            AdtsScan recovery = ((ScanFound) scanResult).scan;
                            long validBytes = recovery.validBytes;
                            long durationMs = recovery.durationMs;
                            try {
                                // Cut off the trailing partial frame
                                if (validBytes < recovery.fileBytes) {
                                    RandomAccessFile raf = new RandomAccessFile(file, "");
                                    try {
                                        raf.setLength(validBytes);
                                        // Syncing forces the truncated length to storage before
                                        // the copy reads the file.
                                        raf.getFD().sync();
                                    } catch (Throwable th5) {
                                        SparseArrays.closeWithCause(raf, th5);
                                        throw th5;
                                    }
                                    raf.close();
                                }
                                File parent = file.getParentFile();
                                String name2 = file.getName();
                                name2.getClass();
                                // When indexOfText finds '.', the name is cut there, and the stem
                                // names finalFile.
                                int idx = NetworkConfig.indexOfText(0, 6, name2, ".");
                                if (idx != -1) {
                                    name2 = name2.substring(0, idx);
                                }
                                File finalFile = new File(parent, name2 + "");
                                // The copy goes to a sibling .tmp file that is renamed over
                                // finalFile only after it is complete and non-empty. Any failed
                                // step deletes the tmp file and returns DelayRequest with the
                                // scanned duration instead of a PageRequest.
                                File tmpFile = new File(file.getParentFile(), finalFile.getName() + ".tmp");
                                if (tmpFile.exists() && !tmpFile.delete()) {
                                    return new DelayRequest(durationMs);
                                }
                                DocumentUtils.copyRecovered(file, tmpFile, recovery);
                                if (!tmpFile.isFile() || tmpFile.length() <= 0L) {
                                    tmpFile.delete();
                                    return new DelayRequest(durationMs);
                                }
                                if (finalFile.exists() && !finalFile.delete()) {
                                    tmpFile.delete();
                                    return new DelayRequest(durationMs);
                                }
                                if (!tmpFile.renameTo(finalFile)) {
                                    tmpFile.delete();
                                    return new DelayRequest(durationMs);
                                }
                                String absolutePath = finalFile.getAbsolutePath();
                                absolutePath.getClass();
                                // On success, the result carries the duration and finalFile's
                                // absolute path.
                                return new PageRequest(durationMs, absolutePath);
                            } catch (Exception unused3) {
                                File parent2 = file.getParentFile();
                                String name3 = file.getName();
                                name3.getClass();
                                int idx2 = NetworkConfig.indexOfText(0, 6, name3, ".");
                                if (idx2 != -1) {
                                    name3 = name3.substring(0, idx2);
                                }
                                File finalFile = new File(parent2, name3.concat(""));
                                File tmpFile2 = new File(file.getParentFile(), IntHasher.join(finalFile.getName(), ".tmp"));
                                tmpFile2.delete();
                                return new DelayRequest(durationMs);
                            }
                        }
                        // ScanFound has already returned above, so an empty scan skips this block
                        // and returns RecoveryNotNeeded at 468.
                        if (!scanResult.equals(empty)) {
                            if (scanResult.equals(ScanBypassed.INSTANCE)) {
                                Log2.illegalState("open clip bypassed recovery");
                            } else {
                                Log2.noBranch();
                            }
                            return null;
                        }
                    }
                    return notNeeded;
                }
                default:
                    j03.w(obj);
                    // The notification permission is launched only when subject is non-null, the
                    // API level is 33 or higher and the permission check does not return 0.
                    if ((ReferralInfo) this.subject != null && Build.VERSION.SDK_INT >= 33 && FindReplaceIcons.checkPermission((Context) this.arg1, "android.permission.POST_NOTIFICATIONS") != 0) {
                        ((PermissionLauncher) this.arg2).launch("android.permission.POST_NOTIFICATIONS");
                    }
                    return uz4.a;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the original Throwable, checked ones included, reaches
            // the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
