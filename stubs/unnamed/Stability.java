// Stand-in for kotlin-reflect's DeserializedContainerAbiStability under the name Stability.
package unnamed;

public enum Stability {
    STABLE,
    UNSTABLE
}
