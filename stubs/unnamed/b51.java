// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) ErrorReporter under an R8 name: told about incomplete hierarchies; NONE reports nothing (ErrorReporter.DO_NOTHING).
package unnamed;

public interface b51 {
    b51 NONE = (descriptor, unresolvedSuperClasses) -> {
    };

    void a(Object descriptor, java.util.List unresolvedSuperClasses);
}
