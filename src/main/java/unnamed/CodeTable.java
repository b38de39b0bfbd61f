package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The language codes the app knows, each with its English name, and the old codes that stand for
 * a current one (iw for he, in for id, ji for yi, jw for jv, mo for ro).
 */
public final class CodeTable {
    public static final CodeTable DEFAULT = build();

    public final Map names;
    public final Map aliases;

    public CodeTable(Map names, Map aliases) {
        this.names = Collections.unmodifiableMap(new LinkedHashMap(names));
        this.aliases = Collections.unmodifiableMap(new LinkedHashMap(aliases));
    }

    private static CodeTable build() {
        LinkedHashMap names = new LinkedHashMap();
        for (Object entry : LanguageCatalog.allLanguages) {
            Language language = (Language) entry;
            names.put(language.iso, LanguageCatalog.getLanguageName(language.iso));
        }
        LinkedHashMap aliases = new LinkedHashMap();
        aliases.put("iw", "he");
        aliases.put("in", "id");
        aliases.put("ji", "yi");
        aliases.put("jw", "jv");
        aliases.put("mo", "ro");
        return new CodeTable(names, aliases);
    }

    /**
     * The current code for code: trimmed, lower case, '_' read as '-', an old code replaced.
     * Region and script subtags are kept ("pt-br" stays "pt-br").
     */
    public final String canonical(String code) {
        String value = code.trim().replace('_', '-').toLowerCase(Locale.ROOT);
        int dash = value.indexOf('-');
        String base = dash < 0 ? value : value.substring(0, dash);
        String current = (String) aliases.get(base);
        if (current == null) {
            return value;
        }
        return dash < 0 ? current : current + value.substring(dash);
    }

    public final boolean contains(String code) {
        return names.containsKey(code);
    }

    public final String nameOf(String code) {
        return (String) names.get(code);
    }
}
