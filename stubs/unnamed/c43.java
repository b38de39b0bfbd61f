// Stand-in for androidx.navigation.Navigator.Name under its obfuscated name c43: the name a navigator is registered under ("activity", "dialog", ...).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface c43 {
    String value();
}
