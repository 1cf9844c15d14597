/*
 * Two-valued mode: SHOW_ORIGINAL or SHOW_TRANSLATED, with no further state.
 */
package unnamed;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
