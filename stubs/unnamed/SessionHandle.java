// Stand-in for kotlin-reflect's AnnotationAndConstantLoader slot of DeserializationComponents under the name SessionHandle (R8 merged it into the engine gateway): AppConfig only keeps it.
package unnamed;

public interface SessionHandle {
}
