/*
 * Collector that fails on its first emit by throwing the Throwable it was built with, checked or
 * not, unchanged.
 */
package unnamed;

public final class ErrorRethrower implements CollectorScope {
   public final Throwable error;

   public ErrorRethrower(Throwable error) {
      this.error = error;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      // rethrow itself throws, so the outer throw only satisfies the compiler.
      throw rethrow(this.error);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
