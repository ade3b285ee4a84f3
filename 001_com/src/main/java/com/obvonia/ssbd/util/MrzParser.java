package com.obvonia.ssbd.util;

import com.obvonia.ssbd.common.model.MrzFields;

/** Reads the passport MRZ (ICAO 9303 TD3: two lines of 44) for the fields of the chip's access key. */
public final class MrzParser {
    private MrzParser() {
    }

    public static MrzFields parse(String mrz) {
        String text = mrz.replace("\n", "").replace("\r", "");
        if (text.length() != 88) throw new IllegalArgumentException("MRZ must be two lines of 44 characters");
        String line2 = text.substring(44);
        return new MrzFields(line2.substring(0, 9).replace("<", ""), line2.substring(13, 19), line2.substring(21, 27));
    }
}
