// Stand-in for kotlin-reflect's CapturedTypeMarker under the name CapturedRef: a type captured from a projection.
package unnamed;

public interface CapturedRef extends SimpleRef {
    CaptureKind getCaptureStatus();

    TypeProjection getProjection();
}
