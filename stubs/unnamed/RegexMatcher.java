// Stand-in for kotlin.text.Regex under an invented name: dv3 under the name its callers use.
package unnamed;

public class RegexMatcher extends dv3 {
    public RegexMatcher(String pattern) {
        super(pattern);
    }
}
