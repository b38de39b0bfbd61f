// Stand-in for kotlin.coroutines.Continuation (the continuation a shared-flow slot resumes) under its obfuscated name: the real interface under this name.
package unnamed;

public interface ResumeHandle<T> extends kotlin.coroutines.Continuation<T> {
}
