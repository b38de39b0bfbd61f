// Stand-in for the material3 tooltip state type (TooltipState) under its obfuscated name: callers only pass it on.
package unnamed;

public interface ir4 {
}
