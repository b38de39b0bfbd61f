// Stand-in for androidx.compose.foundation.Indication under its obfuscated name (the visual effect of interactions; nothing is drawn here).
package unnamed;

public interface fp1 {
}
