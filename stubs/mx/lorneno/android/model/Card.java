/* Stand-in for the card payment SDK's Card (see ../Openpay.java): the fluent setters the app calls. */
package mx.lorneno.android.model;

public class Card {
    private String holderName;
    private String cardNumber;
    private String cvv2;
    private Integer expirationMonth;
    private Integer expirationYear;

    public Card holderName(String holderName) {
        this.holderName = holderName;
        return this;
    }

    public Card cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public Card cvv2(String cvv2) {
        this.cvv2 = cvv2;
        return this;
    }

    public Card expirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
        return this;
    }

    public Card expirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
        return this;
    }
}
