/*
 * Enumerates three severity levels, WARNING, ERROR and HIDDEN, with ordinals in that order.
 */
package unnamed;

public enum DiagnosticSeverity
{
    WARNING, 
    ERROR, 
    HIDDEN;
    
    DiagnosticSeverity() {
    }
}
