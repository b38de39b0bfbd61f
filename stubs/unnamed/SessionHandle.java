// Stand-in for kotlin-reflect's AnnotationAndConstantLoader slot of DeserializationComponents under the name SessionHandle (R8 merged it into the engine gateway):
// AppConfig keeps it, and a deferred computation loads a callable's parameter annotations through it (fetch, load). The stand-in's descriptor
// model keeps no annotations, so both give none.
package unnamed;

import java.util.List;

public interface SessionHandle {
    default List fetch(Arguments container, InputData callable, int kind, int index, Options proto) {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    default List load(Arguments container, InputData callable, int kind, int index, Options proto) {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
