/*
 * Immutable UI state fixed at IDLE status with the empty offer list; equality compares status by
 * identity and offers with equals.
 */
package unnamed;

import java.util.List;

public final class PurchaseUiState {
  public final CatalogStatus status = CatalogStatus.IDLE;
  public final List offers = EmptyList.INSTANCE;

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof PurchaseUiState) {
        PurchaseUiState other = (PurchaseUiState) o;
        if (this.status == other.status && this.offers.equals(other.offers))
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant false hash seeds the 31-multiplier fold, then status is added, before
    // HashCodes.combine folds in the offers.
    int i = Boolean.hashCode(false) * 31;
    int i1 = (this.status.hashCode() + i) * 31;
    return HashCodes.combine(this.offers, i1, 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("PurchaseUiState(catalogOpen=false, catalogStatus=");
    sb.append(this.status);
    sb.append(", offers=");
    sb.append(this.offers);
    sb.append(", notice=");
    // The notice is always printed as null.
    sb.append((String) null);
    sb.append(')');
    return sb.toString();
  }
}
