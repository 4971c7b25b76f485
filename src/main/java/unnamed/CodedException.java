/*
 * Checked exception that carries a numeric error code, read back through getCode.
 */
package unnamed;

public final class CodedException extends Exception {
    private long code;

    public CodedException(long errorCode) {
        this.code = errorCode;
    }

    public final long getCode() {
        return this.code;
    }
}
