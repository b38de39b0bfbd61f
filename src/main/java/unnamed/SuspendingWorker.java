/*
 * Continuation frame for InstallationIdRegistrar.syncRegistration. Its fields hold state kept
 * across suspension, and invokeSuspend stores the resumed outcome, marks the label and calls
 * syncRegistration again with this frame to continue.
 */
package unnamed;

public final class SuspendingWorker extends Continuation2 {
   public RegistrationState registrationState;
   public String id;
   public long offset;
   public Object result;
   public int label;
   public final InstallationIdRegistrar owner;
   public String token;
   public InstallationState installationState;

   public SuspendingWorker(InstallationIdRegistrar owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      int currentLabel = this.label;
      int suspendFlag = Integer.MIN_VALUE;
      // ORing in Integer.MIN_VALUE sets the top bit and keeps the label's low bits, so label 2
      // becomes 0x80000002.
      this.label = currentLabel | suspendFlag;
      return this.owner.syncRegistration((String)null, this);
   }
}
