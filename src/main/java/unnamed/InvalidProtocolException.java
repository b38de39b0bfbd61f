/*
 * Defines an IOException subtype for protocol message parse failures, plus static factories that
 * build it with fixed messages for bad UTF-8, malformed varints, negative sizes and truncated
 * input. The wire-type factory returns the InvalidWireTypeException type instead.
 */
package unnamed;

import java.io.IOException;

public class InvalidProtocolException extends IOException {
   public boolean flagged;

   public InvalidProtocolException(String message) {
      super(message);
   }

   public InvalidProtocolException(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Each factory only constructs the exception, and the caller must throw it.
    */
   public static InvalidProtocolException invalidUtf8() {
      return new InvalidProtocolException("Protocol message had invalid UTF-8.");
   }

   /**
    * Declared to return InvalidWireTypeException, so callers of this factory get that narrower
    * type rather than the base class.
    */
   public static InvalidWireTypeException invalidWireType() {
      return new InvalidWireTypeException("Protocol message tag had invalid wire type.");
   }

   public static InvalidProtocolException malformedVarint() {
      return new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
   }

   public static InvalidProtocolException negativeSize() {
      return new InvalidProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
   }

   public static InvalidProtocolException truncatedInput() {
      return new InvalidProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
   }
}
