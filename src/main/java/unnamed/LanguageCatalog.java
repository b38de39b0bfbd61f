/*
 * Builds a fixed catalog of languages once, when the class is initialised: thirteen primary
 * entries, forty-five additional ones, a combined list and a code-to-English-name map.
 * getLanguageName and the two methods delegating to it look codes up in that map
 * case-insensitively and fall back to the uppercased code. normalizeCode maps Cantonese onto
 * Chinese. entries turns the combined list into picker options and depends on the static block
 * having run first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class LanguageCatalog {
    /**
     * Set once in the static block and never reassigned; the lists come from CollectionUtil.asList
     * and CollectionUtils2.merge.
     */
    public static final List primaryLanguages;
    public static final List additionalLanguages;
    public static final ArrayList allLanguages;
    public static final LanguageMapBuilder languageNamesByCode;

    static {
        // The fourth constructor argument is false for all thirteen primary languages and true for
        // all forty-five additional ones.
        Language[] primaryArray = new Language[13];
        Language english = new Language("English", "English", "en", false);
        Language spanish = new Language("Spanish", "Español", "es", false);
        Language french = new Language("French", "Français", "fr", false);
        Language german = new Language("German", "Deutsch", "de", false);
        Language italian = new Language("Italian", "Italiano", "it", false);
        Language portuguese = new Language("Portuguese", "Português", "pt", false);
        Language russian = new Language("Russian", "Русский", "ru", false);
        Language chinese = new Language("Chinese (Simplified)", "简体中文", "zh", false);
        Language japanese = new Language("Japanese", "日本語", "ja", false);
        Language korean = new Language("Korean", "한국어", "ko", false);
        Language hindi = new Language("Hindi", "हिन्दी", "hi", false);
        Language indonesian = new Language("Indonesian", "Bahasa Indonesia", "id", false);
        Language vietnamese = new Language("Vietnamese", "Tiếng Việt", "vi", false);
        primaryArray[0] = english;
        primaryArray[1] = spanish;
        primaryArray[2] = french;
        primaryArray[3] = german;
        primaryArray[4] = italian;
        primaryArray[5] = portuguese;
        primaryArray[6] = russian;
        primaryArray[7] = chinese;
        primaryArray[8] = japanese;
        primaryArray[9] = korean;
        primaryArray[10] = hindi;
        primaryArray[11] = indonesian;
        primaryArray[12] = vietnamese;
        List primary = CollectionUtil.asList(primaryArray);
        primaryLanguages = primary;

        // Array positions, not the order of construction, fix the list order: Cantonese is at 0
        // and Afrikaans at 1, ahead of the alphabetical rest, and every slot from 0 to 44 is
        // filled exactly once.
        Language[] additionalArray = new Language[45];
        additionalArray[0] = new Language("Cantonese", "廣東話", "yue", true);
        additionalArray[1] = new Language("Afrikaans", "Afrikaans", "af", true);
        Language arabic = new Language("Arabic", "العربية", "ar", true);
        Language armenian = new Language("Armenian", "Հայերեն", "hy", true);
        Language azerbaijani = new Language("Azerbaijani", "Azərbaycanca", "az", true);
        Language belarusian = new Language("Belarusian", "Беларуская", "be", true);
        Language bosnian = new Language("Bosnian", "Bosanski", "bs", true);
        Language bulgarian = new Language("Bulgarian", "Български", "bg", true);
        Language catalan = new Language("Catalan", "Català", "ca", true);
        Language croatian = new Language("Croatian", "Hrvatski", "hr", true);
        Language czech = new Language("Czech", "Čeština", "cs", true);
        additionalArray[2] = arabic;
        Language danish = new Language("Danish", "Dansk", "da", true);
        additionalArray[3] = armenian;
        Language dutch = new Language("Dutch", "Nederlands", "nl", true);
        Language estonian = new Language("Estonian", "Eesti", "et", true);
        Language filipino = new Language("Filipino", "Filipino", "tl", true);
        Language finnish = new Language("Finnish", "Suomi", "fi", true);
        Language galician = new Language("Galician", "Galego", "gl", true);
        additionalArray[4] = azerbaijani;
        Language greek = new Language("Greek", "Ελληνικά", "el", true);
        Language hebrew = new Language("Hebrew", "עברית", "he", true);
        Language hungarian = new Language("Hungarian", "Magyar", "hu", true);
        additionalArray[5] = belarusian;
        Language icelandic = new Language("Icelandic", "Íslenska", "is", true);
        Language kannada = new Language("Kannada", "ಕನ್ನಡ", "kn", true);
        Language kazakh = new Language("Kazakh", "Қазақша", "kk", true);
        Language latvian = new Language("Latvian", "Latviešu", "lv", true);
        Language lithuanian = new Language("Lithuanian", "Lietuvių", "lt", true);
        Language macedonian = new Language("Macedonian", "Македонски", "mk", true);
        Language malay = new Language("Malay", "Bahasa Melayu", "ms", true);
        Language maori = new Language("Maori", "Te Reo Māori", "mi", true);
        Language marathi = new Language("Marathi", "मराठी", "mr", true);
        Language nepali = new Language("Nepali", "नेपाली", "ne", true);
        Language norwegian = new Language("Norwegian", "Norsk", "no", true);
        Language persian = new Language("Persian", "فارسی", "fa", true);
        Language polish = new Language("Polish", "Polski", "pl", true);
        Language romanian = new Language("Romanian", "Română", "ro", true);
        Language serbian = new Language("Serbian", "Српски", "sr", true);
        Language slovak = new Language("Slovak", "Slovenčina", "sk", true);
        Language slovenian = new Language("Slovenian", "Slovenščina", "sl", true);
        Language swahili = new Language("Swahili", "Kiswahili", "sw", true);
        Language swedish = new Language("Swedish", "Svenska", "sv", true);
        Language tamil = new Language("Tamil", "தமிழ்", "ta", true);
        Language thai = new Language("Thai", "ไทย", "th", true);
        Language turkish = new Language("Turkish", "Türkçe", "tr", true);
        Language ukrainian = new Language("Ukrainian", "Українська", "uk", true);
        Language urdu = new Language("Urdu", "اردو", "ur", true);
        Language welsh = new Language("Welsh", "Cymraeg", "cy", true);
        additionalArray[6] = bosnian;
        additionalArray[7] = bulgarian;
        additionalArray[8] = catalan;
        additionalArray[9] = croatian;
        additionalArray[10] = czech;
        additionalArray[11] = danish;
        additionalArray[12] = dutch;
        additionalArray[13] = estonian;
        additionalArray[14] = filipino;
        additionalArray[15] = finnish;
        additionalArray[16] = galician;
        additionalArray[17] = greek;
        additionalArray[18] = hebrew;
        additionalArray[19] = hungarian;
        additionalArray[20] = icelandic;
        additionalArray[21] = kannada;
        additionalArray[22] = kazakh;
        additionalArray[23] = latvian;
        additionalArray[24] = lithuanian;
        additionalArray[25] = macedonian;
        additionalArray[26] = malay;
        additionalArray[27] = maori;
        additionalArray[28] = marathi;
        additionalArray[29] = nepali;
        additionalArray[30] = norwegian;
        additionalArray[31] = persian;
        additionalArray[32] = polish;
        additionalArray[33] = romanian;
        additionalArray[34] = serbian;
        additionalArray[35] = slovak;
        additionalArray[36] = slovenian;
        additionalArray[37] = swahili;
        additionalArray[38] = swedish;
        additionalArray[39] = tamil;
        additionalArray[40] = thai;
        additionalArray[41] = turkish;
        additionalArray[42] = ukrainian;
        additionalArray[43] = urdu;
        additionalArray[44] = welsh;
        List additional = CollectionUtil.asList(additionalArray);
        additionalLanguages = additional;

        // The merged list is what both the name map and entries are built from.
        ArrayList combined = CollectionUtils2.merge(primary, additional);
        allLanguages = combined;

        LanguageMapBuilder mapBuilder = new LanguageMapBuilder();
        // Each combined entry adds one code-to-name pair; Filipino is keyed by "tl", so
        // getLanguageName("tl") gives "Filipino".
        for (Object language : combined) {
            Language lang = (Language) language;
            String iso = lang.iso;
            // Only "zh" is renamed, so the map shows "Chinese" while Language.name keeps "Chinese
            // (Simplified)"; "yue" stays "Cantonese".
            String displayName = EqualityUtil.areEqual(iso, "zh") ? "Chinese" : lang.name;
            mapBuilder.put(iso, displayName);
        }
        // Legacy code for Hebrew
        mapBuilder.put("iw", "Hebrew");
        // Built after the extra "iw" key, so both "he" and "iw" resolve to "Hebrew".
        languageNamesByCode = mapBuilder.build();
    }

    /**
     * Only the exact lowercase "yue" changes: "yue" gives "zh", while "YUE" and every other code
     * come back as passed. A null code throws NullPointerException at getClass.
     */
    public static final String normalizeCode(String inputCode) {
        inputCode.getClass();
        return inputCode.equals("yue") ? "zh" : inputCode;
    }

    /**
     * Null or blank codes give "Unknown". Other codes are lowercased for the lookup, so "FR" gives
     * "French", and a code missing from the map comes back uppercased, so "xx" gives "XX".
     */
    public static final String getLanguageName(String code) {
        if (code == null || StringUtils.isBlank(code)) {
            return "Unknown";
        }
        // Locale.ROOT keeps the case conversion independent of the device language, which matters
        // for letters such as the Turkish dotted and dotless i.
        Locale locale = Locale.ROOT;
        String normalized = code.toLowerCase(locale);
        normalized.getClass();
        // Every key put into the map is lowercase, so "EN" and "en" find the same entry.
        String found = (String) languageNamesByCode.get(normalized);
        if (found == null) {
            // The original code is uppercased, not the lookup key; both come from the same input,
            // so only the case differs.
            String upper = code.toUpperCase(locale);
            upper.getClass();
            return upper;
        }
        return found;
    }

    /** The English name of a language by its code (see getLanguageName). */
    public static final String nameOf(String code) {
        return getLanguageName(code);
    }

    /** The name shown for an ISO language code in lists and pickers (see getLanguageName). */
    public static final String isoToDisplayName(String iso) {
        return getLanguageName(iso);
    }

    /**
     * Produces one LanguageOption per Language, in allLanguages order, copying name, native name,
     * code and experimental flag.
     */
    private static java.util.List optionsOf() {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object item : allLanguages) {
            Language language = (Language) item;
            result.add(new LanguageOption(language.name, language.nativeName, language.iso, language.isExperimental));
        }
        return result;
    }

    /** The languages as choices of a language picker (name, native name, code, experimental); set after allLanguages. */
    public static final java.util.List entries = optionsOf();
}
