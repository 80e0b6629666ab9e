/*
 * Stand-in for the card payment SDK's CardValidator (see ../Openpay.java), applying the card rules:
 * a holder name that is not blank; a number of 13 to 19 digits that passes the Luhn check; a CVV
 * of 3 digits, 4 for an American Express number (34 or 37); an expiry month 1-12 not yet past.
 */
package mx.lorneno.android.validation;

import java.time.YearMonth;

public final class CardValidator {
    private CardValidator() {
    }

    public static boolean validateHolderName(String holderName) {
        return holderName != null && !holderName.trim().isEmpty();
    }

    public static boolean validateNumber(String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNumber.length(); i++) {
            int digit = cardNumber.charAt(cardNumber.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public static boolean validateCVV(String cvv, String cardNumber) {
        boolean amex = cardNumber != null && (cardNumber.startsWith("34") || cardNumber.startsWith("37"));
        return cvv != null && cvv.matches(amex ? "\\d{4}" : "\\d{3}");
    }

    public static boolean validateExpiryDate(Integer month, Integer year) {
        return month != null && year != null && month >= 1 && month <= 12
                && !YearMonth.of(year, month).isBefore(YearMonth.now());
    }
}
