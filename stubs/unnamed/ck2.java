// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its obfuscated name (launch also as T): starts its contract's request from the hosting activity (td0) and hands the parsed result to the latest callback.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class ck2 implements ActivityLauncher, ContentPickerLauncher, PermissionLauncher, ReportFolder {
    /** An activity-result contract (ActivityResultContract): the request an input makes and the result it gives. */
    public interface Contract {
        /** The intent to start for the input; null for a permission request. */
        Intent createIntent(Context context, Object input);

        /** The permissions to request for the input (a permission contract), else null. */
        default String[] permissions(Object input) {
            return null;
        }

        Object parseResult(int resultCode, Intent data);

        /** A permission contract's result from the permissions and their grants. */
        default Object parsePermissions(String[] permissions, int[] grants) {
            return null;
        }
    }

    /** ActivityResult: the result code and data an activity returned. */
    public static final class Result {
        public final int resultCode;
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public String toString() {
            return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
        }
    }

    /** StartActivityForResult: an Intent in, a Result out. */
    public static final Contract FOR_RESULT = new Contract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return (Intent) input;
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            return new Result(resultCode, data);
        }
    };

    /** RequestMultiplePermissions: permission names in, a map of each to whether it was granted out. */
    public static final Contract PERMISSIONS = new Contract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return null;
        }

        @Override
        public String[] permissions(Object input) {
            return (String[]) input;
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            return new LinkedHashMap<String, Boolean>();
        }

        @Override
        public Object parsePermissions(String[] permissions, int[] grants) {
            Map<String, Boolean> out = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                out.put(permissions[i], i < grants.length && grants[i] == 0);
            }
            return out;
        }
    };

    /** RequestPermission: one permission name in, whether it was granted out. */
    public static final Contract PERMISSION = new Contract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return null;
        }

        @Override
        public String[] permissions(Object input) {
            return new String[]{(String) input};
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            return Boolean.FALSE;
        }

        @Override
        public Object parsePermissions(String[] permissions, int[] grants) {
            return grants.length > 0 && grants[0] == 0;
        }
    };

    /** OpenDocument: MIME types in, the picked document's Uri (or null) out. */
    public static final Contract OPEN_DOCUMENT = new Contract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
    };

    /** CreateDocument: a suggested file name in, the created document's Uri (or null) out. */
    public static final class CreateDocument implements Contract {
        public final String mimeType;

        public CreateDocument(String mimeType) {
            this.mimeType = mimeType;
        }

        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            return uri;
        }
    }

    public final Context context;
    public final Contract contract;
    /** The callback that gets the result (the latest one the composition gave). */
    public kotlin.jvm.functions.Function1 callback;

    public ck2(Context context, Contract contract, kotlin.jvm.functions.Function1 callback) {
        this.context = context;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch(input). */
    public final void T(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input) {
        td0 host = host(context);
        if (host == null) {
            throw new IllegalStateException("Launcher has not been initialized: no activity hosts " + context);
        }
        host.launchForResult(this, input);
    }

    /** The result arrived: parsed by the contract, then handed to the callback. */
    public final void deliver(Object result) {
        kotlin.jvm.functions.Function1 cb = callback;
        if (cb != null) {
            cb.invoke(result);
        }
    }

    static td0 host(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof td0) {
                return (td0) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
