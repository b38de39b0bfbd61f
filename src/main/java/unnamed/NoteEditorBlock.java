/*
 * Reruns the note editor with the arguments it was built with: invoking it calls
 * SessionScreens.noteEditor with the stored meeting id, label and click handler, and the composer
 * it is given.
 */
package unnamed;

/** The restart block of SessionScreens.noteEditor: it draws the same content again with the same arguments. */
public final class NoteEditorBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long meetingId;
    public final String buttonLabel;
    public final Clock2 onButtonClick;
    public final int flags;

    public NoteEditorBlock(long meetingId, String buttonLabel, Clock2 onButtonClick, int flags) {
        this.meetingId = meetingId;
        this.buttonLabel = buttonLabel;
        this.onButtonClick = onButtonClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; the stored flags, with the 1 bit set, go through
        // ChangedFlags.update instead.
        SessionScreens.noteEditor(meetingId, buttonLabel, onButtonClick, (Composer) composer, ChangedFlags.update(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
