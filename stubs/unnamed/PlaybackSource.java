// Stand-in for the software keyboard controller a foundation text field state is given (SoftwareKeyboardController), under the name its callers use.
package unnamed;

public interface PlaybackSource extends KeyboardController {
}
