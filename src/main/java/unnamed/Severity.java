/*
 * Three severities, each with an explicit code from 0 to 2 exposed through Coded.
 */
package unnamed;

public enum Severity implements Coded {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    public final int code;

    @Override
    public final int getCode() {
        return this.code;
    }

    Severity(int code) {
        this.code = code;
    }
}
