// Stand-in for androidx.compose.ui.autofill.Autofill (the platform autofill service as compose-ui sees it).
package unnamed;

public interface AutofillHolder {
}
