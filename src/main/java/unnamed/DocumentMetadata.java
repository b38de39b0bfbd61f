/*
 * Holds one document's description as an immutable value. Equality and hashing cover all fourteen
 * fields, while toString prints only a few of them.
 */
package unnamed;

import java.util.Objects;

/**
 * A reference document as the backend describes it. status is one of uploading, processing, ready
 * and rejected; error is set for a rejected document.
 */
public final class DocumentMetadata {
    public final String id;
    public final String name;
    public final String status;
    public final long createdAt;
    public final long updatedAt;
    public final long size;
    public final String detectedType;
    public final boolean keepRaw;
    public final boolean rawRetained;
    public final boolean truncated;
    public final int unitCount;
    public final String unitKind;
    public final boolean ocrUsed;
    public final String error;

    public DocumentMetadata(String id, String name, String status, long createdAt, long updatedAt, long size, String detectedType,
            boolean keepRaw, boolean rawRetained, boolean truncated, int unitCount, String unitKind, boolean ocrUsed, String error) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.size = size;
        this.detectedType = detectedType;
        this.keepRaw = keepRaw;
        this.rawRetained = rawRetained;
        this.truncated = truncated;
        this.unitCount = unitCount;
        this.unitKind = unitKind;
        this.ocrUsed = ocrUsed;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof DocumentMetadata)) {
            return false;
        }
        DocumentMetadata that = (DocumentMetadata) other;
        // id, name and status are compared with this object's own equals, so they must be non-null
        // here. detectedType, unitKind and error go through Objects.equals and may be null.
        return id.equals(that.id) && name.equals(that.name) && status.equals(that.status) && createdAt == that.createdAt
                && updatedAt == that.updatedAt && size == that.size && Objects.equals(detectedType, that.detectedType)
                && keepRaw == that.keepRaw && rawRetained == that.rawRetained && truncated == that.truncated
                && unitCount == that.unitCount && Objects.equals(unitKind, that.unitKind) && ocrUsed == that.ocrUsed
                && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal instances hash alike. Objects.hash boxes the
        // primitives, and a null field contributes 0.
        return Objects.hash(id, name, status, createdAt, updatedAt, size, detectedType, keepRaw, rawRetained, truncated, unitCount,
                unitKind, ocrUsed, error);
    }

    @Override
    public String toString() {
        // Leaves out the timestamps, keepRaw, rawRetained, truncated, unitCount, unitKind and
        // ocrUsed, so two unequal values can print the same.
        return "DocumentMetadata(id=" + id + ", name=" + name + ", status=" + status + ", size=" + size + ", detectedType="
                + detectedType + ", error=" + error + ")";
    }
}
