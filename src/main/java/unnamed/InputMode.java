/*
 * Three input modes; declaration order fixes their ordinals, with Default at 0.
 */
package unnamed;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput;

    InputMode() {
    }
}
