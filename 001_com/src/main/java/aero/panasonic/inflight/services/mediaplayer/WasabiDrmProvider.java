/*
 * Gives the media player DRM playback through the Wasabi library. The runtime is initialized once
 * per process under runtimeLock, and the device is personalized if the engine reports it is not. A
 * playlist proxy turns a content URL into the URL handed to playback. The constructor sets
 * runtimeReady and then calls getCapability, which downloads a personalization file over HTTPS and
 * feeds it to an engine through personalize. createMediLocation, destroyMediaLocation and close
 * start and stop one static playlistProxy shared by all instances.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.utils.Constants;
import aero.panasonic.inflight.services.utils.DeviceInfo;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import com.intertrust.wasabi.ErrorCodeException;
import com.intertrust.wasabi.Runtime;
import com.intertrust.wasabi.drm.Engine;
import com.intertrust.wasabi.media.PlaylistProxy;
import com.strings.cipher.CharPairCipher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

class WasabiDrmProvider extends DRMProvider {

	// Keys for decoding the class's encoded strings
	private static char cipherKey0 = '\uc84b';
	private static char cipherKey1 = '\uf4ec';
	private static char cipherKey2 = '\u0963';
	private static char cipherKey3 = '\u1f0b';

	/**	The TAG for this class. */
	private static String TAG = WasabiDrmProvider.class.getSimpleName();
	/**
	 * Written only by the constructor under runtimeLock; getCapability, createMediLocation and
	 * destroyMediaLocation read it under the same lock and return "none", "" or nothing when it is
	 * false.
	 */
	private static Boolean runtimeReady = false;
	private static volatile Object runtimeLock = new Object();
	private static PlaylistProxy playlistProxy;
	private static WasabiDrmProvider instance;

	/**
	 * Every construction, not only the first, ends with getCapability, so each new instance
	 * rechecks personalization even when the runtime setup is skipped.
	 */
	WasabiDrmProvider() {
		synchronized (runtimeLock) {
			if (!runtimeReady) {
				try {
					Log.d(TAG, "initializing wasabi runtime...");

					File file = new File(DeviceInfo.getAppPrivatePath() + "/wasabi");
					// mkdir returns false both on failure and when the folder already exists, so
					// isDirectory decides success in either case.
					file.mkdir();
					if (!file.isDirectory()) {
						Log.e(TAG, "Could not create wasabi dir...");
						runtimeReady = false;
						return;
					}
					Log.v(TAG, "calling wasabi runtime init..." + file.getAbsolutePath());
					Runtime.initialize(file.getAbsolutePath());
					Runtime.setProperty(Runtime.Property.TLS_VERSION_MINOR_LOW, 0);
					Runtime.setProperty(Runtime.Property.TLS_VERSION_MINOR_HIGH, 2);
					runtimeReady = true;
				} catch (java.lang.NoClassDefFoundError ne) {
					Log.e(TAG, "ExceptionInInitializerError " + ne.getLocalizedMessage());
					runtimeReady = false;
				} catch (ExceptionInInitializerError ene) {
					Log.e(TAG, "ExceptionInInitializerError " + ene.getLocalizedMessage());
					runtimeReady = false;
				} catch (NullPointerException npe) {
					Log.e(TAG, "Runtime Error: " + npe.getLocalizedMessage());
					runtimeReady = false;
				} catch (ErrorCodeException e) {
					Log.e(TAG, "wasabi runtime Error: " + e.getLocalizedMessage());
					runtimeReady = false;
					Log.exception(e);
				} catch (Exception e) {
					Log.e(TAG, "Java exception while initializing wasabi runtime: " + e.getMessage());
					runtimeReady = false;
					Log.exception(e);
				} catch (VerifyError e) {
					Log.e(TAG, "Java exception while initializing wasabi runtime: " + e.getMessage());
					runtimeReady = false;
				}
			} else {
				Log.d(TAG, "Wasabi runtime is already initialized...");
			}
			// Java monitors are reentrant, so the synchronized block inside getCapability does not
			// deadlock; personalization and its network download therefore run while runtimeLock
			// is held.
			getCapability();
		}
	}

	/**
	 * Writes the HTTPS response body to a.dat in the app's private path, overwriting any earlier
	 * copy, and returns that file. A status other than 200 returns null; connection and I/O
	 * failures propagate as IOException.
	 */
	private static File downloadPersonalizationFile(String personalizeUrl) throws IOException {
		URL url = new URL(personalizeUrl);
		Log.v(TAG, "downloadPersonalizationToken");
		Log.d(TAG, "Non-Emulator version");
		SSLContext context = null;
 
		// If building the pinned SSLContext throws, context stays null and the connection keeps
		// its default socket factory; the protocol name comes from decodeString.
		if (Constants.USE_CERTIFICATE_PINNING) {
			TrustManagerFactory trustFact = CertificateKeyManager.getTrustManagerFactory();
			try {
				context = SSLContext.getInstance(decodeString("\ubdd2\u2ee8\ub215\u2df7").intern());
				context.init(null, trustFact.getTrustManagers(), null);
			} catch (NoSuchAlgorithmException e) {
				Log.exception(e);
			} catch (KeyManagementException e) {
				Log.exception(e);
			}
		}
	
		HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
		urlConnection.setReadTimeout(30000);
		urlConnection.setUseCaches(false);
	
		if (Constants.USE_CERTIFICATE_PINNING) {
			if (context != null) {
				urlConnection.setSSLSocketFactory(context.getSocketFactory());
			}
		}
		// getResponseCode sends the request, so the socket factory and timeout must be set before
		// this call.
		int responseCode = urlConnection.getResponseCode();
        
		if (responseCode == HttpsURLConnection.HTTP_OK) {
			InputStream input = urlConnection.getInputStream();
			try {
				File personalizationFile = new File(DeviceInfo.getAppPrivatePath(), "a.dat");
				OutputStream output = new FileOutputStream(personalizationFile);
				try {
					byte[] buffer = new byte[1000];
					int byteRead;
					while ((byteRead = input.read(buffer)) != -1) {
						output.write(buffer, 0, byteRead);
					}
					output.flush();
				} finally {
					output.close();
				}
				return personalizationFile;
			} finally {
				input.close();
			}
		} else {
			Log.e(TAG, "Error ResponseCode " + responseCode);
			return null;
		}
	}

	public synchronized static WasabiDrmProvider getInstance() {
		if (instance == null) {
			instance = new WasabiDrmProvider();
		}
		return instance;
	}

	/**
	 * Decodes an encoded string two chars at a time; the first decoded char holds the length.
	 */
	private static String decodeString(String encoded) {
		// Pairs are decrypted in place with the four class keys, so the input length must be even
		// or input[i + 1] goes out of range. Example: 6 encoded chars decode to 6; if output[0] is
		// 4, chars 1 to 4 are returned and the last is dropped.
		char[] input = encoded.toCharArray();
		char[] output = new char[input.length];
		char[] pair = new char[2];
		for (int i = 0; i < input.length; i += 2) {
			pair[0] = input[i];
			pair[1] = input[i + 1];
			CharPairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
			output[i] = pair[0];
			output[i + 1] = pair[1];
		}
		return new String(output, 1, output[0]);
	}

	@Override
	protected void close() {
		// Does not check runtimeReady; if stop throws, the failure is logged and playlistProxy
		// keeps its reference.
		Log.v(TAG, "Closing marlin DRM provider....");
		try {
			if (playlistProxy != null) {
				playlistProxy.stop();
				playlistProxy = null;
			}
		} catch (ErrorCodeException e) {
			Log.exception(e);
		}
	}

	@Override
	protected synchronized String createMediLocation(String url) {
		synchronized (runtimeLock) {
			if (!runtimeReady) {
				Log.e(TAG, "wasabi runtime is not initialized.");
				return "";
			}
		}
		if (playlistProxy != null) {
			try {
				Log.d(TAG, "Proxy already running. Stopping it first..");
				if (playlistProxy != null) {
					playlistProxy.stop();
					playlistProxy = null;
				}
			} catch (ErrorCodeException e) {
				Log.e(TAG, "Failed to stop previous playlist proxy: " + e.getMessage());
				return "";
			}
		}
		String location = "";
		try {
			playlistProxy = new PlaylistProxy();
			playlistProxy.start();
	
			PlaylistProxy.MediaSourceType sourceType = PlaylistProxy.MediaSourceType.HLS;
			PlaylistProxy.MediaSourceParams sourceParams = new PlaylistProxy.MediaSourceParams();
			sourceParams.durationSeconds = 0;
			sourceParams.bitrateBitsPerSecond = 0;
			sourceParams.language = "";
	
			location = playlistProxy.makeUrl(url, sourceType, sourceParams);
			Log.v(TAG, "Proxy url created...");
		} catch (ErrorCodeException e) {
			Log.e(TAG, "Failed to start playlist proxy: " + e.getMessage());
			return location;
		}
		return location;
	}

	@Override
	protected void destroyMediaLocation(String mediaLoc) {
		Log.v(TAG, "Destroying proxy...");
		synchronized (runtimeLock) {
			if (!runtimeReady) {
				Log.e(TAG, "wasabi runtime is not initialized.");
				return;
			}
		}
		try {
			if (playlistProxy != null) {
				playlistProxy.stop();
				playlistProxy = null;
			}
		} catch (ErrorCodeException e) {
			Log.e(TAG, "Failed to stop playlist proxy: " + e.getMessage());
		}
	}

	@Override
	protected String getCapability() {
		synchronized (runtimeLock) {
			if (!runtimeReady) {
				Log.e(TAG, "Wasabi runtime are not initialized.");
				return "none";
			}
		}
		Engine engine = null;
		try {
			engine = new Engine();
			if (!engine.isPersonalized()) {	
				String persoUrl = "https://" + HostNameManager.getAirServerHostName() + "/inflight/services/pers?";
				String MACRequest = "uid=" + DeviceInfo.getMACAddress() +"&device_type=android"; 
				return personalize(persoUrl+MACRequest);
			} else {
				Log.d(TAG, "Device is already personalized...");
				return "bt";	
			}
		} catch (ErrorCodeException e) {
			Log.e(TAG, "Error in getting capability "+e.getMessage());
			return "none";
		} finally {
			if (engine != null) {
				engine.destroy();
			}
		}
	}

	private static String personalize(String personalizeUrl) {

		Engine engine = null;
		String capability = "none";
		boolean fileDownloaded = false;
		File personalizationFile = null;
		try {
			if (runtimeReady) {
				engine = new Engine();
				if (engine.isPersonalized()) {
					Log.d(TAG, "Device already personalized");
					fileDownloaded = false;
				} else {
					Log.d(TAG, "Device not personalized");
					personalizationFile = downloadPersonalizationFile(personalizeUrl);
					if(personalizationFile == null){
						Log.e(TAG,"Error in downloading personalization key file..");
						return capability;
					} else {
						fileDownloaded = true;
					}
				}
				if (fileDownloaded) {
					Log.v(TAG, "Personalization File Downloaded "+personalizationFile.getAbsolutePath());
					String personalizationToken = "<PersonalizationToken xmlns='http://www.intertrust.com/sushi/schemas/personalization/offline'>"
							+ "<Url>file://"+personalizationFile.getAbsolutePath()+"</Url>" 
							+ "<BusinessToken/>"
							+ "</PersonalizationToken>";
	
					engine.personalize(personalizationToken);
					boolean deleted = personalizationFile.delete();
					Log.i(TAG, "Personalization complete"+deleted);
				}
				capability = "bt";
			}
		} catch (ErrorCodeException e) {
			Log.e(TAG, "ErrorCodeException occurred while DRM playback");
			capability = "none"; 
		} catch (Exception e) {
			Log.e(TAG, "Exception occurred while DRM playback");
			capability = "none";
		} finally {
			if (engine != null) {
				engine.destroy();
			}
		}
		return capability;
	}

}
