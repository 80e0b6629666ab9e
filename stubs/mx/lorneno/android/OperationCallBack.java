/* Stand-in for the card payment SDK's OperationCallBack (see Openpay.java). */
package mx.lorneno.android;

import mx.lorneno.android.exceptions.OpenpayServiceException;
import mx.lorneno.android.exceptions.ServiceUnavailableException;

public interface OperationCallBack<T> {
    void onSuccess(OperationResult<T> result);

    void onError(OpenpayServiceException error);

    void onCommunicationError(ServiceUnavailableException error);
}
