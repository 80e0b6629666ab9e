/* Stand-in for the card payment SDK's OpenpayServiceException (see ../Openpay.java): a service error code and its description. */
package mx.lorneno.android.exceptions;

public class OpenpayServiceException extends Exception {
    private final Integer errorCode;
    private final String description;

    public OpenpayServiceException(Integer errorCode, String description) {
        super(errorCode + ": " + description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }
}
