/*
 * Compose content lambda that draws three buttons in a row scope: glossary, then topics, then
 * documents. Each button's click is the matching Action0, passed in unchanged. The two text
 * buttons take labels from string resources, and the documents button shows an icon described by
 * the documents title.
 */
package unnamed;

import app.galdario.R;

/**
 * The buttons of the settings screen's industry-terms section (kind 4), composed in a FlowRow as
 * (RowScope, composer, changed): the account glossary, the term topics and the reference
 * documents.
 */
public final class TermsButtonsLambda implements kotlin.jvm.functions.Function3 {
    public final Action0 onTerms;
    public final Action0 onTopics;
    public final Action0 onDocuments;
    public final int kind;

    public TermsButtonsLambda(Action0 onTerms, Action0 onTopics, Action0 onDocuments, int kind) {
        this.onTerms = onTerms;
        this.onTopics = onTopics;
        this.onDocuments = onDocuments;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        // When changed has bit 16 set and bit 1 clear and the composer reports it may skip, the
        // group is skipped and no button is composed on this pass.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ComposableLambdas.textButton(onTerms, null, false, null, null, null, ResourceLabel.of(R.string.industry_terms),
                composer, 0, 510);
        ComposableLambdas.textButton(onTopics, null, false, null, null, null, ResourceLabel.of(R.string.term_topic_generate),
                composer, 0, 510);
        // The icon content goes through ComposableLambdas.remember with a fixed integer key and
        // the outer composer. The inner lambda reads its string through its own composer argument
        // c.
        IconButtons.iconButton(onDocuments, null, false, null, ComposableLambdas.remember(-1903475630,
                (kotlin.jvm.functions.Function2) (c, ch) -> {
                    Icons.icon(new NamedIcon("Filled.Description"), UiText.string(R.string.documents_title, (ag0) c), null, 0L,
                            (ag0) c, 0, 12);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0, 6);
        return kotlin.Unit.INSTANCE;
    }
}
