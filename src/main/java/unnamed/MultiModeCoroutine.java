/*
 * A suspend lambda that runs one of four bodies, chosen by stage. Stage 0 posts a JSON request to
 * the backend and returns the parsed reply or null. Stage 1 launches two collectors. Stage 2
 * reruns a store query when recording is idle. Any other stage refreshes a topic. invoke first
 * calls create, which copies the captured first, second, third and receiver values into a fresh
 * instance bound to the new continuation, then runs invokeSuspend on that copy. Each stage casts
 * the shared Object fields to its own types, so stage and constructor arguments must agree.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import app.galdario.GaldaRioApp;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class MultiModeCoroutine extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {
   
   public final Object first;
   public final Object second;
   public final Object third;
   public Object receiver;
   public final int stage;

   /**
    * Used for stages 0 and 1. receiver stays unset here, and create assigns it to the coroutine
    * scope afterwards.
    */
   public MultiModeCoroutine(Object first, Object second, Object third, Continuation continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Used for stages 2 and 3, where receiver is a captured value (session state or the application
    * object) rather than the scope.
    */
   public MultiModeCoroutine(Object receiver, Object first, Object second, Object third, Continuation continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.receiver = receiver;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Continuation create(Object receiver, Continuation continuation) {
      // Stages 0 and 1 take the scope passed in as their receiver. Stages 2 and 3 keep the
      // captured receiver and ignore the argument.
      switch (stage){
         case 0:
            MultiModeCoroutine jsonCall = new MultiModeCoroutine((JSONObject)this.first, (BackendApi)this.second, (Long)this.third, continuation, 0);
            jsonCall.receiver = receiver;
            return jsonCall;

         case 1:
            MultiModeCoroutine collectors = new MultiModeCoroutine((Dispatcher)this.first, (TransferListener)this.second, (SelectionState)this.third, continuation, 1);
            collectors.receiver = receiver;
            return collectors;

         case 2:
            return new MultiModeCoroutine((SessionState2)this.receiver, (GaldaRioApp)this.first, (ValueState)this.second, (ValueState)this.third, continuation, 2);

         default:
            return new MultiModeCoroutine((GaldaRioApp)this.receiver, (CoroutineScope3)this.first, (EventHolder)this.second, (Context)this.third, continuation, 3);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int stage = this.stage;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation cont = (Continuation) continuation;
      // Only stage 0 returns the body's result (the JSON reply or null). The other stages discard
      // it and return Unit.
      switch (stage){
         case 0:
            return ((MultiModeCoroutine) this.create(coroutineScope, cont)).invokeSuspend(unit);
         case 1:
            ((MultiModeCoroutine) this.create(coroutineScope, cont)).invokeSuspend(unit);
            return unit;
         case 2:
            ((MultiModeCoroutine) this.create(coroutineScope, cont)).invokeSuspend(unit);
            return unit;
         default:
            ((MultiModeCoroutine) this.create(coroutineScope, cont)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (stage){
            case 0: {
               CoroutineScope scope = (CoroutineScope) this.receiver;
               // Rethrows if the value this coroutine resumed with is a failure.
               ResultUtils2.throwOnFailure(result);
               String op = ((JSONObject) this.first).optString("op");
               // Only ops listed in unauthenticatedActions get client tags, language and possibly
               // acquisition data added. Other ops are sent as given.
               if (BackendApi.unauthenticatedActions.contains(op)) {
                  JSONObject tagged = ((JSONObject) this.first)
                        .put("platform", "android")
                        .put("flavour", "direct")
                        .put("ver", "0.21.17");
                  BackendApi api = (BackendApi) this.second;
                  Object clientLang;
                  // A failure reading clientInfo is kept as a ResultFailure and then treated as no
                  // language.
                  try {
                     clientLang = (String) api.clientInfo.get();
                  } catch (Throwable e) {
                     clientLang = new ResultFailure(e);
                  }
                  String rawLang = (String) (clientLang instanceof ResultFailure ? null : clientLang);
                  String lang;
                  if (rawLang != null) {
                     lang = NetworkConfig.trim(rawLang).toString();
                  } else {
                     lang = null;
                  }
                  if (lang == null) {
                     lang = "";
                  }
                  // A value longer than 32 characters, or one failing languageTagPattern, is
                  // dropped, and the request then carries "en". Example: a 40-character value is
                  // sent as "en".
                  if (lang.length() > 32 || !BackendApi.languageTagPattern.matches(lang)) {
                     lang = null;
                  }
                  tagged.put("lang", lang == null ? "en" : lang);
                  Map attribution;
                  // Under LOCK, the stored install acquisition is read from preferences and parsed
                  // only while acquisitionCleared is false. The flag is then set, so later calls
                  // reuse referrerParams. The immutable map is also taken inside the lock.
                  synchronized (InstallReferrer.LOCK) {
                     if (!InstallReferrer.acquisitionCleared) {
                        Object stored;
                        try {
                           PathBuilder preferences = InstallReferrer.preferences;
                           if (preferences != null) {
                              stored = ((SharedPrefsReader) preferences.reader).getString("install_acquisition", null);
                           } else {
                              stored = null;
                           }
                        } catch (Throwable e) {
                           stored = new ResultFailure(e);
                        }
                        InstallReferrer.referrerParams = InstallReferrer.parseReferrer((String) (stored instanceof ResultFailure ? null : stored));
                        InstallReferrer.acquisitionCleared = true;
                     }
                     attribution = MapUtils.immutableMap(InstallReferrer.referrerParams);
                  }

                  // Acquisition data is attached only for trial actions, only when attribution is
                  // non-empty, and never over an "acq" the caller already supplied. "last" is
                  // reparsed from install's text, so it is a separate object with equal content.
                  if (BackendApi.trialActions.contains(op) && !attribution.isEmpty() && !((JSONObject) this.first).has("acq")) {
                     JSONObject install = new JSONObject()
                        .put("campaign", new JSONObject(attribution))
                        .put("referrer", "play.google.com")
                        .put("landing", "/play-install")
                        .put("at", System.currentTimeMillis() / 1000L);
                     ((JSONObject) this.first)
                        .put(
                           "acq",
                           new JSONObject()
                              .put("first", install)
                              .put("last", new JSONObject(install.toString()))
                        );
                  }
               }

               // Built after tagging, so the posted body includes every key added above.
               RequestBuilder builder = new RequestBuilder(7);
               builder.setUrl(((BackendApi) this.second).baseUrl);
               String body = ((JSONObject) this.first).toString();
               body.getClass();
               Pattern tokenPattern = MediaTypeConstants.TOKEN_PATTERN;
               builder.method("POST", DelayUtils.jsonBody(body, ArrayUtils2.parseMediaType("application/json")));
               HttpRequest request = builder.build();

               try {
                  HttpClient client = ((BackendApi) this.second).transport;
                  Config call = new Config(client, request, false);
                  Long timeoutSeconds = (Long) this.third;
                  // A null timeout leaves the call's default timeout in place.
                  if (timeoutSeconds != null) {
                     call.timeout.setTimeout(timeoutSeconds, TimeUnit.SECONDS);
                  }

                  HttpResponse response = call.execute();
                  JSONObject json;
                  try {
                     HttpResponseBody responseBody = response.body;
                     String text;
                     if (responseBody != null) {
                        text = responseBody.string();
                     } else {
                        text = null;
                     }
                     if (text == null) {
                        text = "";
                     }

                     // For an unsuccessful response, the body is parsed as JSON if possible. Its
                     // "error" field and the parsed object go into an InboxException together with
                     // the status code.
                     if (!response.isSuccessful()) {
                        Object errorParsed;
                        try {
                           errorParsed = new JSONObject(text);
                        } catch (Throwable e) {
                           errorParsed = new ResultFailure(e);
                        }
                        JSONObject errorJson = (JSONObject) (errorParsed instanceof ResultFailure ? null : errorParsed);
                        String error = errorJson != null ? errorJson.optString("error") : null;
                        throw new InboxException(response.code, error, errorJson);
                     }

                     Object parsed;
                     try {
                        parsed = new JSONObject(text);
                     } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                     }
                     // A successful response whose body is not JSON is reported as InboxException
                     // "bad_response" with no JSON.
                     if (ResultUtils.exceptionOrNull(parsed) != null) {
                        throw new InboxException(response.code, "bad_response", null);
                     }

                     json = (JSONObject) parsed;
                     // Stored acquisition is cleared only when the reply has "created" true, or
                     // the op is "trial" and the reply has "ok" true. Until then, later trial
                     // requests keep sending it.
                     if (json.optBoolean("created") || ChatMessageComposables.safeEquals(op, "trial") && json.optBoolean("ok")) {
                        InstallReferrer.clearAcquisition();
                     }
                  } catch (Throwable e) {
                     // On any failure while reading, the response is closed with the pending
                     // exception before rethrowing. On success it is closed just below.
                     SparseArrays.closeFinally(response, e);
                     throw e;
                  }

                  response.close();
                  return json;
               } catch (IOException e) {
                  Log2.log(0, e.getMessage(), null);
                  return null;
               }
            }
            case 1: {
               ResultUtils2.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.receiver;
               kotlinx.coroutines.CoroutineStart start = CoroutineStart.UNDISPATCHED;
               Dispatcher dispatcher = (Dispatcher) this.first;
               // Both collectors are started with UNDISPATCHED, so each begins running in the
               // caller's thread until its first suspension.
               ChatMessageComposables.launch(scope, null, start, new CollectLambda2(dispatcher, (TransferListener) this.second, null, 0), 1);
               ChatMessageComposables.launch(scope, null, start, new SelectionCollector(dispatcher, (SelectionState) this.third, null, 17), 1);
               return Unit.INSTANCE;
            }
            case 2:
               ResultUtils2.throwOnFailure(result);
               // The query runs only when the session status is IDLE. It reads the text held in
               // second and stores the result in third.
               if (((SessionState2) this.receiver).status == RecordingStatus.IDLE) {
                  ((ValueState) this.third).setValue(((GaldaRioApp) this.first).getStore().query((String) ((ValueState) this.second).getValue()));
               }

               return Unit.INSTANCE;
            default: {
               ResultUtils2.throwOnFailure(result);
               GaldaRioApp app = (GaldaRioApp) this.receiver;
               TopicRefresher.refreshTopic((CoroutineScope3) this.first, (EventHolder) this.second, (Context) this.third, app);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the original throwable unchanged, checked or not.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
