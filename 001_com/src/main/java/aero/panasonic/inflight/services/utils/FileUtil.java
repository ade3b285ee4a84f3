package aero.panasonic.inflight.services.utils;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipInputStream;

public class FileUtil {
	private static final String TAG = FileUtil.class.getSimpleName();

	/**
	 * returns fileLength, checksum
	 */
	public static long[] computeCRC32Checksum(String imagePath) throws Exception {

		long checksum = 0;
		long fileLenght = 0;
		try {
			File file = isValidFile(imagePath);
			if (file != null) {
				try (InputStream checkFileChanges = new CheckedInputStream(new BufferedInputStream(new FileInputStream(file)), new CRC32())) {
				fileLenght = file.length();

				byte[] buffer = new byte[128];
				int bytesRead = buffer.length;
				// read returns -1 only at end of file; each read updates the CRC.
				while (bytesRead >= 0) {
					bytesRead = checkFileChanges.read(buffer);
				}
				checksum = ((CheckedInputStream) checkFileChanges).getChecksum().getValue();
				}

				Log.v(TAG, "CheckSum: " + checksum + ", FileSize: " + fileLenght + " of :" + imagePath);
			} else {
				return new long[]{0, 0};
			}

		} catch (FileNotFoundException e) {
			throw e;

		} catch (IOException e) {
			Log.e(TAG, e.getMessage());
			throw e;

		}
		return new long[]{fileLenght, checksum};

	}

	/**
	 * Returns null if reading fails. Reads until end of stream and leaves the stream open.
	 */
	public static byte[] inputStreamToByteArray(InputStream is) {
		byte[] bytesReadBuffer = null;
		try {
			ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
			int buffer_size = 1024;
			byte[] buffer = new byte[buffer_size];

			int bytesRead = -1;
			while ((bytesRead = is.read(buffer)) != -1) {
				byteBuffer.write(buffer, 0, bytesRead);
			}
			bytesReadBuffer = byteBuffer.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bytesReadBuffer;
	}

	/**
	 * Read an input stream into a string. The input stream is assumed to use newline as separator
	 *
	 * @param inputStream The input stream.
	 * @return The contents of the input stream, represented as a {@code String}.
	 */
	@NonNull
	public static String inputStreamToString(InputStream inputStream) {
		return inputStreamToString(inputStream, true);
	}

	/**
	 * Never returns null: a missing file or a bad path both throw FileNotFoundException.
	 */
	public static File isValidFile(String imagePath) throws FileNotFoundException {
		try {
			File file = new File(imagePath);
			if (file.exists()) {
				return file;
			} else {
				throw new FileNotFoundException();
			}
		} catch (Exception e) {
			throw new FileNotFoundException();
		}

	}

	/**
	 * Formats as a Java array literal with a trailing comma, e.g. {1, -1} gives "{(byte)
	 * 0x01,(byte) 0xFF,}".
	 */
	public static String printBytes(final byte[] data) {
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		for (final byte b : data) {
			builder.append(String.format("(byte) 0x%02X,", b));
		}
		builder.append("}");
		return builder.toString();
	}

	/**
	 * Unzips the first entry of a zip byte array into a byte array
	 *
	 * @param zip
	 * @return
	 */
	public static byte[] unzip(byte[] zip) {
		ZipInputStream inputStream = null;
		byte[] bytesReadBuffer = null;
		try {
			inputStream = new ZipInputStream(new ByteArrayInputStream(zip));
			if (inputStream.getNextEntry() != null) {
				bytesReadBuffer = inputStreamToByteArray(inputStream);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bytesReadBuffer;
	}

	/**
	 * Unzips the first entry of a zip byte array into a String
	 *
	 * @param zip Zip file to unzip
	 * @return The unzipped string
	 */
	public static String unzipBytesToString(byte[] zip) {
		ZipInputStream inputStream = null;
		String bytesReadBuffer = null;
		try {
			inputStream = new ZipInputStream(new ByteArrayInputStream(zip));
			if (inputStream.getNextEntry() != null) {
				bytesReadBuffer = inputStreamToString(inputStream);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bytesReadBuffer;
	}

	/**
	 * Read an Input Stream into a string
	 *
	 * @param inputStream the stream to be read into a string
	 * @param isMultiline if true, the returned string will be multiline otherwise it will be a single line
	 * @return a string representing the input stream.
	 */
	@NonNull
	public static String inputStreamToString(InputStream inputStream, boolean isMultiline) {
		// Closing the Scanner also closes inputStream. nextLine strips "\n" and "\r\n".
		Scanner s = new Scanner(new BufferedInputStream(inputStream));
		StringBuilder sb = new StringBuilder();
		while (s.hasNextLine()) {
			sb.append(s.nextLine());
			// Every line gets "\n", including the last: "a\nb" gives "a\nb\n", and single-line
			// mode gives "ab".
			if (isMultiline) {
				sb.append("\n");
			}
		}
		s.close();
		return sb.toString();
	}
}
