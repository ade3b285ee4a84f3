/*
 * Collects facts about the device the code runs on and keeps two values the whole process shares.
 * getCPUInfo reads /proc/cpuinfo through readCpuInfo, pulls single properties out with
 * extractProperty, checks getprop output for x86, and returns one of the INFLIGHT_CPU_* codes.
 * getPlatformInfo maps the Android release string to an INFLIGHT_PLATFORM_* code by prefix.
 * getMACAddress formats the hardware address of the network interface whose name sorts last.
 * getDisplayMetrics fills one shared DisplayMetrics object. The app private path and the rooted
 * flag are stored in static fields: setters write them and getters read them, so callers must set
 * them before reading.
 */
package aero.panasonic.inflight.services.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Device Util Class
 */
public class DeviceInfo {
	
	/**
	 * getPlatformInfo picks one of these codes by matching the prefix of Build.VERSION.RELEASE.
	 */
	public static final int INFLIGHT_PLATFORM_CUPCAKE = 0x15;
	public static final int INFLIGHT_PLATFORM_DONUT = 0x16;
	public static final int INFLIGHT_PLATFORM_ECLAIR = 0x21;
	public static final int INFLIGHT_PLATFORM_FROYO = 0x22;
	public static final int INFLIGHT_PLATFORM_GINGERBREAD = 0x30;
	public static final int INFLIGHT_PLATFORM_HONEYCOMB = 0x31;
	public static final int INFLIGHT_PLATFORM_ICECREAM_SANDWICH = 0x40;
	public static final int INFLIGHT_PLATFORM_JELLYBEAN = 0x41;
	public static final int INFLIGHT_PLATFORM_JELLYBEAN3 = 0x43;
	public static final int INFLIGHT_PLATFORM_KITKAT = 0x44;
	public static final int INFLIGHT_PLATFORM_NOTHING = 0x00;

	/**
	 * getCPUInfo returns one of these four codes.
	 */
	public static final int INFLIGHT_CPU_ARMV5 = 0x05;
	public static final int INFLIGHT_CPU_ARMV6 = 0x06;
	public static final int INFLIGHT_CPU_ARMV7 = 0x07;
	public static final int INFLIGHT_CPU_X86 = 0x86;

	private static final String TAG = DeviceInfo.class.getSimpleName();
	/**
	 * Only one instance exists, and every getDisplayMetrics call fills it in place, so a caller
	 * holding an earlier result sees its values overwritten.
	 */
	private static DisplayMetrics displayMetrics = new DisplayMetrics();

	/**
	 * Stays empty until setAppPrivatePath is called with a non-null context.
	 */
	private static String appPrivatePath = "";
	private static boolean deviceRooted = false;

	/**
	 * Extract Property
	 *
	 * @param content  text in /proc/cpuinfo format
	 * @param property name of the property to look up
	 * @return the property value, or null if not found
	 */
	private static String extractProperty(String content, String property) {
		// The tab-colon form found in /proc/cpuinfo is tried first, then "name: ". The search key
		// starts with "\n", so a property on the very first line of the content is not matched.
		// Example: in "...\nFeatures\t: neon vfp\n", looking up "Features" returns "neon vfp".
		String fullProperty = "\n" + property + "\t: ";

		int toffset = content.indexOf(fullProperty);
		if (toffset < 0) {
			fullProperty = "\n" + property + ": ";

			toffset = content.indexOf(fullProperty);
			if (toffset < 0) {
				return null;
			}
		}
		toffset += fullProperty.length();

		// The value ends at the next newline. readCpuInfo ends every line with "\n", so content
		// from it always has one after a found property.
		int valueStopIndex = content.indexOf("\n", toffset);
		return content.substring(toffset, valueStopIndex);
	}

	/**
	 * Returns private path specifier for app
	 *
	 * @return
	 */
	public static String getAppPrivatePath() {
		return appPrivatePath;
	}

	/**
	 * This method will return arch inflight type
	 *
	 * @return CPU INFO
	 */
	public static int getCPUInfo() {

		// If /proc/cpuinfo is absent this is empty, both lookups return null, and the ARM branch
		// is skipped.
		String cpuIdInfo = readCpuInfo();
		String cpuArchitecture = extractProperty(cpuIdInfo, "CPU architecture");
		String cpuFutures = extractProperty(cpuIdInfo, "Features");

		Log.v(TAG, "cpuArchitecturer: " + cpuArchitecture);

		Log.v(TAG, "CPU INFO: " + cpuIdInfo);

		// This default stays when the device is not x86 and no "CPU architecture" line was found.
		int cpuInfo = INFLIGHT_CPU_ARMV6;

        /* setup buffer to read from getprop process output */
		InputStream in = null;
		Process process = null;
		try {
			// Runs getprop to dump the system properties. If exec fails, in stays null, the
			// Scanner constructor then throws inside the next try, and isx86 stays false.
			process = Runtime.getRuntime().exec("/system/bin/getprop");
			in = process.getInputStream();
		} catch (Exception e) {
		}
		boolean isx86 = false;
		Scanner s = null;
		try {
			// The "\\A" delimiter makes next() return the whole output as one token. Empty output
			// makes next() throw, and that is caught.
			s = new Scanner(in, "UTF-8").useDelimiter("\\A");
			String cpu_abi = s.next();
			// Both substrings only need to appear somewhere in the full dump, not on the same
			// line.
			isx86 = (cpu_abi.contains("x86") && cpu_abi.contains("ro.product.cpu.abi"));
		} catch (Exception e) {
		} finally {
			if (s != null) {
				s.close();
			}
			if (process != null) {
				process.destroy();
			}
		}

		if (isx86) {
			cpuInfo = INFLIGHT_CPU_X86;
		} else if (cpuArchitecture != null) {
			boolean isNeonOptimized = cpuFutures != null && cpuFutures.contains("neon");

			// Worked cases: "7" with neon in Features gives ARMV7, "8" without neon gives ARMV6,
			// "6" gives ARMV6, and anything else, such as "5TEJ" or a non-numeric value, gives
			// ARMV5.
			if (cpuArchitecture.startsWith("7") || cpuArchitecture.startsWith("8")) {
				if (isNeonOptimized) {
					cpuInfo = INFLIGHT_CPU_ARMV7;
				} else {
					cpuInfo = INFLIGHT_CPU_ARMV6;
				}
			} else if (cpuArchitecture.startsWith("6")) {
				cpuInfo = INFLIGHT_CPU_ARMV6;
			} else {
				cpuInfo = INFLIGHT_CPU_ARMV5;
			}
		}

		return cpuInfo;
	}

	/**
	 * Returns whether the device is marked as rooted
	 *
	 * @return
	 */
	public static boolean getDeviceRooted() {
		return deviceRooted;
	}

	/**
	 * To get current device time
	 *
	 * @return
	 */
	public static long getDeviceTime() {
		return System.currentTimeMillis();
	}

	/**
	 * To get device display metrics
	 *
	 * @return
	 */
	public static DisplayMetrics getDisplayMetrics(Context context) {
		WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Overwrites the shared displayMetrics with the default display's current values.
		mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics;
	}

	/**
	 * To get device mac address
	 *
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	public static String getMACAddress() {
		String mac = "";

		try {
			// The null check applies to this first enumeration, but the loop below asks for the
			// interfaces a second time.
			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
			if (nis == null) {
				Log.i(TAG, "No Network Interfaces available");
				return "";
			}

			Map<String, NetworkInterface> networkInterfaceMap = new HashMap<String, NetworkInterface>();
			List<String> networkInterfaceNames = new ArrayList<String>();
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				// Names are lowercased. If two names collide, the map keeps the later interface,
				// while the list holds the name twice.
				String currentName = networkInterface.getName().toLowerCase();
				networkInterfaceMap.put(currentName, networkInterface);
				networkInterfaceNames.add(currentName);
			}

			// Sort the names and pick the last one alphabetically
			Collections.sort(networkInterfaceNames);
			// Example: among "eth0", "lo" and "wlan0" this picks "wlan0". An empty list makes
			// get(-1) throw, which the catch turns into "".
			NetworkInterface ni = networkInterfaceMap.get(networkInterfaceNames.get(networkInterfaceNames.size() - 1));

			Log.v(TAG, "Network Interface found: " + ni.getName());
			byte[] macArray = ni.getHardwareAddress();
			if (macArray == null) {
				return "";
			}

			StringBuilder macBuilder = new StringBuilder();
			for (int i = 0; i < macArray.length; i++) {
				// Each byte becomes two uppercase hex digits, and negative bytes print as their
				// unsigned value, so the bytes 0x00 and 0xAB give "00-AB".
				macBuilder.append(String.format("%02X-", macArray[i])); // add "-" between bytes
			}
			// Guards a zero-length address so the trim below does not fail.
			if (macBuilder.length() > 0) {
				macBuilder.deleteCharAt(macBuilder.length() - 1); // remove last "-"
			}

			mac = macBuilder.toString();

		} catch (Exception ex) {
			mac = "";
		}

		return mac;
	}

	/**
	 * This method will return platform inflight type
	 *
	 * @return Platform INFO
	 */
	// todo to use enum data type instead integer.
	public static int getPlatformInfo() {
		// Every branch below overwrites this initial value.
		int os_version = INFLIGHT_PLATFORM_JELLYBEAN;
		String platformInfo = android.os.Build.VERSION.RELEASE;

		Log.v(TAG, "PLATFORM INFO: " + platformInfo);

		// Matching is by prefix in this order. "3.2" gives HONEYCOMB and "4.3" gives JELLYBEAN.
		// Any release no branch matches, such as "2.0", "4.4" or later numbers, falls to KITKAT.
		if (platformInfo.startsWith("1.5")) {
			os_version = INFLIGHT_PLATFORM_CUPCAKE;
		} else if (platformInfo.startsWith("1.6")) {
			os_version = INFLIGHT_PLATFORM_DONUT;
		} else if (platformInfo.startsWith("2.1")) {
			os_version = INFLIGHT_PLATFORM_ECLAIR;
		} else if (platformInfo.startsWith("2.2")) {
			os_version = INFLIGHT_PLATFORM_FROYO;
		} else if (platformInfo.startsWith("2.3")) {
			os_version = INFLIGHT_PLATFORM_GINGERBREAD;
		} else if (platformInfo.startsWith("3.")) {
			os_version = INFLIGHT_PLATFORM_HONEYCOMB;
		} else if (platformInfo.startsWith("4.0")) {
			os_version = INFLIGHT_PLATFORM_ICECREAM_SANDWICH;
		} else if (platformInfo.startsWith("4.1") || platformInfo.startsWith("4.2") || platformInfo.startsWith("4.3")) {
			os_version = INFLIGHT_PLATFORM_JELLYBEAN;
		} else {
			os_version = INFLIGHT_PLATFORM_KITKAT;
		}

		return os_version;
	}

	/**
	 * Setup path specifier for app
	 *
	 * @param ctcontext
	 */
	public static void setAppPrivatePath(Context ctcontext) {
		// A null context leaves the previously stored path unchanged.
		if (ctcontext != null)
			appPrivatePath = ctcontext.getFilesDir().getAbsolutePath();
	}

	public static void setDeviceRooted(boolean isRooted) {
		deviceRooted = isRooted;
	}

	private static String readCpuInfo() {
		StringBuffer sb = new StringBuffer("");
		// A missing file yields an empty string.
		if ((new File("/proc/cpuinfo")).exists()) {
			try {
				BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/cpuinfo"), "UTF-8"));
				String aux = "";

				while ((aux = br.readLine()) != null) {
					// readLine strips line terminators, so "\n" is added back to give
					// extractProperty its line boundaries. An IOException partway through returns
					// the lines read so far.
					sb.append(aux);
					sb.append("\n");
				}
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return sb.toString();
	}

}
