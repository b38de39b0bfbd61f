/*
 * Four modalities, each with an explicit int code from 0 to 3 exposed through Coded.
 */
package unnamed;

public enum Modality implements Coded {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int code;

    @Override
    public final int getCode() {
        return this.code;
    }

    Modality(int code) {
        this.code = code;
    }
}
