/*
 * Coordinates pay-per-view purchases for one activity. It binds to a data service through the
 * inner DataServiceConnection and passes requests to a background RequestThread, whose
 * RequestHandler either sends them over AIDL or delivers replies and errors back to the request
 * objects. A headless PaymentFormFragment stays attached to the activity to show the payment form.
 * Requests made before the service binds wait in queuedRequests, and messages made before the
 * thread's looper is ready wait in its pendingMessages. The purchase flow runs through
 * startPaymentTransaction, then onPaymentFormHidden or onPaymentTokenReceived, then
 * checkPurchaseRequired and completePaymentTransaction, with the payment status kept on the bundle
 * held by the IfePayPerViewServiceConnection.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IPayPerViewCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class PayPerViewController implements IfePayPerViewServiceConnection.IAodConnectionListener {

	/**
	 * The static block sets these four characters once through initKeys, and decodeString is the
	 * only reader of them.
	 */
	private static char key3;
	private static char key2;
	private static char key1;
	private static char key4;

	static {
		initKeys();
	}

	private final static String TAG = PayPerViewController.class.getSimpleName();
	private IfePayPerViewServiceConnection ppvServiceConnection = null;

	private Context mContext;
	private Activity activity;

	/**
	 * The tag is static, so all controllers in the process share it and the last constructor to
	 * run sets it. It names the retained fragment and is also the prefix of every form id.
	 */
	private static String fragmentTag;
	/**
	 * Appended to fragmentTag to build form ids. For example, with tag "12345" the third form
	 * started in the process gets the id "123453".
	 */
	private static AtomicInteger requestCounter = new AtomicInteger();
	/**
	 * The identity hash of this controller. It identifies this controller in the register,
	 * unregister, send and cancel calls to the data service.
	 */
	private int clientId;
	private DataServiceConnection dataServiceConnection;
	private RequestThread requestThread;
	/**
	 * Holds requests made while the data service is unbound. onServiceConnected replays them and
	 * then clears the list.
	 */
	private ArrayList<PayPerViewRequestBase> queuedRequests;
	/**
	 * Maps the request id that the service returns to the request sent. Entries are added in
	 * sendPayPerViewRequest and removed by the success and error callbacks, which arrive on binder
	 * threads. For that reason every access synchronizes on the map itself.
	 */
	private Map<String, PayPerViewRequestBase> pendingRequests;
	/**
	 * The value -1 means no client thread has been recorded yet.
	 */
	private long mCurrentThreadId;
	/**
	 * Bound to the looper of the thread that built the controller. That thread must therefore have
	 * a Looper, or the Handler constructor throws.
	 */
	private Handler mClientHandler;

	private View parentView;
	private String themeId, language;
	private IPayPerViewReadyListener readyListener;
	private PaymentFormFragment paymentFormFragment;
	/**
	 * The last result set by the listener inside checkPurchaseRequired.
	 */
	private boolean isPurchasable;

	/**
	 * Creates the controller, starts the request thread and binds to the data service.
	 *
	 * @param activity
	 * @param parentLayout
	 * @param readyListener
	 */
	PayPerViewController(Activity activity, View parentLayout, IPayPerViewReadyListener readyListener) {
		this.activity = activity;
		mContext = this.activity.getApplicationContext();
		this.parentView = parentLayout;
		// The class does not override hashCode, so this is the identity hash of the object.
		clientId = hashCode();
		this.readyListener = readyListener;
		//Create the unique tag for the fragment
		if (mContext != null && mContext.getPackageName() != null)
			fragmentTag = (String.valueOf(mContext.getPackageName().hashCode()));
		else
			fragmentTag = String.valueOf(decodeString("").intern().hashCode());

		// The connection is created before the thread because the thread and its handler keep a
		// reference to it. start() prepares the looper on the new thread, so sends made right
		// after it land in pendingMessages.
		dataServiceConnection = new DataServiceConnection();
		requestThread = new RequestThread(dataServiceConnection, this);
		ppvServiceConnection = new IfePayPerViewServiceConnection(mContext.getApplicationContext());
		ppvServiceConnection.setConnectionListener(this);
		requestThread.start();
		// Both collections exist before bindToIfeDataService, whose connection callback and reply
		// callbacks read them.
		queuedRequests = new ArrayList<PayPerViewRequestBase>();
		pendingRequests = new HashMap<String, PayPerViewRequestBase>();
		mCurrentThreadId = -1;

		// mCurrentThreadId was just set to -1 and Java thread ids are positive, so this test
		// passes and the handler is made on the calling thread.
		if (Thread.currentThread().getId() != mCurrentThreadId) {
			mClientHandler = new Handler();
			mCurrentThreadId = Thread.currentThread().getId();
		}

		// Once bound, onServiceConnected registers the callback under clientId and flushes
		// queuedRequests.
		new ServiceUtil(mContext).bindToIfeDataService("catalog", dataServiceConnection);
		// The form is attached last, so the fragment receives a controller whose fields are all
		// set.
		attachPaymentForm(parentLayout);
	}

	/**
	 * Runs only when the garbage collector finalizes the controller. The pay-per-view callback is
	 * unregistered while the binder is still connected, and only then is the service unbound. The
	 * thread is quit and its handler detached so that queued messages are dropped.
	 */
	@Override
	protected void finalize() throws Throwable {
		Log.v(TAG, "onStop()");

		if (dataServiceConnection != null) {
			dataServiceConnection.unregister();
			mContext.unbindService(dataServiceConnection);
		}

		if (ppvServiceConnection != null)
			ppvServiceConnection.unbind();
		if (requestThread != null) {
			requestThread.quit();
			requestThread.detach();
			requestThread = null;
		}
		dataServiceConnection = null;
		mContext = null;
		mClientHandler = null;

		super.finalize();
	}

	// IAodConnectionListener
	@Override
	public void onAodServiceConnected() {
		// The log records whether the pay-per-view connection reports itself connected, and the
		// ready listener is then told that pay-per-view can be used.
		Log.v(TAG, "onAodServiceConnected. "
				+ (ppvServiceConnection != null && ppvServiceConnection.isConnected()));
		if (readyListener != null) {
			readyListener.onPayPerViewReady();
		}
	}

	/**
	 * Adding the payment request to a queue if data service is not bound.
	 *
	 * @param request
	 */
	protected void sendRequest(PayPerViewRequestBase request) {
		// Without a request thread the request is logged and dropped. While unbound it is kept in
		// queuedRequests until onServiceConnected replays it.
		if (requestThread == null) {
			Log.e(TAG, "Request Handler Thread is not created.");
			return;
		}
		if (dataServiceConnection.isBound()) {
			requestThread.sendRequest(request);
		} else {
			queuedRequests.add(request);
		}
	}

	/**
	 * Get purchasable bundle.
	 *
	 * @return purchase
	 */
	protected PurchasableBundle getPurchasableBundle() {
		// Without a pay-per-view connection, callers get a new bundle whose status is
		// PAYMENT_FAILED.
		if (ppvServiceConnection != null) {
			return ppvServiceConnection.getPurchasableBundle();
		} else {
			PurchasableBundle bundle = new PurchasableBundle();
			bundle.setPaymentStatus(PayPerViewV1.PaymentStatus.PAYMENT_FAILED);
			return bundle;
		}
	}

	/**
	 * A fragment already registered under fragmentTag, for example after the activity is
	 * recreated, is reused and pointed at the new view and controller. Otherwise a new fragment is
	 * added with a tag only, so it has no container. That tag is the package name's hash, which
	 * stays the same when the activity is recreated.
	 */
	private void attachPaymentForm(View parentView) {
		FragmentManager fragmentManager = activity.getFragmentManager();
		if (fragmentManager == null)
			return;
		paymentFormFragment = (PaymentFormFragment) fragmentManager
				.findFragmentByTag(fragmentTag);
		if (paymentFormFragment != null) {
			paymentFormFragment.setParentView(parentView);
			paymentFormFragment.setPayPerViewController(this);
			return;
		}
		paymentFormFragment = new PaymentFormFragment();
		paymentFormFragment.setParentView(parentView);
		paymentFormFragment.setPayPerViewController(this);

		// The add is committed only while the activity is not finishing. commitAllowingStateLoss
		// lets it proceed even after the activity state has been saved.
		if (activity != null && !activity.isFinishing()) {
			fragmentManager.beginTransaction().add(paymentFormFragment, fragmentTag)
					.commitAllowingStateLoss();
		}
		// executePendingTransactions must run on the main thread, so it is posted to the main
		// looper. This makes the queued add take effect, so findFragmentByTag can see it.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (activity != null && !activity.isFinishing() && activity.getFragmentManager() != null)
					activity.getFragmentManager().executePendingTransactions();
			}
		});
	}

	/**
	 * Set payment token.
	 *
	 * @param paymentToken
	 */
	protected void setPaymentToken(String paymentToken) {
		if (ppvServiceConnection != null) {
			ppvServiceConnection.setPaymentToken(paymentToken);
		}
	}

	/**
	 * Apply PPV token.
	 *
	 * @param ppvToken
	 */
	protected void applyPpvToken(String ppvToken) {
		if (ppvServiceConnection != null) {
			ppvServiceConnection.applyPpvToken(ppvToken);
		}
	}

	/**
	 * Get PPV token.
	 *
	 * @return ppvToken
	 */
	protected String getPpvToken() {
		// Returns "" when there is no pay-per-view connection.
		if (ppvServiceConnection != null)
			return ppvServiceConnection.getPpvToken();
		return "";
	}

	/**
	 * A request object is created even when inputs are missing, so notifyError has a non-null
	 * request to carry the error. It is executed only with a non-empty URI and a non-null
	 * listener. Otherwise ERROR_REQUIRED_FIELD_MISSING is queued with the payment flag set, so the
	 * handler maps it through getPaymentErrorById.
	 */
	private void requestPurchaseInfo(String mediaUri, PayPerViewV1.PurchaseInfoListener listener) {
		CheckPurchaseRequiredRequest request = new CheckPurchaseRequiredRequest(this, listener);
		if (mediaUri != null && !mediaUri.isEmpty()) {
			if (listener != null) {
				request.setMediaUri(mediaUri);
				request.executeAsync();
				return;
			} else {
				requestThread.notifyError(
						request,
						PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
						PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.name(),
						true);
				return;
			}
		} else {
			requestThread.notifyError(
					request,
					PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
					PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.name(),
					true);
			return;
		}
	}

	/**
	 * Cancel the given request.
	 *
	 * @param request
	 */
	protected void cancelRequest(PayPerViewRequestBase request) {
		// Unlike sendRequest, a cancel made while unbound is neither queued nor reported; it
		// simply does nothing.
		if (requestThread == null) {
			Log.e(TAG, "Request Handler Thread is not created.");
			return;
		}
		if (dataServiceConnection.isBound()) {
			requestThread.cancelRequest(request);
		}
	}

	void setThemeId(String themeId) {
		this.themeId = themeId;
	}

	void checkPaymentTransaction(StartPaymentRequest request) {
		// notifyError discards a null request, so this branch returns without reporting anything.
		if (request == null) {
			requestThread.notifyError(
					request,
					PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
					PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.name(),
					true);
			return;
		}

		// The same StartPaymentRequest is reused and retyped before it runs again.
		request.setRequestType(RequestType.REQUEST_PAYPER_VIEW_CHECK_PAYMENT_TRANSACTION);
		request.executeAsync();
	}

	/**
	 * Get payment token.
	 *
	 * @return payment token
	 */
	protected String getPaymentToken() {
		if (ppvServiceConnection != null) {
			return ppvServiceConnection.getPaymentToken();
		}

		return "";
	}

	/**
	 * Get purchase information of the given token.
	 *
	 * @param token
	 * @param listener
	 */
	protected void getPurchaseInfo(String token, PayPerViewV1.PurchaseInfoListener listener) {
		// A non-null, non-empty token on the connection selects PurchaseInfoRequest for the given
		// token. A null or empty one falls through to requestPurchaseInfo, which treats the token
		// as a media URI. For example, with a ppv token of "abc" and a token of "t1", a
		// PurchaseInfoRequest runs for "t1".
		String ppvToken = "";
		if (ppvServiceConnection != null) {
			ppvToken = ppvServiceConnection.getPpvToken();
		}

		if (ppvToken != null) {
			if (ppvServiceConnection != null) {
				ppvToken = ppvServiceConnection.getPpvToken();
			}
			if (!ppvToken.isEmpty()) {
				PurchaseInfoRequest request = new PurchaseInfoRequest(this, listener);
				if (token != null && !token.isEmpty() && listener != null) {
					request.setRequestToken(token);
					request.executeAsync();
				} else {
					requestThread.notifyError(request,
							PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
							PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.name(),
							true);
				}
				return;
			}
		}
		requestPurchaseInfo(token, listener);
	}

	void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Only one form is shown at a time. If the fragment is null or already showing a form, the
	 * listener gets ERROR_PAYMENT_TRANSACTION_ALREADY_IN_PROGRESS.
	 */
	void startPaymentTransaction(PurchasableBundle purchase, PayPerViewV1.StartPaymentTransactionListener listener) {
		final StartPaymentRequest request = new StartPaymentRequest(this, listener);
		if (listener == null) {
			requestThread.notifyError(
					request,
					PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
					PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.name(),
					true);
		} else {
			boolean isPaymentFormVisible = paymentFormFragment != null && paymentFormFragment.isFormVisible();
			Log.v(TAG,
					"mPaymentFormFragment.isPaymentFormVisible(): " + isPaymentFormVisible);
			if (paymentFormFragment != null && !paymentFormFragment.isFormVisible()) {
				if (ppvServiceConnection != null) {
					// The bundle is stored on the connection because checkPurchaseRequired and
					// completePaymentTransaction later read it from there rather than from the
					// request.
					ppvServiceConnection.setPurchasableBundle(purchase);
				}

				// The counter makes each form id distinct within the process.
				request.setFormId(fragmentTag + requestCounter.incrementAndGet());
				request.setBundle(purchase);
				request.setThemeId(themeId);
				request.setLanguage(language);
				request.setRequestType(RequestType.REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM);
				// Every field the request carries is set before refreshUrl runs and before the
				// form is shown.
				request.refreshUrl();

				if (paymentFormFragment != null) {
					paymentFormFragment.showPaymentForm(request);
				} else {
					attachPaymentForm(parentView);
					paymentFormFragment.showPaymentForm(request);
				}
			} else {
				requestThread.notifyError(
						request,
						PayPerViewV1.Error.ERROR_PAYMENT_TRANSACTION_ALREADY_IN_PROGRESS.getErrorId(),
						PayPerViewV1.Error.ERROR_PAYMENT_TRANSACTION_ALREADY_IN_PROGRESS.name(),
						true);
			}
		}
	}

	/**
	 * The payment form closed: ask whether its transaction gave a payment token.
	 *
	 * @param request
	 */
	void onPaymentFormHidden(StartPaymentRequest request) {
		checkPaymentTransaction(request);
	}

	/**
	 * The form's transaction gave a payment token: the purchase is started only if the item still needs it.
	 *
	 * @param request
	 */
	void onPaymentTokenReceived(StartPaymentRequest request) {
		checkPurchaseRequired(request);
	}

	/**
	 * Queries using the stored bundle's id as the media URI. If the item is purchasable, the
	 * status becomes PAYMENT_INITIATED and the request is told the transaction started. If it is
	 * not purchasable and itemInfo is empty, the request gets ERROR_PURCHASE_NOT_REQUIRED. If it
	 * is not purchasable and itemInfo is non-empty, nothing is reported.
	 */
	boolean checkPurchaseRequired(final StartPaymentRequest request) {
		request.setRequestType(RequestType.REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED);
		if (ppvServiceConnection != null) {
			requestPurchaseInfo(ppvServiceConnection.getPurchasableBundle().getBundleId(), new PayPerViewV1.PurchaseInfoListener() {
				@Override
				public void itemPurchaseInfo(boolean isPurchasable, List<PurchasableBundle> itemInfo) {
					Log.v(TAG,
							"startPaymentTransaction(): Item purchasable ? " + isPurchasable);
					if (isPurchasable) {
						PayPerViewController.this.isPurchasable = true;
						ppvServiceConnection.setPaymentStatus(PayPerViewV1.PaymentStatus.PAYMENT_INITIATED);
						request.notifyPaymentTransactionStarted(getPurchasableBundle());
					} else if (!isPurchasable && itemInfo.size() == 0) {
						PayPerViewController.this.isPurchasable = false;
						request.onPayPerViewError(PayPerViewV1.Error.ERROR_PURCHASE_NOT_REQUIRED);
					}
				}

				@Override
				public void onPayPerViewError(PayPerViewV1.Error error) {
					PayPerViewController.this.isPurchasable = false;
					request.onPayPerViewError(error);
				}
			});
		} else {
			request.onPayPerViewError(PayPerViewV1.Error.UNKNOWN_ERROR);
		}
		// The returned value is the field as it stands when this method returns; the listener
		// writes it later, when the reply arrives.
		return isPurchasable;
	}

	/**
	 * Proceeds only when the stored bundle's status is PAYMENT_INITIATED. It then copies the
	 * bundle, the payment token and the ppv token onto the request before executing it.
	 */
	void completePaymentTransaction(PayPerViewV1.CompletePaymentTransactionListener listener) {
		CompletePaymentRequest request = new CompletePaymentRequest(this, listener);
		if (ppvServiceConnection != null
				&& ppvServiceConnection.getPurchasableBundle() != null
				&& ppvServiceConnection.getPurchasableBundle().getPaymentStatus() == PayPerViewV1.PaymentStatus.PAYMENT_INITIATED) {
			if (listener == null || ppvServiceConnection == null) {
				requestThread.notifyError(
						request,
						PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
						PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.name(),
						true);
			} else {
				request.setBundle(ppvServiceConnection.getPurchasableBundle());
				String paymentToken = "";
				if (ppvServiceConnection != null) {
					paymentToken = ppvServiceConnection.getPaymentToken();
				}

				request.setPaymentToken(paymentToken);
				String ppvToken = "";
				if (ppvServiceConnection != null) {
					ppvToken = ppvServiceConnection.getPpvToken();
				}

				request.setPpvToken(ppvToken);
				request.executeAsync();
				return;
			}
		} else {

			// With a stored bundle in any other status, the listener gets ERROR_PURCHASE_DECLINED.
			// With no connection or no bundle, nothing is reported.
			if (ppvServiceConnection != null && ppvServiceConnection.getPurchasableBundle() != null) {
				if (ppvServiceConnection.getPurchasableBundle().getPaymentStatus()
						== PayPerViewV1.PaymentStatus.PAYMENT_INITIATED) {
					return;
				}
				requestThread.notifyError(
						request,
						PayPerViewV1.Error.ERROR_PURCHASE_DECLINED.getErrorId(),
						PayPerViewV1.Error.ERROR_PURCHASE_DECLINED.name(),
						true);
			}
		}
	}

	void cancelPaymentTransaction(PayPerViewV1.CancelPaymentTransactionListener listener) {
		PayPerViewRequestBase request = new CancelPaymentRequest(this, listener);
		// A null listener is answered with ERROR_REQUIRED_FIELD_MISSING through the request
		// thread, and the request is not executed.
		if (listener == null) {
			requestThread.notifyError(
					request,
					PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
					PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING.name(),
					true);
		} else {
			request.executeAsync();
		}
	}

	/**
	 * Maps a data service error id to the pay-per-view error reported to clients.
	 *
	 * @param errorId
	 * @return pay-per-view error
	 */
	static PayPerViewV1.Error toPayPerViewError(int errorId) {
		// Network errors and timeouts are both reported as ERROR_SERVER_ERROR. Any id without a
		// matching case becomes UNKNOWN_ERROR.
		switch (DataError.getDataErrorById(errorId)) {
			case DATA_ERROR_SERVER_ERROR:
				return PayPerViewV1.Error.ERROR_SERVER_ERROR;
			case DATA_ERROR_SERVICE_NOT_FOUND:
				return PayPerViewV1.Error.ERROR_SERVICE_NOT_FOUND;
			case DATA_ERROR_REQUIRED_FIELD_MISSING:
				return PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING;
			case DATA_ERROR_UNKNOWN_ERROR:
				return PayPerViewV1.Error.UNKNOWN_ERROR;
			case DATA_ERROR_NETWORK_ERROR:
				return PayPerViewV1.Error.ERROR_SERVER_ERROR;
			case DATA_ERROR_TIMEOUT:
				return PayPerViewV1.Error.ERROR_SERVER_ERROR;
			default:
				return PayPerViewV1.Error.UNKNOWN_ERROR;
		}
	}

	/**
	 * Called from the static initializer, so the keys are set before any decodeString call.
	 */
	private static void initKeys() {
		key1 = '\u5ab6';
		key2 = '\uba4d';
		key3 = '\uc209';
		key4 = '\ube50';
	}

	/**
	 * Gets the decoded value of the encoded string.
	 * The characters are deciphered in pairs; the first decoded character holds the length of the result.
	 *
	 * @param encodedString
	 * @return Decoded string
	 */
	private static String decodeString(String encodedString) {
		// The argument must be non-null with an even length, because each step reads positions i
		// and i+1. If the first decoded character is 3, the result is decoded characters 1 to 3.
		char[] dataBytes = encodedString != null ? encodedString.toCharArray() : null;
		int dataLength = dataBytes.length;
		char[] tempBuffer = new char[dataLength];
		char[] bytesSize = new char[2];
		for (int i = 0; i < dataLength; i = i + 2) {
			bytesSize[0] = dataBytes[i];
			bytesSize[1] = dataBytes[i + 1];
			com.strings.cipher.CharPairCipher.decrypt(bytesSize, key1, key2, key3, key4);
			tempBuffer[i] = bytesSize[0];
			tempBuffer[i + 1] = bytesSize[1];
		}
		return new String(tempBuffer, 1, tempBuffer[0]);
	}

	/**
	 * Connection to the data service; registers the pay-per-view callback and forwards requests.
	 */
	class DataServiceConnection implements ServiceConnection {
		private final String TAG = DataServiceConnection.class.getSimpleName();
		private IDataApi dataApi = null;
		/**
		 * Both callbacks remove the request by id under the map lock and then queue it to the
		 * request thread. An unknown id yields null, which notifyResponse and notifyError drop.
		 * Errors from the service pass isPaymentError false, so their ids map through
		 * toPayPerViewError.
		 */
		private IPayPerViewCallback payPerViewCallback = new IPayPerViewCallback.Stub() {
			@Override
			public void onPayPerViewRequestError(String requestId, int errorId, String errorMessage) throws RemoteException {
				Log.d(DataServiceConnection.this.TAG, "onPayPerViewRequestError: " + errorMessage);
				if (requestThread != null) {
					PayPerViewRequestBase request;
					synchronized (pendingRequests) {
						request = pendingRequests.remove(requestId);
					}
					requestThread.notifyError(request, errorId, errorMessage, false);
				}
			}

			@Override
			public void onPayPerViewRequestSuccess(String requestId, Bundle response) throws RemoteException {
				Log.v(DataServiceConnection.this.TAG, "onPayPerViewRequestSuccess: " + response);
				if (requestThread != null) {
					PayPerViewRequestBase request;
					synchronized (pendingRequests) {
						request = pendingRequests.remove(requestId);
					}
					requestThread.notifyResponse(request, response);
				}
			}
		};

		/**
		 * The constructor is private, so only the enclosing controller creates connections.
		 */
		private DataServiceConnection() {
		}

		public void unregister() {
			Log.v(TAG, "unregister()");
			if (dataApi != null) {
				try {
					dataApi.unregisterPayPerView(clientId);
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, e.toString());
				}
			}
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			Log.v(TAG, "onServiceConnected(" + name + ")");
			if (binder != null) {
				dataApi = IDataApi.Stub.asInterface(binder);
			}
			if (dataApi != null) {
				Log.v(TAG, "Service bound succeed!");
				try {
					dataApi.registerPayPerView(payPerViewCallback, clientId);
					for (PayPerViewRequestBase request : queuedRequests) {
						requestThread.sendRequest(request);
					}
					queuedRequests.clear();
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, "aidl call error!");
				}
				Log.v(TAG, "register callback succeed!");
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Clearing dataApi makes isBound false, so later requests from sendRequest queue up
			// again.
			Log.v(TAG, "onServiceDisconnected(" + name + ")");
			dataApi = null;
		}

		public boolean isBound() {
			return dataApi != null;
		}

		/**
		 * Uses the id that sendPayPerViewRequest stored on the request, so it only applies to
		 * requests already sent.
		 */
		public void cancelPayPerViewRequest(PayPerViewRequestBase request) {
			if (request != null && dataApi != null) {
				Log.v(TAG, "cancelPayPerViewRequest..");
				try {
					dataApi.cancelPayPerViewRequest(clientId, request.getRequestId());
				} catch (Exception e) {
					Log.e(TAG, "Error in cancelPayPerViewRequest.." + e.getMessage());
					e.printStackTrace();
				}
			}
		}

		/**
		 * The AIDL call and the map insert run under the same lock. A reply arriving on a binder
		 * thread therefore cannot look up the id before it is stored.
		 */
		public void sendPayPerViewRequest(PayPerViewRequestBase request) {
			if (request != null && dataApi != null) {
				Log.v(TAG, "sendPayPerViewRequest..");
				try {
					synchronized (pendingRequests) {
						String requestId = dataApi.sendPayPerViewRequest(request.toPayPerViewRequestParcelable(), clientId);
						request.setRequestId(requestId);
						pendingRequests.put(requestId, request);
					}
				} catch (RemoteException e) {
					Log.e(TAG, "Error in sendPayPerViewRequest.." + e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Runs on the RequestThread looper, so sends, cancels and result delivery to requests all
	 * happen on that thread, one at a time.
	 */
	static final class RequestHandler extends Handler {
		private DataServiceConnection dataServiceConnection;
		private PayPerViewController controller;

		public RequestHandler(Looper looper, DataServiceConnection dataServiceConnection, PayPerViewController controller) {
			super(looper);
			this.dataServiceConnection = dataServiceConnection;
			this.controller = controller;
		}

		@Override
		public final void handleMessage(Message message) {
			Log.v(TAG, "handleMessage() " + message.toString());
			// message.what holds a MessageId ordinal, so reordering that enum changes how queued
			// messages are read.
			MessageId id = MessageId.values()[message.what];
			Bundle data = message.getData();
			PayPerViewRequestBase request = (PayPerViewRequestBase) message.obj;
			switch (id) {
				case MsgSendRequest:
					dataServiceConnection.sendPayPerViewRequest(request);
					return;
				case MsgNotifyResponse: {
					// The reply sits under "RESPONSE", the key that notifyResponse uses.
					Bundle response = (Bundle) data.getParcelable("RESPONSE");
					if (request != null) {
						request.onPayPerViewDataReceived(response);
					}
					break;
				}
				case MsgNotifyError:
					if (request != null) {
						int errorId = data.getInt("ERROR_ID");
						// Errors that the controller raises itself carry the payment flag and map
						// through getPaymentErrorById. Errors from the service map through
						// toPayPerViewError.
						if (data.getBoolean("IS_PAYMENT_ERROR")) {
							request.onPayPerViewError(PayPerViewV1.Error.getPaymentErrorById(errorId));
							return;
						}
						request.onPayPerViewError(toPayPerViewError(errorId));
						return;
					}
					break;
				case MsgCancelRequest:
					dataServiceConnection.cancelPayPerViewRequest(request);
					break;
				default:
					break;
			}
		}

		/**
		 * The ordinals of these values are the what values of every message this handler receives.
		 */
		public enum MessageId {
			MsgSendRequest,
			MsgNotifyResponse,
			MsgNotifyError,
			MsgCancelRequest
		}
	}

	/**
	 * Background thread that passes requests and results to the RequestHandler;
	 * messages are held back until its looper is prepared.
	 */
	static final class RequestThread extends HandlerThread {
		private RequestHandler requestHandler;
		private DataServiceConnection dataServiceConnection;
		private PayPerViewController controller;
		/**
		 * Holds messages until onLooperPrepared creates the handler. The synchronized methods
		 * guard it with the thread object's monitor.
		 */
		private List<Message> pendingMessages;

		public RequestThread(DataServiceConnection dataServiceConnection, PayPerViewController controller) {
			super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
			this.dataServiceConnection = dataServiceConnection;
			this.controller = controller;
			pendingMessages = new ArrayList<>();
			if (dataServiceConnection == null) {
				Log.e(TAG, "ifeDataServiceConnection is null!");
			}
		}

		/**
		 * Removes every message type still queued for the handler and then drops the handler.
		 * Later posts are added to pendingMessages.
		 */
		protected final synchronized void detach() {
			Handler handler = requestHandler;
			if (handler != null) {
				handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
				requestHandler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
				requestHandler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
				requestHandler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
				requestHandler = null;
			}
		}

		/**
		 * Only the five listed request types are forwarded. Any other type, such as
		 * REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM, returns without sending.
		 */
		public final synchronized void sendRequest(PayPerViewRequestBase request) {
			Log.v(TAG, "sendPayPerViewRequest() " + request.getRequestType());
			Message message = new Message();
			message.obj = request;
			Bundle bundle = new Bundle();
			RequestType requestType = request.getRequestType();
			switch (requestType) {
				case REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED:
				case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED:
				case REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION:
				case REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION:
				case REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION: {
					Log.v(TAG, "sendPayPerViewRequest() " + requestHandler);
					message.setData(bundle);
					message.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
					if (requestHandler != null) {
						Log.v(TAG, "sendPayPerViewRequest() to handler" + request.getRequestType());
						requestHandler.sendMessage(message);
						return;
					}
					pendingMessages.add(message);
					return;
				}
				default:
					return;
			}
		}

		@Override
		protected final synchronized void onLooperPrepared() {
			super.onLooperPrepared();
			requestHandler = new RequestHandler(getLooper(), dataServiceConnection, controller);
			Log.v(TAG, "onLooperPrepared().. " + requestHandler + ": MessageQueue size: " + pendingMessages.size());
			while (!pendingMessages.isEmpty()) {
				requestHandler.sendMessage(pendingMessages.remove(0));
			}
		}

		/**
		 * Covers the same request types as sendRequest, but queues MsgCancelRequest, which asks
		 * the service to cancel by request id.
		 */
		public final synchronized void cancelRequest(PayPerViewRequestBase request) {
			Log.v(TAG, "sendPayPerViewCancelRequest() " + request.toString());
			Message message = new Message();
			message.obj = request;
			Bundle bundle = new Bundle();
			RequestType requestType = request.getRequestType();
			switch (requestType) {
				case REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED:
				case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED:
				case REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION:
				case REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION:
				case REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION: {
					message.setData(bundle);
					message.what = RequestHandler.MessageId.MsgCancelRequest.ordinal();
					Handler handler = requestHandler;
					if (handler != null) {
						handler.sendMessage(message);
						return;
					}
					pendingMessages.add(message);
					return;
				}
				default:
					return;
			}
		}

		/**
		 * Not synchronized itself; the synchronized post decides between sending to the handler
		 * and holding the message.
		 */
		protected final void notifyResponse(PayPerViewRequestBase request, Bundle response) {
			Log.v(TAG, "notifyResponse()");
			if (request == null) {
				Log.v(TAG, "Request is null");
				return;
			}
			Message message = new Message();
			message.obj = request;
			Bundle data = new Bundle();
			data.putParcelable("RESPONSE", response);
			message.setData(data);
			message.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
			post(message);
		}

		private synchronized void post(Message message) {
			if (requestHandler != null) {
				requestHandler.sendMessage(message);
			} else {
				pendingMessages.add(message);
			}
		}

		/**
		 * A null request is dropped silently. The id, message and payment flag go into the bundle
		 * under the keys the handler reads.
		 */
		protected final void notifyError(PayPerViewRequestBase request, int errorId, String errorMessage, boolean isPaymentError) {
			Log.v(TAG, "notifyError(): " + errorMessage);
			if (request == null) {
				return;
			}
			Message message = new Message();
			message.obj = request;
			Bundle data = new Bundle();
			data.putInt("ERROR_ID", errorId);
			data.putString("ERROR_MSG", errorMessage);
			data.putBoolean("IS_PAYMENT_ERROR", isPaymentError);
			message.setData(data);
			message.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
			post(message);
		}
	}

	/**
	 * Called from onAodServiceConnected once the pay-per-view service connection is up.
	 */
	interface IPayPerViewReadyListener {
		void onPayPerViewReady();
	}
}
