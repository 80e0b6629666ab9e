/*
 * Stand-in for the card payment SDK's client (package mx.lorneno.android), a billing service that
 * no registry here serves. createToken answers at once with a new token id for the card; only a
 * test's own call to answerNextWithError makes the next request answer that service error instead.
 */
package mx.lorneno.android;

import java.util.UUID;

import mx.lorneno.android.exceptions.OpenpayServiceException;
import mx.lorneno.android.model.Card;
import mx.lorneno.android.model.Token;

public class Openpay {
    private static OpenpayServiceException nextError;

    public Openpay(String merchantId, String apiKey, boolean productionMode) {
    }

    public static void answerNextWithError(int errorCode, String description) {
        nextError = new OpenpayServiceException(errorCode, description);
    }

    public void createToken(Card card, OperationCallBack<Token> callBack) {
        OpenpayServiceException error = nextError;
        nextError = null;
        if (error != null) {
            callBack.onError(error);
        } else {
            callBack.onSuccess(new OperationResult<>(new Token("k" + UUID.randomUUID().toString().replace("-", "").substring(0, 19))));
        }
    }
}
