// Stand-in for androidx.compose.foundation.layout.PaddingValues (e.g. a Scaffold's inner padding); EdgeInsets and ContentPadding are its value classes.
package unnamed;

public interface InnerPadding {
}
