// Stand-in for kotlinx.coroutines' internal JobSupport NodeList (the list head of a job's nodes) under its obfuscated name.
package unnamed;

public class ChildHandle extends AbstractCoroutineNode {
}
