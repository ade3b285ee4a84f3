/*
 * Static helpers that turn ExoPlayer Format fields and plain numbers into display text, and that
 * vet language codes. buildTrackName assembles a label from whichever format fields are set, and
 * joinNonEmpty keeps absent parts from leaving stray separators. The other methods format decimals
 * and render byte counts with unit prefixes. One more accepts a subtitle or soundtrack code if it
 * is blank, a locale with a three-letter ISO language, or two digits.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;
import aero.panasonic.inflight.services.utils.Log;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExoUtil {

    private static final String TAG = "ExoUtil";

    public static boolean isCCFormat(Format format) {
        return false;
    }

    private ExoUtil() {
    }

    /**
     * Bitrate is in bits per second, so 5000000 becomes "5.00Mbit". Locale.US keeps the decimal
     * mark a dot.
     */
    private static String describeBitrate(Format format) {
        if (format.bitrate == Format.NO_VALUE) {
            return "";
        }
        return String.format(Locale.US, "%.2fMbit", format.bitrate / 1000000f);
    }

    /**
     * Chooses fields by sampleMimeType. Video gives resolution, bitrate, id and MIME type. Audio
     * gives language, channels with sample rate, bitrate, id and MIME type. Anything else gives
     * language, bitrate, id and MIME type. A 1920x1080 video at 5000000 bps with id 1 and type
     * video/avc yields "1920x1080, 5.00Mbit, id:1, video/avc".
     */
    public static String buildTrackName(Format format) {
        String trackName;
        if (MimeTypes.isVideo(format.sampleMimeType)) {
            String resolution = (format.width == Format.NO_VALUE || format.height == Format.NO_VALUE)
                    ? ""
                    : format.width + "x" + format.height;
            String bitrate = describeBitrate(format);
            String id = format.id == null ? "" : "id:" + format.id;
            trackName = joinNonEmpty(resolution, bitrate);
            trackName = joinNonEmpty(trackName, id);
            trackName = joinNonEmpty(trackName, format.sampleMimeType == null ? "" : format.sampleMimeType);
        } else if (MimeTypes.isAudio(format.sampleMimeType)) {
            // A language of "und" is dropped just as an empty one is.
            String language = TextUtils.isEmpty(format.language) || "und".equals(format.language)
                    ? "" : format.language;
            String ch_hz = (format.channelCount == Format.NO_VALUE || format.sampleRate == Format.NO_VALUE)
                    ? "" : format.channelCount + "ch, " + format.sampleRate + "Hz";
            String bitrate = describeBitrate(format);
            String id = format.id == null ? "" : "id:" + format.id;
            trackName = joinNonEmpty(language, ch_hz);
            trackName = joinNonEmpty(trackName, bitrate);
            trackName = joinNonEmpty(trackName, id);
            trackName = joinNonEmpty(trackName, format.sampleMimeType == null ? "" : format.sampleMimeType);
        } else {
            String language = TextUtils.isEmpty(format.language) || "und".equals(format.language)
                    ? "" : format.language;
            String bitrate = describeBitrate(format);
            String id = format.id == null ? "" : "id:" + format.id;
            trackName = joinNonEmpty(language, bitrate);
            trackName = joinNonEmpty(trackName, id);
            trackName = joinNonEmpty(trackName, format.sampleMimeType == null ? "" : format.sampleMimeType);
        }
        // When every part was missing, the label falls back to "unknown".
        return trackName.length() == 0 ? "unknown" : trackName;
    }

    /**
     * Adds ", " only when both sides are non-empty, so ("", "x") gives "x". Neither argument may
     * be null, since length() is called on each.
     */
    private static String joinNonEmpty(String prefix, String suffix) {
        if (prefix.length() == 0) {
            return suffix;
        } else if (suffix.length() == 0) {
            return prefix;
        }
        return prefix + ", " + suffix;
    }

    /**
     * Formats a number with one to three decimal places.
     *
     * @param number    the value to format
     * @param precision number of decimal places, clamped to between one and three
     * @return the formatted number
     */
    public static String getFormattedDouble(double number, int precision) {
        final String hashSymbol = "#";
        StringBuilder buffer = new StringBuilder(hashSymbol).append("0.");
        // Precision is clamped: 1 or less becomes 1, 2 stays 2, and 3 or more becomes 3. With 2
        // the pattern is "#0.00", whose zeros force exactly two decimals, so 2.5 prints as "2.50".
        // DecimalFormat applies the default locale and half-even rounding.
        if (precision > 1) {
            if (precision > 2) {
                precision = 3;
            } else {
                precision = 2;
            }
        } else {
            precision = 1;
        }
        for (int i = 0; i < precision; i++) {
            buffer.append(0);
        }
        DecimalFormat df = new DecimalFormat(buffer.toString());
        return df.format(number);
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        return humanReadableByteCount(bytes, si, false);
    }

    /**
     * Blank input, or the literal text "null" in any letter case, counts as valid. Otherwise the
     * code passes if Locale can map it to a three-letter ISO language; getISO3Language throws
     * MissingResourceException when it cannot. Failing that, a string of exactly two digits
     * passes, because matches requires the whole string to fit.
     */
    public static boolean isValidSubtitleSoundtrackCode(String string) {
        if (string == null || string.isEmpty() || string.equalsIgnoreCase("null")) return true;
        Locale locale = null;
        try {
            locale = new Locale(string);
        } catch (Exception e) {
            // do nothing
        }
        if (locale != null) {
            try {
                locale.getISO3Language();
                return true;
            } catch (MissingResourceException | NullPointerException ignored) {
            }
        }

        Pattern p = Pattern.compile("\\d\\d");
        Matcher m = p.matcher(string);
        if (m.matches()) {
            return true;
        }

        Log.v(TAG, string + " is invalid subtitle/soundtrack code");
        return false;
    }

    /**
     * exp is the integer part of log base unit of bytes and selects the prefix. With binary units,
     * 1536 gives exp 1, prefix "Ki" and "1.5 KiB"; with SI units, 1500 gives "1.5 kB". Values
     * below the unit, including negatives, print as plain bytes. isBits only swaps the final B for
     * b, and String.format uses the default locale.
     */
    public static String humanReadableByteCount(long bytes, boolean si, boolean isBits) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        if (isBits) {
            return String.format("%.1f %sb", bytes / Math.pow(unit, exp), pre);
        }
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
