package common

import java.io.Serializable

/** The error part a service answer may carry (PaymentValidation extends it). */
open class ServiceErrorBody : Serializable
