/*
 * An error-type value whose message is built once, in the constructor, by formatting info.pattern
 * with the given string arguments. All fields are final. resolveElement, withConfig, withOptions
 * and withFlavor return this same instance, and the flavor is always DEFAULT. Only withNullable
 * builds a new instance, reusing every field except the nullable flag.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FormattedErrorType extends ErrorBase {
   public final ErrorKind kind;
   public final ErrorConstructor constructor;
   public final ErrorKind info;
   public final List arguments;
   public final String message;
   public final boolean nullable;
   public final String[] formatArgs;

   public FormattedErrorType(ErrorKind kind, ErrorConstructor constructor, ErrorKind info, List arguments, boolean nullable, String... args) {
      super();
      this.kind = kind;
      this.constructor = constructor;
      this.info = info;
      this.arguments = arguments;
      this.nullable = nullable;
      this.formatArgs = args;
      String pattern = info.pattern;
      Object[] copiedArgs = Arrays.copyOf(args, args.length);
      // For example, pattern "%s not found" with args ["Foo"] gives "Foo not found". A pattern
      // asking for more arguments than given makes String.format throw.
      this.message = String.format(pattern, Arrays.copyOf(copiedArgs, copiedArgs.length));
   }

   @Override
   public final MemberScope getScope() {
      // The constructor itself serves as the member scope.
      return this.constructor;
   }

   @Override
   public final List getArguments() {
      return this.arguments;
   }

   @Override
   public final Flavor getFlavor() {
      return Flavor.DEFAULT;
   }

   @Override
   public final ErrorKind getKind() {
      return this.kind;
   }

   @Override
   public final boolean isNullable() {
      return this.nullable;
   }

   @Override
   public final ErrorBase resolveElement(Options options) {
      return this;
   }

   @Override
   public final OptionsBuilder withConfig(Options options) {
      return this;
   }

   @Override
   public final OptionsBuilder withOptions(Flavor options) {
      return this;
   }

   @Override
   public final ErrorBase withNullable(boolean nullable) {
      String[] args = this.formatArgs;
      String[] copiedArgs = Arrays.copyOf(args, args.length);
      // The copied array means the new instance does not share its formatArgs array with this one.
      return new FormattedErrorType(this.kind, this.constructor, this.info, this.arguments, nullable, copiedArgs);
   }

   @Override
   public final ErrorBase withFlavor(Flavor newFlavor) {
      return this;
   }
}
