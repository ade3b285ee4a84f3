/*
 * Checks card form input against the field requirements of a list of payment methods and turns it
 * into encrypted CardDetails, with a second path for a stored card that takes only expiry date and
 * security code. In createCardDetails, isValidCardInput first runs the holder-name, phone and card
 * checks, then the same checks run again to obtain their results, and the card is encrypted with
 * the session's generation time and public key. The stored-card path writes the shared
 * sPaymentMethod field before validateStoredSecurityCode reads it, so that order of steps is
 * required. Validation is delegated to VALIDATOR and PhoneNumberUtil, and encryption to ENCRYPTOR.
 */
package com.jallenex.mobile.payment.service.helper

import com.adyen.checkout.base.internal.Objects
import com.adyen.checkout.core.card.Card
import com.adyen.checkout.core.card.CardType
import com.adyen.checkout.core.card.CardValidator.HolderNameValidationResult
import com.adyen.checkout.core.card.CardValidator.SecurityCodeValidationResult
import com.adyen.checkout.core.card.CardValidator.Validity
import com.adyen.checkout.core.card.Cards.ENCRYPTOR
import com.adyen.checkout.core.card.Cards.VALIDATOR
import com.adyen.checkout.core.card.EncryptedCard
import com.adyen.checkout.core.card.EncryptionException
import com.adyen.checkout.core.internal.model.InputDetailImpl
import com.adyen.checkout.core.model.CardDetails
import com.adyen.checkout.core.model.PaymentMethod
import com.adyen.checkout.core.model.PaymentSession
import com.adyen.checkout.ui.internal.common.util.PaymentMethodUtil.Requirement
import com.adyen.checkout.ui.internal.common.util.PaymentMethodUtil.getRequirementForInputDetail
import com.adyen.checkout.ui.internal.common.util.PhoneNumberUtil
import com.adyen.checkout.ui.internal.common.util.PhoneNumberUtil.ValidationResult

/**
 * A singleton, so sPaymentMethod below is one value shared by every caller and every thread.
 */
object CardDetailsHelper {

    /**
     * Assigned only in createStoredCardDetails and read only by validateStoredSecurityCode;
     * reading it before any assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var sPaymentMethod: PaymentMethod

    /**
     * Validate the security code for a list of payment methods.
     * If one payment method, cardType comes from it.
     * If more than one payment method and the only matching card type is AMEX, the code is validated as a required AMEX code.
     * Otherwise no cardType is used.
     */
    private fun validateSecurityCodeForMethods(
            paymentMethods: List<PaymentMethod>,
            cardNumber: String,
            expiryDate: String,
            securityCode: String
    ): SecurityCodeValidationResult {
        // Each branch below assigns both values exactly once, except the AMEX early return, which
        // needs neither.
        val cardType: CardType?
        val isRequired: Boolean

        // With exactly one method, both the requirement and the card type come from that method's
        // own details.
        if (paymentMethods.size == 1) {
            val paymentMethod = paymentMethods[0]
            isRequired = getRequirementForInputDetail("encryptedSecurityCode", paymentMethod) == Requirement.REQUIRED
            cardType = CardType.forTxVariantProvider(paymentMethod)
        } else {
            // distinct merges repeated types: if two methods both map to AMEX and both estimate
            // the number, [AMEX, AMEX] becomes [AMEX] and the AMEX branch is taken.
            val cardTypes = findCardTypes(paymentMethods, cardNumber, expiryDate, securityCode).distinct()

            // The AMEX case forces the code to be required, whatever the methods' input details
            // say.
            if (cardTypes.size == 1 && cardTypes[0] === CardType.AMERICAN_EXPRESS) {
                return VALIDATOR.validateSecurityCode(securityCode, true, CardType.AMERICAN_EXPRESS)
            }

            // With zero or several matching types, the validator gets no card type and the
            // requirement is combined across the whole list.
            cardType = null
            isRequired = getRequirementForInputDetail("encryptedSecurityCode", paymentMethods) == Requirement.REQUIRED
        }

        return VALIDATOR.validateSecurityCode(securityCode, isRequired, cardType)
    }

    /**
     * Checks number, then expiry date, then security code, returning null at the first result that
     * is not VALID. The Card is built from the values the validator returns, not from the raw
     * strings.
     */
    private fun buildValidatedCard(
            paymentMethods: List<PaymentMethod>,
            cardNumber: String,
            expiryDate: String,
            securityCode: String
    ): Card? {
        val numberResult = VALIDATOR.validateNumber(cardNumber)

        if (numberResult.getValidity() !== Validity.VALID) {
            return null
        }

        val expiryDateResult = VALIDATOR.validateExpiryDate(expiryDate)

        if (expiryDateResult.getValidity() !== Validity.VALID) {
            return null
        }

        val securityCodeResult = validateSecurityCodeForMethods(paymentMethods, cardNumber, expiryDate, securityCode)

        if (securityCodeResult.getValidity() !== Validity.VALID) {
            return null
        }

        // The !! on month and year rely on a VALID expiry result carrying both values.
        return Card.Builder()
                .setNumber(numberResult.getNumber())
                .setExpiryDate(expiryDateResult.getExpiryMonth()!!, expiryDateResult.getExpiryYear()!!)
                .setSecurityCode(securityCodeResult.getSecurityCode())
                .build()
    }

    /**
     * Build a [CardDetails] from the entered card data.
     *
     * @return The details or null if invalid.
     */
    @Throws(EncryptionException::class)
    fun createCardDetails(
            paymentSession: PaymentSession?,
            paymentMethods: List<PaymentMethod>,
            storeDetails: Boolean,
            cardNumber: String,
            cardHolderName: String,
            expiryDate: String,
            securityCode: String,
            phoneNumber: String
    ): CardDetails? {
        // Every check here runs again on the lines below, so each validator and buildValidatedCard
        // is called twice per call.
        if (!isValidCardInput(paymentSession, paymentMethods, cardNumber, cardHolderName, expiryDate, securityCode, phoneNumber)) {
            return null
        }

        val holderNameValidationResult = validateHolderName(cardHolderName, paymentMethods)
        val phoneNumberValidationResult = validatePhoneNumber(phoneNumber, paymentMethods)
        val card = buildValidatedCard(paymentMethods, cardNumber, expiryDate, securityCode)

        // isValidCardInput already rejected a null session and an invalid card, but this check
        // also lets Kotlin treat paymentSession as non-null below.
        if (paymentSession == null || card == null) {
            return null
        }

        val generationTime = paymentSession.getGenerationTime()
        // A session without a public key throws NullPointerException with this message out of the
        // method instead of returning null.
        val publicKey = Objects.requireNonNull(paymentSession.getPublicKey(), "Public key for card payments has not been generated.")
        var encryptedCard: EncryptedCard? = null

        // encryptFields returns a callable that call() runs on the current thread.
        // EncryptionException passes through unchanged, as declared by @Throws, and any other
        // exception is wrapped in a RuntimeException.
        try {
            encryptedCard = ENCRYPTOR.encryptFields(card, generationTime, publicKey).call()
        } catch (e: EncryptionException) {
            throw e
        } catch (e: Exception) {
            throw RuntimeException("Failed to encrypt card.", e)
        }

        // Installments are always set to null here.
        return CardDetails.Builder()
                .setHolderName(holderNameValidationResult.getHolderName())
                .setEncryptedCardNumber(encryptedCard!!.getEncryptedNumber())
                .setEncryptedExpiryMonth(encryptedCard.getEncryptedExpiryMonth())
                .setEncryptedExpiryYear(encryptedCard.getEncryptedExpiryYear())
                .setEncryptedSecurityCode(encryptedCard.getEncryptedSecurityCode())
                .setPhoneNumber(phoneNumberValidationResult.getPhoneNumber())
                .setStoreDetails(storeDetails)
                .setInstallments(null)
                .build()
    }

    /**
     * The && chain short-circuits, so a null session returns false before any validator runs and
     * later checks are skipped after the first failure.
     */
    private fun isValidCardInput(
            paymentSession: PaymentSession?,
            paymentMethods: List<PaymentMethod>,
            cardNumber: String,
            cardHolderName: String,
            expiryDate: String,
            securityCode: String,
            phoneNumber: String
    ): Boolean {
        return (paymentSession != null
                && validateHolderName(cardHolderName, paymentMethods).getValidity() === Validity.VALID
                && validatePhoneNumber(phoneNumber, paymentMethods).getValidity() === PhoneNumberUtil.Validity.VALID
                && buildValidatedCard(paymentMethods, cardNumber, expiryDate, securityCode) != null)
    }

    /**
     * Validates the holder name.
     *
     * @param holderNameString The current holder name.
     * @param paymentMethods The payment methods.
     * @return The validated holder name.
     */
    private fun validateHolderName(
            holderNameString: String,
            paymentMethods: List<PaymentMethod>
    ): HolderNameValidationResult {
        // The requirement is combined across all given methods rather than taken from any single
        // one.
        val requirement = getRequirementForInputDetail("holderName", paymentMethods)
        return VALIDATOR.validateHolderName(
                holderNameString,
                requirement === Requirement.REQUIRED
        )
    }

    /**
     * Validates the phone number.
     *
     * @param phoneNumberString The current phone number.
     * @param paymentMethods The payment methods.
     * @return The validated phone number.
     */
    private fun validatePhoneNumber(
            phoneNumberString: String,
            paymentMethods: List<PaymentMethod>
    ): ValidationResult {
        // The result uses PhoneNumberUtil.Validity, which is a separate enum from the card
        // validator's Validity, and isValidCardInput compares against it accordingly.
        val requirement = getRequirementForInputDetail("telephoneNumber", paymentMethods)
        return PhoneNumberUtil.validate(
                phoneNumberString,
                requirement === Requirement.REQUIRED
        )
    }

    private fun validateStoredSecurityCode(securityCode: String): SecurityCodeValidationResult {
        // The code counts as required only when the stored method has an encryptedSecurityCode
        // input detail that is not optional; if the detail is missing, an empty code can still be
        // VALID.
        val inputDetail = InputDetailImpl.findByKey(sPaymentMethod.inputDetails, "encryptedSecurityCode")
        return VALIDATOR.validateSecurityCode(
                securityCode,
                inputDetail != null && !inputDetail.isOptional(),
                CardType.forTxVariantProvider(sPaymentMethod)
        )
    }

    /**
     * Find the card types that match.
     *
     * @param paymentMethods The payment methods.
     * @param cardNumber The card number that will be used for estimation.
     * @param expiryDate The expiry date [String]
     * @param securityCode The security code [String]
     * @return The matched card types [List].
     */
    private fun findCardTypes(
            paymentMethods: List<PaymentMethod>,
            cardNumber: String,
            expiryDate: String,
            securityCode: String
    ): List<CardType> {
        // Types are listed in paymentMethods order and repeats are kept;
        // validateSecurityCodeForMethods removes them.
        val cardTypes = mutableListOf<CardType>()

        for (paymentMethod in paymentMethods) {
            // Methods with no CardType mapping are skipped, and only the card number is used for
            // matching.
            val cardType = CardType.forTxVariantProvider(paymentMethod)

            if (cardType != null && cardType.isEstimateFor(cardNumber)) {
                cardTypes += cardType
            }
        }

        return cardTypes
    }

    /**
     * Build encrypted [CardDetails] for a stored card from its expiry date and security code.
     *
     * @return The details or null if invalid or encryption failed.
     */
    fun createStoredCardDetails(
            paymentMethod: PaymentMethod,
            paymentSession: PaymentSession?,
            expiryDate: String,
            securityCode: String
    ): CardDetails? {
        // This must run before validateStoredSecurityCode, which reads the field.
        sPaymentMethod = paymentMethod
        val expiryDateResult = VALIDATOR.validateExpiryDate(expiryDate)

        if (expiryDateResult.getValidity() !== Validity.VALID) {
            return null
        }

        val securityCodeResult = validateStoredSecurityCode(securityCode)

        if (securityCodeResult.getValidity() !== Validity.VALID) {
            return null
        }

        // The session is checked only after both validations, so a null session still runs the
        // validators before null is returned.
        if (paymentSession == null) {
            return null
        }

        // A VALID result may still carry no code when the field is not required. The card is then
        // built without one.

        val card = Card.Builder()
                .setSecurityCode(securityCodeResult.getSecurityCode())
                .setExpiryDate(expiryDateResult.getExpiryMonth()!!, expiryDateResult.getExpiryYear()!!)
                .build()

        // Unlike createCardDetails, every failure here, including a missing public key from
        // requireNonNull, is printed and turned into a null result.
        return try {
            val encryptedCard = ENCRYPTOR.encryptFields(card, paymentSession.getGenerationTime(), Objects.requireNonNull(paymentSession.getPublicKey(), "ERROR_MESSAGE_PUBLIC_KEY_NULL")).call()

            // Only the security code and the expiry month and year are encrypted and set; the
            // number and holder name are not part of a stored card's details.
            CardDetails.Builder()
                    .setEncryptedSecurityCode(encryptedCard!!.getEncryptedSecurityCode())
                    .setEncryptedExpiryMonth(encryptedCard.getEncryptedExpiryMonth())
                    .setEncryptedExpiryYear(encryptedCard.getEncryptedExpiryYear())
                    .build()
        } catch (e: EncryptionException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
