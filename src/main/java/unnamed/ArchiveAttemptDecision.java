/*
 * Value wrapper around one BackupStatus that says whether an archive attempt may go ahead, true
 * only for READY, and that compares and hashes by that status alone.
 */
package unnamed;

public final class ArchiveAttemptDecision {
   public final BackupStatus gate;

   public ArchiveAttemptDecision(BackupStatus gate) {
      this.gate = gate;
   }

   public final boolean isReady() {
      return this.gate == BackupStatus.READY;
   }

   /** The same as isReady, under the name the backup log reads it. */
   public final boolean isAllowed() {
      return isReady();
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return !(other instanceof ArchiveAttemptDecision)?false:this.gate == ((ArchiveAttemptDecision)other).gate;
      }
   }

   @Override
   public final int hashCode() {
      // A null gate hashes to 0, which agrees with equals, where two null gates compare equal.
      return this.gate == null ? 0 : this.gate.hashCode();
   }

   @Override
   public final String toString() {
      return "ArchiveAttemptDecision(gate=" + this.gate + ")";
   }
}
