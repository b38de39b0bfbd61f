/*
 * Composes a meeting's list row in a restart group: title, recording time, and Edit and Delete
 * buttons calling the given callbacks; the restart block re-runs it with the same three arguments.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** A meeting's row in a list: its title, when it was recorded, and Edit and Delete buttons. */
public final class DateTimeLabel {
    private DateTimeLabel() {
    }

    public static void o(MeetingInfo item, Clock2 onEdit, Clock2 onDelete, Composer composer, int changed) {
        composer.startRestartGroup(-1224400529);
        SessionUi.text(item.title, composer);
        // createdAt is read as epoch milliseconds and shown in the default locale and zone: medium
        // date, short time.
        SessionUi.text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(item.createdAt)), composer);
        SessionUi.textButton(onEdit, StringResources.getString(app.galdario.R.string.change, composer), composer);
        SessionUi.textButton(onDelete, StringResources.getString(app.galdario.R.string.delete, composer), composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda(item, onEdit, onDelete, 9);
        }
    }
}
