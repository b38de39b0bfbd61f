/*
 * Holds one immutable snapshot of a document screen: the list, the selected item, the stage, an
 * error code, a truncation flag and a term review. copy builds a new snapshot in which each set
 * bit of the mask keeps the old field and each clear bit takes the passed value; equals, hashCode
 * and toString cover all six fields.
 */
package unnamed;

import java.util.List;

public final class DocumentUiState {
    public final List documents;
    public final String errorCode;
    public final boolean listTruncated;
    public final DocumentItem selected;
    public final DocumentStage stage;
    public final TermReview termReview;

    /**
     * documents and stage must be non-null, since getClass throws NullPointerException on null;
     * selected, errorCode and termReview may be null.
     */
    public DocumentUiState(List documents, DocumentItem selected, DocumentStage stage, String str, boolean z, TermReview termReview) {
        documents.getClass();
        stage.getClass();
        this.documents = documents;
        this.selected = selected;
        this.stage = stage;
        this.errorCode = str;
        this.listTruncated = z;
        this.termReview = termReview;
    }

    /**
     * Mask bits: 1 documents, 2 selected, 4 stage, 8 errorCode, 16 listTruncated, 32 termReview.
     * For example i = 61 keeps everything but selected, so documentItem is taken as passed, even
     * when it is null.
     */
    public static DocumentUiState copy(DocumentUiState documentUiState, List list, DocumentItem documentItem, DocumentStage documentStage, String str, boolean z, TermReview termReview, int i) {
        List list2 = (i & 1) != 0 ? documentUiState.documents : list;
        DocumentItem documentItem2 = (i & 2) != 0 ? documentUiState.selected : documentItem;
        DocumentStage documentStage2 = (i & 4) != 0 ? documentUiState.stage : documentStage;
        String str2 = (i & 8) != 0 ? documentUiState.errorCode : str;
        boolean z2 = (i & 16) != 0 ? documentUiState.listTruncated : z;
        TermReview termReview2 = (i & 32) != 0 ? documentUiState.termReview : termReview;
        // A null passed for a list or stage whose bit is clear fails here.
        list2.getClass();
        documentStage2.getClass();
        return new DocumentUiState(list2, documentItem2, documentStage2, str2, z2, termReview2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentUiState)) {
            return false;
        }
        DocumentUiState documentUiState = (DocumentUiState) obj;
        // stage is compared with ==, the other fields through ChatMessageComposables.safeEquals.
        return ChatMessageComposables.safeEquals(this.documents, documentUiState.documents) && ChatMessageComposables.safeEquals(this.selected, documentUiState.selected) && this.stage == documentUiState.stage && ChatMessageComposables.safeEquals(this.errorCode, documentUiState.errorCode) && this.listTruncated == documentUiState.listTruncated && ChatMessageComposables.safeEquals(this.termReview, documentUiState.termReview);
    }

    public final int hashCode() {
        int iHashCode = this.documents.hashCode() * 31;
        DocumentItem selected = this.selected;
        // Nullable fields add 0 to the hash, each step multiplying the running value by 31.
        int iHashCode2 = (((iHashCode + (selected == null ? 0 : selected.hashCode())) * 31) + this.stage.hashCode()) * 31;
        String str = this.errorCode;
        int iCombine = HashUtils.combine((iHashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.listTruncated);
        TermReview termReview = this.termReview;
        return iCombine + (termReview != null ? termReview.hashCode() : 0);
    }

    public final String toString() {
        return "DocumentUiState(documents=" + this.documents + ", selected=" + this.selected + ", stage=" + this.stage + ", errorCode=" + this.errorCode + ", listTruncated=" + this.listTruncated + ", termReview=" + this.termReview + ")";
    }
}
