package app.crypto;

public final class BitMaskPermutation {

    // Chars whose mask bit is set fill the first four slots; the rest follow from index 4
    public static char[] permute(long mask, char[] buffer) {

        char[] result = new char[buffer.length];
        int resultIndex = 0;
        int contentIndex = 4;

        for (int i = 0; i < buffer.length; i++) {
            if ((mask >>> i & 1L) == 1L && resultIndex < 4 || contentIndex >= result.length) {
                result[resultIndex] = buffer[i];
                resultIndex++;
            } else {
                result[contentIndex] = buffer[i];
                contentIndex++;
            }
        }

        return result;
    }
}
