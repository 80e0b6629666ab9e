/* Stand-in for the card payment SDK's ServiceUnavailableException (see ../Openpay.java). */
package mx.lorneno.android.exceptions;

public class ServiceUnavailableException extends Exception {
}
