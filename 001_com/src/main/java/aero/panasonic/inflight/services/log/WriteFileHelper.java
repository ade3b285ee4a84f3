/*
 * Collects log text in an in-memory byte buffer the size of one file and appends it to rotating
 * files named by prefix, a dash and a millisecond timestamp, in a Download/Panasonic folder on
 * external storage. saveLog fills the buffer and, when it is full, calls flush, which hands bytes
 * to writeBytes through getNextFile2; that method picks the newest file or creates a new one once
 * the newest reaches the size cap. The number of files is capped by deleting those with the oldest
 * timestamps.
 */
package aero.panasonic.inflight.services.log;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helper class to write the log in files.
 */
public class WriteFileHelper {

	private static final String TAG = WriteFileHelper.class.getSimpleName();
	private static final String PANASONIC_DIRECTORY_PATH = Environment.getExternalStorageDirectory() + "/Download/Panasonic";
	private String directoryPath = PANASONIC_DIRECTORY_PATH;
	private String logPrefix = "log";
	private int maxFileSizeKb = 500;
	private int maxFileCount = 5;
	/**
	 * Holds up to one file's worth, 500 * 1024 = 512000 bytes; bufferLength counts the bytes in
	 * use.
	 */
	private byte[] buffer = new byte[maxFileSizeKb * 1024];
	private int bufferLength = 0;
	public File panasonicDirectory = null;

	public WriteFileHelper() {
		panasonicDirectory = new File(directoryPath);
		if (!panasonicDirectory.exists()) {
			panasonicDirectory.mkdirs();
		}
	}

	private File trimLogFilesAndGetLast() {
		List<File> files = getLogFiles();

		if (files.size() <= 0) {
			return null;
		}

		long[] timeStamps = new long[files.size()];

		for (int i = 0; i < timeStamps.length; i++) {
			try {
				timeStamps[i] = Long.parseLong(files.get(i).getName().substring(logPrefix.length() + 1));
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
				// A name whose suffix is not a number is counted as timestamp 0, so it sorts as
				// oldest.
				timeStamps[i] = 0L;
			}
		}

		Arrays.sort(timeStamps);

		// Deletes the oldest surplus: with 7 files and a cap of 5, the two smallest timestamps are
		// removed.
		for (int i = 0; i < timeStamps.length - maxFileCount; i++) {
			File toBeDeletedFile = new File(directoryPath, logPrefix + "-" + timeStamps[i]);
			if (toBeDeletedFile.exists()) {
				toBeDeletedFile.delete();
			}
		}

		// The largest timestamp is the newest file, returned even when it is already full.
		File lastFile = new File(directoryPath, logPrefix + "-" + timeStamps[timeStamps.length - 1]);
		return lastFile;
	}

	private File getNextFile2() throws IOException {
		File lastFile = trimLogFilesAndGetLast();
		// A new file is started when none exists or the newest has reached 512000 bytes.
		if (lastFile == null || lastFile.length() >= maxFileSizeKb * 1024) {
			long newTime = System.currentTimeMillis();
			// Bumps the timestamp until the name is free, so two files created in the same
			// millisecond get distinct names.
			while (new File(directoryPath, logPrefix + "-" + newTime).exists()) {
				newTime++;
			}
			File newFile = new File(directoryPath, logPrefix + "-" + newTime);
			newFile.createNewFile();
			// Trims again so that adding this file keeps the count within maxFileCount.
			trimLogFilesAndGetLast();
			return newFile;
		}
		return lastFile;
	}

	public void flush() {
		if (bufferLength <= 0) {
			return;
		}
		try {
			File file = getNextFile2();
			int remain = maxFileSizeKb * 1024 - (int) file.length();
			// If the buffer overflows the current file, its first remain bytes fill that file and
			// the rest goes to a fresh one; for example remain 1000 and bufferLength 3000 writes
			// 1000 bytes, then 2000.
			if (bufferLength > remain) {
				int writeBytes = writeBytes(file, buffer, 0, remain);

				File nextFile = getNextFile2();
				writeBytes(nextFile, buffer, writeBytes, bufferLength - writeBytes);
			} else {
				writeBytes(file, buffer, 0, bufferLength);
			}
			bufferLength = 0;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lists regular files whose names start with the prefix and a dash, or returns an empty list
	 * if the directory does not exist.
	 */
	public List<File> getLogFiles() {
		List<File> files = new ArrayList<File>();

		if (panasonicDirectory.exists()) {
			for (File file : panasonicDirectory.listFiles()) {
				if (!file.isFile()) {
					continue;
				}
				if (file.getName().startsWith(logPrefix + "-")) {
					files.add(file);
				}
			}
		}
		return files;
	}

	public void saveLog(String message) {

		// Bytes use the platform default charset; a message that exactly fills the remaining
		// buffer space still takes the slower path below.
		int totalLength = message.getBytes().length;
		// Try to write to buffer
		if (totalLength < buffer.length - bufferLength) {
			// The message is short enough to be written into buffer.
			System.arraycopy(message.getBytes(), 0, buffer, bufferLength, totalLength);
			bufferLength += totalLength;
			return;
		}

		// The length of message is larger than available buffer space.

		flush();
		try {
			byte[] messageBytes = message.getBytes();
			totalLength = messageBytes.length;

			int index = 0;
			// After flushing, the message is written straight to files in chunks no larger than
			// each file's free space, opening new files as they fill.
			while (index < totalLength) {
				File nextFile = getNextFile2();
				int remain = maxFileSizeKb * 1024 - (int) nextFile.length();

				int writeLength = Math.min(remain, totalLength - index);

				final int writeBytes = writeBytes(nextFile, messageBytes, index, writeLength);
				// A failed write returns 0, which ends the loop instead of retrying forever.
				if (writeBytes <= 0) {
					break;
				}
				index += writeBytes;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Appends byteCount bytes from offset; returns byteCount on success and 0 for null bytes, a
	 * negative count, a missing file or an IOException.
	 */
	private static int writeBytes(File file, byte[] bytes, int offset, int byteCount) {
		if (bytes == null || byteCount < 0) {
			return 0;
		}
		if (!file.exists()) {
			return 0;
		}
		try {
			OutputStream fileOutputStream = new FileOutputStream(file, true);
			try {
				fileOutputStream.write(bytes, offset, byteCount);
			} finally {
				fileOutputStream.close();
			}
			return byteCount;
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
	}

}
