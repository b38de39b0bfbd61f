package unnamed;

public abstract class ExtensionRegistryProbe {
   // Null when the shaded protobuf extension registry is not on the classpath.
   public static final Class extensionRegistryClass;

   static {
      Class found = null;
      // Looking the class up by name means its absence is not an error; the field just stays null.
      try {
         found = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
      }

      extensionRegistryClass = found;
   }
}
