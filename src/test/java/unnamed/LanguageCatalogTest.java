/*
 * Checks that language names are looked up case-insensitively, with "he" and "iw" both giving
 * Hebrew. An unlisted code comes back upper-cased, and blank or null gives "Unknown". Code
 * normalization maps only lower-case "yue" to "zh".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LanguageCatalogTest {
    @Test
    public void namesComeFromTheCatalogWithFallbacks() {
        assertEquals("English", LanguageCatalog.getLanguageName("EN"));
        assertEquals("Hebrew", LanguageCatalog.getLanguageName("he"));
        assertEquals("Hebrew", LanguageCatalog.getLanguageName("iw"));
        assertEquals("XX", LanguageCatalog.getLanguageName("xx"));
        assertEquals("Unknown", LanguageCatalog.getLanguageName("  "));
        assertEquals("Unknown", LanguageCatalog.getLanguageName(null));
    }

    @Test
    public void onlyLowercaseYueNormalizesToChinese() {
        assertEquals("zh", LanguageCatalog.normalizeCode("yue"));
        assertEquals("YUE", LanguageCatalog.normalizeCode("YUE"));
    }
}
