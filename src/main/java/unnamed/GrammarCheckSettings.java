package unnamed;

/**
 * The referral settings the invite sheet shows (ComposableLambdaBody case 6 reads them under this
 * name): the account's referral share link, or null while it is not known.
 */
public final class GrammarCheckSettings {
    public final String link;

    public GrammarCheckSettings(String link) {
        this.link = link;
    }
}
