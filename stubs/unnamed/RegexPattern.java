// Stand-in for kotlin.text.Regex under an invented name: dv3 under the name its callers use (also usable where callers name Dispatcher).
package unnamed;

public class RegexPattern extends Dispatcher {
    public RegexPattern(String pattern) {
        super(pattern);
    }
}
