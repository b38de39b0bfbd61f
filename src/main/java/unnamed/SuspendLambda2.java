/*
 * Database callback bound to a MeetingSyncService and a TemplateEntity. Mode 0 runs the clip
 * fetcher on the given connection and returns unit, and any other mode returns the result of the
 * transcript syncer's load.
 */
package unnamed;

public final class SuspendLambda2 implements Callback2 {
   public final int mode;
   public final MeetingSyncService owner;
   public final TemplateEntity scope;

   public SuspendLambda2(MeetingSyncService owner, TemplateEntity scope, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      TemplateEntity scope = this.scope;
      MeetingSyncService owner = this.owner;
      DbConnection connection = (DbConnection)value;
      switch(mode) {
      case 0:
         owner.clipFetcher.apply(connection, scope);
         return UnitValue.INSTANCE;
      default:
         return owner.transcriptSyncer.load(connection, scope);
      }
   }
}
