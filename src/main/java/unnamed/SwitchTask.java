/*
 * Zero-argument action whose kind picks what invoke does with payload, which each case casts to
 * the type it expects. Kinds 0 to 10 are handled, and any other kind returns payload unchanged.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import app.galdario.GaldaRioApp;
import app.galdario.R;

public final class SwitchTask implements Clock2 {

    public final int kind;
    public final Object payload;

    public SwitchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Object[] array = (Object[]) payload;
                // A null array fails here before an iterator is built.
                array.getClass();
                return new ArrayIterator(array);
            }
            case 1:
                return ((Iterable) payload).iterator();
            case 2:
                // ":memory:" is the SQLite name for a database held only in memory.
                return ((Scheduler2) payload).openDatabase(":memory:");
            case 3:
                ((ContentPickerLauncher) payload).launch(new String[]{"*/*"});
                return Unit.INSTANCE;
            case 4: {
                OpenHelperConfig config = (OpenHelperConfig) payload;
                Context context = config.context;
                String name = config.name;
                LocalStateStore store = new LocalStateStore(14, false);
                store.reference = null;
                OpenHelperCallback callback = config.callback;
                SQLiteOpenHelper helper = new FrameworkOpenHelper(context, name, store, callback);
                // The write-ahead logging choice from the config is applied before the helper is
                // returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return helper;
            }
            case 5: {
                DatabaseScope database = ((TransactionCallbacks) payload).database;
                // Returns true when the database is closed or still closing.
                return !database.isOpen() || database.isClosing();
            }
            case 6:
                // The new state starts from the current value of requestedMode.
                return ParcelUtils.mutableState(((LanguagePolicy) payload).requestedMode.value, StatePolicies.DEFAULT);
            case 7: {
                LanguageItem selected = (LanguageItem) payload;
                DefaultLanguage defaultLanguage = DefaultLanguage.INSTANCE;
                DefaultLanguage.save(selected);
                GaldaRioApp app = GaldaRioApp.instance;
                // The toast uses length 0, the short duration, and appears after the language is
                // saved.
                Toast.makeText(AppContextHolder.getContext(), R.string.language_setup_saved_default, 0).show();
                return Unit.INSTANCE;
            }
            case 8: {
                TimeValue time = (TimeValue) payload;
                // A null time starts the state at 0.
                return ParcelUtils.mutableState(time != null ? time.value : 0L, StatePolicies.DEFAULT);
            }
            case 9:
                return ((CaptureController) payload).source.asFlow();
            case 10: {
                PendingCall call = (PendingCall) payload;
                // Runs the call's target with its stored argument and returns whatever that
                // produces.
                return call.target.execute(call.argument);
            }
            default:
                return payload;
        }
    }
}
