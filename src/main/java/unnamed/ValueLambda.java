package unnamed;

import app.galdario.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Contents over a collected setting, (scope, composer, changed): 1 the expected languages, one
 * chip a language, selected when listed (a click adds or removes it and stores the list); 2 the
 * hours button's label (unlimited, or the hours left); 4 the meeting screen's download-audio
 * button (a progress indicator while the audio downloads).
 */
public final class ValueLambda implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
    public final ValueHolder state;
    public final int kind;

    public ValueLambda(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Kind 4: the meeting screen's download-audio button content over its "downloading" flag. */
    public ValueLambda(ValueState state, int kind) {
        this((ValueHolder) state, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        if (kind == 4) {
            // While the archived audio downloads a progress indicator shows; otherwise the download icon.
            if (Boolean.TRUE.equals(state.getValue())) {
                WidgetNodes.emit(composer, "CircularProgressIndicator", null, null, null, true, null, null, null, null);
            } else {
                IconKt.Icon(new NamedIcon("Filled.CloudDownload"),
                        StringResources.getString(app.galdario.R.string.download_audio, composer), null, 0L, composer, 0, 8);
            }
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            BalanceInfo balance = (BalanceInfo) state.getValue();
            String label;
            if (balance != null && balance.unlimited) {
                label = UiText.string(R.string.hours_unlimited, composer);
            } else {
                long hours = balance == null || balance.hours == null ? 0L : balance.hours;
                label = UiText.formatString(R.string.hours_left, new Object[]{String.valueOf(hours)}, composer);
            }
            TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        final List selected = (List) state.getValue();
        for (Object item : LanguageCatalog.allLanguages) {
            final Language language = (Language) item;
            final boolean on = selected != null && selected.contains(language.iso);
            WidgetNodes.emit(composer, "FilterChip", null, language.name, Boolean.valueOf(on), true, () -> {
                ArrayList next = new ArrayList(selected == null ? new ArrayList() : selected);
                if (on) {
                    next.remove(language.iso);
                } else {
                    next.add(language.iso);
                }
                AppSettings.update(AppSettings.expectedLanguages, next);
                return Unit.INSTANCE;
            }, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
