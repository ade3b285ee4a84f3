package com.zenlabex.sbd.Camera.OCR;

import com.zenlabex.sbd.Domain.MRZ;

/**
 * Reads an MRZ (ICAO 9303) out of the recognized lines of one frame: the data line of a passport
 * (TD3, 44 characters; the name line is dropped before it gets here) or the three lines of an ID
 * card (TD1, 30 characters). Fields whose check digits fail are a misread and give null.
 */
public class MrzParser {

    public MRZ parse(String[] lines) {
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (line.length() == 44) {
                MRZ mrz = build(line, "P", line.substring(10, 13), line.substring(0, 10), line.substring(13, 20), line.substring(21, 28));
                if (mrz != null) return mrz;
            } else if (line.length() == 30 && i + 1 < lines.length && lines[i + 1].length() == 30) {
                String next = lines[i + 1];
                MRZ mrz = build(line + next, line.substring(0, 1), line.substring(2, 5), line.substring(5, 15),
                        next.substring(0, 7), next.substring(8, 15));
                if (mrz != null) return mrz;
            }
        }
        return null;
    }

    /** number, dateOfBirth and expiry each end with their check digit. */
    private static MRZ build(String full, String type, String issuer, String number, String dateOfBirth, String expiry) {
        if (!checks(number) || !checks(dateOfBirth) || !checks(expiry)) return null;
        return new MRZ(full, type, issuer.replace("<", ""), number.substring(0, number.length() - 1).replace("<", ""),
                dateOfBirth.substring(0, 6), expiry.substring(0, 6));
    }

    /** The ICAO check digit: weights 7, 3, 1 over the values (digits, A=10..Z=35, filler 0), mod 10. */
    static boolean checks(String field) {
        int sum = 0;
        int[] weights = {7, 3, 1};
        for (int i = 0; i < field.length() - 1; i++) {
            char c = field.charAt(i);
            int value = Character.isDigit(c) ? c - '0' : c >= 'A' && c <= 'Z' ? c - 'A' + 10 : c == '<' ? 0 : -1;
            if (value < 0) return false;
            sum += value * weights[i % 3];
        }
        return field.charAt(field.length() - 1) - '0' == sum % 10;
    }
}
