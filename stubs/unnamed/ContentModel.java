// Stand-in for androidx.compose.material3.RadioButtonColors under the name its callers use: callers only pass it on.
package unnamed;

public class ContentModel {
}
