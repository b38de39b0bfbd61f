// Stand-in for the text MultiParagraphIntrinsics: the text split into paragraphs (at line breaks), each with its intrinsics.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParagraphIntrinsicsGroup {
    public final Object annotatedString;
    public final Object placeholders;
    public final List paragraphInfos;

    public ParagraphIntrinsicsGroup(AnnotatedText annotatedString, wp4 style, List placeholders, float density) {
        this.annotatedString = annotatedString;
        this.placeholders = placeholders == null ? Collections.emptyList() : placeholders;
        ArrayList infos = new ArrayList();
        String text = annotatedString.text;
        int start = 0;
        while (true) {
            // Splits at each newline and gives every paragraph one style; Compose splits at the
            // annotated string's paragraph-style ranges instead.
            int nl = text.indexOf('\n', start);
            int end = nl < 0 ? text.length() : nl;
            infos.add(new ParagraphIntrinsicInfo(new ParagraphIntrinsicData(text.substring(start, end), style, density), start, end));
            if (nl < 0) {
                break;
            }
            start = nl + 1;
        }
        this.paragraphInfos = infos;
    }
}
