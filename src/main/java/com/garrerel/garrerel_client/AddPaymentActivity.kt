/*
 * Collects card details from a form, checks them with CardValidator, and exchanges them through
 * Openpay for a token before anything is written to the Firebase Realtime Database. Control runs
 * from onCreate to the save button's click, then into performSavePayment, which checks for blank
 * fields and parses the expiry. It then passes to performOpenPay, which validates each field and
 * calls createToken. On a successful token, the token id, a masked card record and the main-card
 * key are written under users/<uid>, and AccountActivity is started. Service errors and network
 * failures only show a toast.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.garrerel.garrerel_client.databinding.ActivityAddPaymentBinding
import com.garrerel.garrerel_client.models.Payment
import mx.lorneno.android.Openpay
import mx.lorneno.android.OperationCallBack
import mx.lorneno.android.OperationResult
import mx.lorneno.android.exceptions.OpenpayServiceException
import mx.lorneno.android.exceptions.ServiceUnavailableException
import mx.lorneno.android.model.Card
import mx.lorneno.android.model.Token
import mx.lorneno.android.validation.CardValidator

class AddPaymentActivity : AppCompatActivity() {

    companion object {
        const val TAG = "Add Payments Activity"
    }
    private lateinit var binding: ActivityAddPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The login check runs first, but onCreate still goes on to wire the save button even when
        // it has started LoginActivity.
        verifyUserisLoggedIn()

        binding.saveAddpayBtn.setOnClickListener{
            performSavePayment()
        }

    }

    private fun performSavePayment() {

        // Fixed card type value that is stored in the Payment record; it is not read from the
        // form.
        val type = "V/M"
        val titular = binding.titularAddpayEt.text.toString()
        val card_string = binding.cardAddpayEt.text.toString()
        // Spinner items are turned into text here and parsed to integers below, so the spinner
        // entries must be plain numbers.
        val expmonths = binding.expmonthAddyearSp.selectedItem.toString()
        val expyears = binding.expyearAddyearSp.selectedItem.toString()
        val cvvs = binding.cvvAddpayEt.text.toString()

        if (titular.isNotEmpty() && card_string.isNotEmpty() && expmonths.isNotEmpty() && expyears.isNotEmpty() && cvvs.isNotEmpty() && type.isNotEmpty()) {

            // parseInt throws NumberFormatException if a spinner item is not a plain integer. The
            // CVV stays text, so a leading zero is kept and CardValidator judges its digits.
            val expmonth = Integer.parseInt(expmonths)
            val expyear = Integer.parseInt(expyears)

            performOpenPay(type, titular, card_string, expmonth, expyear, cvvs)
        }else{
            Toast.makeText(this, "Captura todos los campos de información", Toast.LENGTH_SHORT).show()
        }

    }
    private fun performOpenPay(type: String, titular: String, card_string: String, exp_month: Int, exp_year: Int, cvv: String) {

        Log.d(TAG, "OpenPay started")
        // Passed as the third Openpay constructor argument; the value is fixed here, not read from
        // configuration.
        val is_production: Boolean = false

        // Openpay sandbox credentials
        val openpay: Openpay = Openpay("YOUR_OPENPAY_MERCHANT_ID", "YOUR_OPENPAY_PUBLIC_KEY", is_production)

        // Every check below runs even after one fails, so the user sees a toast for each bad
        // field. This flag collects the outcome and decides whether the token request is sent.
        var isValidFields = true

        // Validations
        var card = Card()
        //1. Holder Name
        card.holderName(titular)
        if(! CardValidator.validateHolderName(titular)) {
            Toast.makeText(this,R.string.invalid_holder_name, Toast.LENGTH_SHORT).show()
            isValidFields = false;
        }

        //2. Card Number
        card.cardNumber(card_string)
        if(!CardValidator.validateNumber(card_string)) {
            Toast.makeText(this,R.string.invalid_card_number,Toast.LENGTH_SHORT).show()
            isValidFields = false;
        }

        //3. CVV
        card.cvv2(cvv)
        // The CVV is checked together with the card number, so the accepted CVV can depend on the
        // card entered.
        if(!CardValidator.validateCVV(cvv, card_string)) {
            Toast.makeText(this, R.string.invalid_cvv,Toast.LENGTH_SHORT).show();
            isValidFields = false;
        }

        //4. Expire Date
        if(! CardValidator.validateExpiryDate(exp_month,exp_year)) {
            Toast.makeText(this, R.string.invalid_expire_date, Toast.LENGTH_SHORT).show();
            isValidFields = false;
        }

        // The expiry is set on the card after the checks, whatever their outcome; it only matters
        // if the token request goes ahead.
        card.expirationMonth(exp_month);
        card.expirationYear(exp_year);

        if(isValidFields) {
            openpay.createToken(card, object : OperationCallBack<Token> {
                override fun onSuccess(result: OperationResult<Token>?) {
                    Log.d(TAG, "Open Pay $result saved")

                    // Only the token id from Openpay is kept. The raw card number reaches the
                    // database only in masked form.
                    val card_id = result!!.getResult()!!.getId()
                    var uid = FirebaseAuth.getInstance().uid
                    var ref_user = Firebase.database.reference.child("users/$uid")

                    if (uid != null) {
                        // This write is issued without waiting for it and does not depend on the
                        // cards write below.
                        ref_user.child("open_tok_card").setValue(card_id)
                    }

                    //save payment
                    val ref = FirebaseDatabase.getInstance().getReference("/users/$uid/cards").push()
                    val key = ref.key.toString()
                    // Keeps the last four digits and pads with asterisks back to the full length.
                    // For example, a 16-digit number ending 4242 becomes twelve asterisks followed
                    // by 4242.
                    val masked_card = card_string.takeLast(4).padStart(card_string.length, '*')
                    val payment = Payment(type, titular, masked_card, exp_month, exp_year, 0, card_id, key)

                    ref.setValue(payment)
                        .addOnSuccessListener {
                            if (uid != null) {
                                // The new card becomes the main card only once its record has been
                                // saved.
                                ref_user.child("main_card_key").setValue(key)
                            }
                            Log.d(TAG, "Payment saved $titular/$exp_month/$exp_year")
                        }
                        .addOnFailureListener {
                            // Closes this screen before showing the toast; the toast uses the
                            // application context, so it still appears after finish.
                            finish()
                            Log.d(TAG, "Failed to save payment to fb")
                            Toast.makeText(applicationContext, "No se guardó la tarjeta ${it.message}", Toast.LENGTH_SHORT).show()
                        }

                    // Started right after the write is issued, without waiting for its listeners,
                    // so navigation does not depend on the save result.
                    val intent = Intent(applicationContext, AccountActivity::class.java)
                    startActivity(intent)
                }

                override fun onError(error: OpenpayServiceException) {
                    error.printStackTrace()
                    val msg: String

                    // Known error codes map to the string resource named in each branch. Any other
                    // code falls back to the description carried by the exception.
                    when (error.getErrorCode()) {
                        2002-> { msg = getString(R.string.card_already_in_use) }
                        3001 -> { msg = getString(R.string.card_rejected) }
                        3002 -> { msg = getString(R.string.card_expired) }
                        3003 -> { msg = getString(R.string.card_no_funds) }
                        3004 -> { msg = getString(R.string.card_reported_stolen) }
                        3005 -> { msg = getString(R.string.card_security_error) }
                        else -> { msg = error.getDescription().toString() }
                    }

                    Log.d(TAG, msg)
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
                }

                // Network failures are printed to the stack trace and shown to the user.
                override fun onCommunicationError(error: ServiceUnavailableException) {
                    error.printStackTrace()
                    Toast.makeText(applicationContext, "No se pudo contactar el servicio de pago", Toast.LENGTH_SHORT).show()
                }
            })
        }

    }
    private fun verifyUserisLoggedIn() {
        //check if user is already logged
        val uid = FirebaseAuth.getInstance().uid
        if (uid == null) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }


}
