/* Stand-in for the card payment SDK's Token (see ../Openpay.java). */
package mx.lorneno.android.model;

public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
