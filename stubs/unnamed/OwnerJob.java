// Stand-in for kotlinx.coroutines.Job under its obfuscated name OwnerJob: ParentJob (the real interface) under the name its callers use.
package unnamed;

public interface OwnerJob extends ParentJob {
}
