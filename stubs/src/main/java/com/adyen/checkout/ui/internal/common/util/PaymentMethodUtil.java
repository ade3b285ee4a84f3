/*
 * Stand-in for Adyen checkout 2.x's payment method helper (its ui, not served): whether a method, or
 * any of several, asks for a field (REQUIRED), offers it (OPTIONAL) or not at all (NONE).
 */
package com.adyen.checkout.ui.internal.common.util;

import com.adyen.checkout.core.internal.model.InputDetailImpl;
import com.adyen.checkout.core.model.PaymentMethod;

import java.util.List;

public final class PaymentMethodUtil {
  public enum Requirement { REQUIRED, OPTIONAL, NONE }

  private PaymentMethodUtil() {}

  public static Requirement getRequirementForInputDetail(String key, PaymentMethod paymentMethod) {
    InputDetailImpl detail = InputDetailImpl.findByKey(paymentMethod.getInputDetails(), key);
    return detail == null ? Requirement.NONE : detail.isOptional() ? Requirement.OPTIONAL : Requirement.REQUIRED;
  }

  public static Requirement getRequirementForInputDetail(String key, List<PaymentMethod> paymentMethods) {
    Requirement requirement = Requirement.NONE;
    for (PaymentMethod paymentMethod : paymentMethods) {
      Requirement each = getRequirementForInputDetail(key, paymentMethod);
      if (each == Requirement.REQUIRED) {
        return each;
      }
      if (each == Requirement.OPTIONAL) {
        requirement = each;
      }
    }
    return requirement;
  }
}
