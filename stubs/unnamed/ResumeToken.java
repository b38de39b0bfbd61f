// Stand-in for kotlinx.coroutines.internal.Symbol under its obfuscated name ResumeToken: a named marker compared by identity (the library class is final).
package unnamed;

public final class ResumeToken {
    public final String symbol;

    public ResumeToken(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
