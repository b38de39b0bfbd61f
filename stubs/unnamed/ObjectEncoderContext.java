// Stand-in for the firebase-encoders ObjectEncoderContext: the context object encoders write named fields into; its members are those of EncodingContext.
package unnamed;

public interface ObjectEncoderContext extends EncodingContext {
}
