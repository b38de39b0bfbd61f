/*
 * Three import failure kinds, each carrying a fixed lower-case snake-case code in value.
 */
package unnamed;

public enum ImportErrorKind {
   MISSING_FILE("missing_file"),
   UNREADABLE_FILE("unreadable_file"),
   INVALID_ROW("invalid_row");

   public final String value;

   ImportErrorKind(String value) {
      this.value = value;
   }
}
