/*
 * Builds two tables, each sized to OfferAndNewsEventTaggingType, that map a constant's ordinal to
 * a case number; in both, OFFER gives 1 and NEWS gives 2, and any other constant reads 0.
 */
package com.jallenex.mobile.home.util;

public final class TealiumEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[TealiumUtils.OfferAndNewsEventTaggingType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[TealiumUtils.OfferAndNewsEventTaggingType.OFFER.ordinal()] = 1;
        $EnumSwitchMapping$0[TealiumUtils.OfferAndNewsEventTaggingType.NEWS.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[TealiumUtils.OfferAndNewsEventTaggingType.values().length];
        $EnumSwitchMapping$1[TealiumUtils.OfferAndNewsEventTaggingType.OFFER.ordinal()] = 1;
        $EnumSwitchMapping$1[TealiumUtils.OfferAndNewsEventTaggingType.NEWS.ordinal()] = 2;
    }
}
