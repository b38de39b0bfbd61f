// Stand-in for the ui text-input RecordingInputConnection: the editor state an IME connection reports and its monitor flags.
package unnamed;

public class RecordingInputConnection {
    public TextLayoutState state;
    public boolean active = true;
    public boolean monitorExtractedText;
    public int extractedTextToken;

    public RecordingInputConnection(TextLayoutState state) {
        this.state = state;
    }
}
