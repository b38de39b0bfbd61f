// Stand-in for the firebase-encoders ObjectEncoder under the name Encoder (the messaging event encoder implements it).
package unnamed;

public interface Encoder extends ObjectEncoder {
}
