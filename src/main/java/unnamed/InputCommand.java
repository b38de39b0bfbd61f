/*
 * Four input commands; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum InputCommand {
  StartInput,
  StopInput,
  ShowKeyboard,
  HideKeyboard;
}
