/*
 * Runs as a suspend-function body that does one of two jobs, chosen by type. Type 0 deletes the
 * file at url. Any other type probes url with an HTTP HEAD request and reports reachability as a
 * Boolean. invoke builds a fresh instance through create, which carries over url and type and
 * stores the first argument in L$0, then runs invokeSuspend once with a unit result.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;

public final class FileOrUrlCheckCoroutine extends EntryPoint_FieldSlot implements TwoArgFunction<Object, Object, Object> {
    public Object L$0;
    public final int type;
    public final String url;

    public FileOrUrlCheckCoroutine(String str, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String url = this.url;

        switch (this.type) {
            case 0:
                FileOrUrlCheckCoroutine obj2 = new FileOrUrlCheckCoroutine(url, continuation, 0);
                obj2.L$0 = obj;
                return obj2;
            default:
                // Every type other than 0 becomes 1 in the copy.
                FileOrUrlCheckCoroutine obj3 = new FileOrUrlCheckCoroutine(url, continuation, 1);
                obj3.L$0 = obj;
                return obj3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;

        switch (this.type) {
            case 0:
                return ((FileOrUrlCheckCoroutine) create((TaskScope) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((FileOrUrlCheckCoroutine) create((TaskScope) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.type) {
            case 0:
                ResultChecks.throwOnFailure($result);
                Object t;
                try {
                    // The result of delete is boxed. A thrown error is caught and stored in the
                    // box as a ResultFailure rather than propagated.
                    t = new File(this.url).delete();
                } catch (Throwable e) {
                    t = new ResultFailure(e);
                }
                return new ResultBox(t);
            default:
                String cpeUri = this.url;
                TaskScope source = (TaskScope) this.L$0;
                ResultChecks.throwOnFailure($result);

                // A blank address returns false without any network call.
                if (NetworkConfig.isBlank(cpeUri)) {
                    return Boolean.FALSE;
                }
                Object checkResult;
                // Probe the address with a HEAD request
                try {
                    HttpClient client = (HttpClient) ClientProvider.httpClientLazy.getValue();
                    RequestBuilder builder = new RequestBuilder(7);
                    builder.url(cpeUri);
                    builder.method("HEAD", null);
                    HttpRequest request = builder.build();
                    // The response is closed at once and its body is never read. Only whether
                    // execute and close finish without throwing decides the result.
                    new HttpCall(client, request, false).execute().close();
                    checkResult = Boolean.TRUE;
                } catch (Throwable e) {
                    checkResult = new ResultFailure(e);
                }
                Throwable exception = ResultBox.exceptionOrNull(checkResult);

                if (exception != null) {
                    String host = ClientProvider.hostOf(cpeUri);
                    SimpleDateFormat format = AppLogger.timeFormat;
                    LogLevel level = LogLevel.DEBUG;

                    // Failures are logged at DEBUG with just the host and the exception's simple
                    // class name, then turned into false, so the caller never receives the
                    // exception.
                    AppLogger.log(level, "probe", "unreachable " + host + ": " + exception.getClass().getSimpleName(), false);
                    return Boolean.FALSE;
                }

                return checkResult;
        }
    }
}
