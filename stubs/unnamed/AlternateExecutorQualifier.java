// Stand-in for the firebase annotations.concurrent @Lightweight qualifier under the name AlternateExecutorQualifier: marks the lightweight executor.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateExecutorQualifier {
}
