// Stand-in for the firebase annotations.concurrent @Background qualifier under the name DefaultExecutorQualifier: marks the background executor.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultExecutorQualifier {
}
