/* Stand-in for the card payment SDK's OperationResult (see Openpay.java). */
package mx.lorneno.android;

public class OperationResult<T> {
    private final T result;

    public OperationResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
