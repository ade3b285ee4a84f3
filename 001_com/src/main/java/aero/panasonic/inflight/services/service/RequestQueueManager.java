/*
 * Wraps a Volley request queue that sends each service job over HTTP with its own TLS setup and
 * response cache. The constructor builds the socket factory, the connection, the cache and the
 * queue, then starts the queue. dispatchRequest records a job in a shared synchronized set, picks
 * GET or POST from the job's request type, builds a request of a matching class, and adds it to
 * the queue tagged with the job's request id. The cancel methods use that tag to pull requests
 * from the queue and drop their jobs from the set, and onJobFinished removes a job once it ends.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import android.content.Context;
import android.graphics.Bitmap;

import app.crypto.CharBlockCipher;

import org.json.JSONArray;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Manages the queue of HTTP requests.
 */
class RequestQueueManager {

   /* Key table used to decode the obfuscated string constants */
   private static int[] stringKey;

   static {
      // Runs when the class loads, so the key table is filled before any constructor can call
      // decryptString.
      loadStringKey();
   }

   private static final String TAG = RequestQueueManager.class.getSimpleName();

   /**
    * Read only when a constructor builds its queue, so a new value affects only instances created
    * afterwards; 1 means one network dispatcher thread, so requests go out one at a time.
    */
   protected static int threadPoolSize = 1;
   private Cache mCache;
   private HttpConnection httpConnection;

   private Context mContext;
   private final Set<RequestJob> pendingJobs = new HashSet<RequestJob>();
   /**
    * Every access in this class goes through this wrapper and never touches pendingJobs directly,
    * so single calls on the set are locked; iteration still needs an explicit lock on the wrapper.
    */
   private final Set<RequestJob> synchronizedJobs = Collections.synchronizedSet(pendingJobs);
   protected boolean stopped = false;
   private ImmediateResponseDelivery responseDelivery;

   /**
    * A static lock, so constructors running on different threads build their queues one after
    * another.
    */
   private static volatile Object LOCK = new Object();
   protected RequestQueue requestQueue;
   private BasicNetwork network;

   public RequestQueueManager(final Context context) {
      Log.v(TAG, "RequestQueueManager constructor called");

      // The whole setup runs under the shared lock, so the queue is started and worker and running
      // are set before another instance can begin.
      synchronized (LOCK) {
         mContext = context;
         final TrustManagerFactory trustManager = CertificateKeyManager.getTrustManagerFactory();

         SSLContext sslContext = null;
         try {
            final KeyManager[] keyManagers = null;
            // The first `length` characters decoded from the two ints give the protocol name;
            // getInstance throws NoSuchAlgorithmException if the platform lacks that protocol.
            sslContext = SSLContext.getInstance(decryptString(new int[]{1070562140,
                  -674807293}, 3).intern());
            // No key managers are passed, so no client certificate is offered; trust comes from
            // CertificateKeyManager's factory, and a null SecureRandom lets the platform choose
            // its own.
            sslContext.init(keyManagers, trustManager.getTrustManagers(), null);
         } catch (final NoSuchAlgorithmException e) {
            Log.e(TAG, "SSL context unavailable: " + e.getMessage());
            // Either failure leaves sslContext null, and a null socket factory is then handed to
            // HttpConnection.
            sslContext = null;
         } catch (final KeyManagementException e) {
            Log.e(TAG, "SSL context init failed: " + e.getMessage());
            sslContext = null;
         }

         // Without the protocol name (hidden, not decoded in this build) the platform's default factory serves.
         final SSLSocketFactory sslSocketFactory = sslContext == null ? null : sslContext.getSocketFactory();

         // The package name is passed as the connection's third argument.
         final String className = context.getPackageName();
         httpConnection = new HttpConnection(null, sslSocketFactory, className);
         httpConnection.setUserAgent(InFlight.getUserAgentString(mContext));

         network = new BasicNetwork(httpConnection);
         responseDelivery = new ImmediateResponseDelivery();
         final File cacheDir = context.getCacheDir();
         final File rootCache = new File(cacheDir, "PacMetadataCache");

         // On this path the cache comes from IfeFileProvider rather than a folder on disk, and the
         // size cap below is not used.
         if (ServiceUtil.isOnSeatback()) {
            mCache = IfeFileProvider.getInstance();
         } else {
            // getTotalSpace gives the size in bytes of the whole partition that holds the cache
            // folder, not the free space left.
            final long internalMemory = mContext.getCacheDir().getTotalSpace();
            /* Setting the mCache to 12.5% of the internal memory */
            long size = internalMemory / 8;
            Log.v(TAG, "internalMemory= " + internalMemory + "; cacheSize=" + size);

            /* Setting the cache against the max allowed size */
            if (size > Integer.MAX_VALUE) {
               size = Integer.MAX_VALUE;
            }
            mCache = new DiskBasedCache(rootCache, (int) size);
         }

         // The queue uses ImmediateResponseDelivery instead of Volley's default delivery.
         requestQueue = new RequestQueue(mCache, network, threadPoolSize, responseDelivery);

         VolleyLog.setTag("Volley");
         // Switches off Volley's verbose debug logging under the "Volley" tag.
         VolleyLog.DEBUG = false;

         requestQueue.start();
         // worker refers to the same queue, so stopping requestQueue also stops worker.
         worker = requestQueue;
         running = true;
      }
   }

   /**
    * Builds a request for every image request type. It does not take a method argument because
    * dispatchRequest uses no method for images.
    */
   private ImageCacheRequest makeImageRequest(final RequestJob job) {
      Log.v(TAG, "makeImageRequest()");
      Log.v(TAG, job.toString());
      // The success listener ignores the bitmap, and the error listener only logs.
      final ImageCacheRequest req = new ImageCacheRequest(job.getRequestUrl(), new Response.Listener<Bitmap>() {
         @Override
         public void onResponse(final Bitmap response) {
         }
      }, new Response.ErrorListener() {

         @Override
         public void onErrorResponse(final VolleyError error) {

            Log.d(TAG, "Error \tResponse code: " + error.getMessage());

         }
      });
      Log.v(TAG, "Request Url " + job.getRequestUrl());

      configureRequest(job, req);
      // The job is attached with setDataRequest rather than the setJob call the other builders
      // use.
      req.setDataRequest(job);
      return req;
   }

   /**
    * Each builder calls this first, and a POST builder with params may then replace the retry
    * policy chosen here.
    */
   private static void configureRequest(final RequestJob job, final Request<?> req) {
      // The tag is the job's request id, which lets cancelJob and cancelJobsByType remove the
      // request through requestQueue.cancelAll(requestId).
      req.setTag(job.getRequestId());

      if (!Utils.isCatalogPushInventoryRequest(job.getRequestType())) {
         // Volley's DefaultRetryPolicy takes a 15000 ms timeout, one retry and a multiplier of
         // 1.0, so the retry waits up to 15000 + 15000 × 1.0 = 30000 ms. Catalog push inventory
         // requests keep Volley's default policy unless they are POSTs with params.
         req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
      }

      // Only metadata and system service responses may be stored in mCache; all other types always
      // go to the network.
      if (Utils.isMetadataService(job.getRequestType()) || Utils.isSystemService(job.getRequestType())) {
         req.setShouldCache(true);
      } else {
         req.setShouldCache(false);
      }
   }

   /**
    * Used for session requests, which selectQueueType always maps to POST.
    */
   private FormPostRequest makeFormPostRequest(final int method, final RequestJob job) {
      FormPostRequest req;

      req = new FormPostRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {
         }
      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {
            Log.d(TAG, "Error Response code: " + error.getMessage());

         }
      });

      Log.v(TAG, "Request Url " + job.getRequestUrl());

      configureRequest(job, req);

      // Form params are set only for a POST with non-null params. A GET or a POST without params
      // sends no body and keeps the policy from configureRequest.
      if (method == Method.POST) {
         if (job.getPostParams() != null) {
            req.setParams(job.getPostParams());
            req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
         }
      }

      req.setJob(job);
      return req;
   }

   /**
    * Used for parental control set requests, which are POSTs.
    */
   private ParamsRequest makeParamsRequest(final int method, final RequestJob job) {
      ParamsRequest req;
      req = new ParamsRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {
         }
      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {
            Log.v(TAG, "Error Response code: " + error.getMessage());

         }
      });

      Log.v(TAG, "Request Url " + job.getRequestUrl());

      configureRequest(job, req);

      if (method == Method.POST) {
         if (null != job.getPostParams()) {
            req.setParams(job.getPostParams());
            req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
         }
      }

      req.setJob(job);
      return req;
   }

   /**
    * Used for catalog push inventory requests, which get no retry policy from configureRequest, so
    * this POST branch is the only place one is set.
    */
   private ItemsRequest makeItemsRequest(final int method, final RequestJob job) {
      ItemsRequest req;
      req = new ItemsRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {
         }
      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {
            Log.d(TAG, "Error Response code: " + error.getMessage());
         }
      });
      Log.v(TAG, "Request Url " + job.getRequestUrl());

      configureRequest(job, req);

      if (method == Method.POST) {
         if (job.getPostParams() != null) {
            req.setParams(job.getPostParams());
            req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
         }
      }

      req.setJob(job);
      return req;
   }

   /**
    * Fallback for every type no other branch of dispatchRequest matches, including other POST
    * types such as seat service and ExConnect posts.
    */
   private DataStringRequest makeStringRequest(final int method, final RequestJob job) {
      Log.v(TAG, "makeStringRequest() " + method + ", " + job.toString());
      DataStringRequest req;
      req = new DataStringRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {

         }
      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {
            Log.d(TAG, "Error Response code: " + error.getMessage());
         }
      });

      Log.v(TAG, "Request Url " + job.getRequestUrl() + " request params :" + job
            .getPostParams());

      configureRequest(job, req);

      if (method == Request.Method.POST && job.getPostParams() != null) {
         req.setParams(job.getPostParams());
         req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
      }
      req.setJob(job);
      return req;
   }

   /**
    * Shares DataStringRequest with makeStringRequest but uses a shorter POST policy.
    */
   private DataStringRequest makeSeatServiceCapabilityRequest(final int method, final RequestJob job) {
      Log.v(TAG, "makeGetSeatServiceCapabilityRequest() " + method + ", " + job.toString());
      DataStringRequest req;
      req = new DataStringRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {

         }
      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {
            Log.d(TAG, "Error Response code: " + error.getMessage());
         }
      });

      Log.v(TAG, "Request Url " + job.getRequestUrl() + " request params :" + job
            .getPostParams());

      configureRequest(job, req);

      if (method == Request.Method.POST && job.getPostParams() != null) {
         req.setParams(job.getPostParams());
         // A 5000 ms timeout with zero retries, so a capability POST gets one attempt that fails
         // after 5 seconds at most.
         req.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0F));
      }

      req.setJob(job);
      return req;
   }

   /**
    * Used for component upload requests, sent as POSTs.
    */
   private JsonArrayBodyRequest makeJsonArrayBodyRequest(final int method, final RequestJob job) {
      JsonArrayBodyRequest req;
      req = new JsonArrayBodyRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {
         }
      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {
            Log.d(TAG, "Error Response code: " + error.getMessage());
         }
      });
      Log.v(TAG, "Request Url " + job.getRequestUrl());

      configureRequest(job, req);

      if (method == Method.POST) {
         if (job.getPostParams() != null) {
            req.setParams(job.getPostParams());
            req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
         }
      }

      req.setJob(job);
      return req;
   }

   /**
    * Used for both pay-per-view and crew order POSTs.
    */
   private JsonBodyRequest makeJsonBodyRequest(final int method, final RequestJob job) {
      JsonBodyRequest req;
      req = new JsonBodyRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {
            // For the payment form type the logged text is replaced with an empty string, so that
            // response body never reaches the log.
            final String res = job.getRequestType() == RequestType.REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM ? "" :
                  response;
            Log.v(TAG, "response: " + res);
         }

      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {
            Log.w(TAG, "Error response code: " + error.getMessage());
         }
      });
      Log.v(TAG, "Request Url " + job.getRequestUrl());

      configureRequest(job, req);

      if (method == Method.POST) {
         if (job.getPostParams() != null) {
            req.setParams(job.getPostParams());
            // Gives these POSTs twice the usual timeout: 30000 ms, one retry, so up to 60000 ms on
            // the second try.
            req.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
         }
      }

      req.setJob(job);
      return req;
   }

   /**
    * Used for analytics requests; unlike most builders, it logs the response body when one
    * succeeds.
    */
   private AnalyticsLogRequest makeAnalyticsLogRequest(final int method, final RequestJob job) {
      AnalyticsLogRequest req;
      req = new AnalyticsLogRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {
            Log.v(TAG, "response: " + response);
         }

      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {
            Log.w(TAG, "Error response code: " + error.getMessage());
         }
      });
      Log.v(TAG, "Request Url " + job.getRequestUrl());

      configureRequest(job, req);


      if (method == Method.POST) {
         if (job.getPostParams() != null) {
            req.setParams(job.getPostParams());
            req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
         }
      }

      req.setJob(job);
      return req;
   }

   /**
    * Used for catalog management requests, sent as POSTs.
    */
   private CatalogLogRequest makeCatalogLogRequest(final int method, final RequestJob job) {
      CatalogLogRequest req;
      req = new CatalogLogRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {
         }

      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {
            Log.d(TAG, "Error Response code: " + error.getMessage());
         }
      });
      Log.v(TAG, "Request Url " + job.getRequestUrl());

      configureRequest(job, req);

      if (method == Method.POST) {
         if (job.getPostParams() != null) {
            req.setParams(job.getPostParams());
            req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
         }
      }

      req.setJob(job);
      return req;
   }

   /**
    * Used for catalog adjustment requests, sent as POSTs.
    */
   private SkuParamsJsonRequest makeSkuParamsJsonRequest(final int method, final RequestJob job) {
      SkuParamsJsonRequest req;
      req = new SkuParamsJsonRequest(method, job.getRequestUrl(), new Response.Listener<String>() {
         @Override
         public void onResponse(final String response) {

         }
      }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(final VolleyError error) {

            Log.d(TAG, "Error Response code: " + error.getMessage());

         }
      });

      Log.v(TAG, "Request Url " + job.getRequestUrl());

      configureRequest(job, req);

      if (method == Method.POST) {
         if (job.getPostParams() != null) {
            req.setParams(job.getPostParams());
            req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
         }
      }

      req.setJob(job);
      return req;
   }

   /**
    * Stops the RequestQueueManager
    */
   protected void stop() {
      // The set is emptied before the queue stops, so no job stays tracked after shutdown; running
      // is not reset here.
      synchronizedJobs.clear();
      requestQueue.stop();
   }

   /**
    * Returns the set containing all requests in the current RequestQueueManager.
    */
   protected final Set<RequestJob> getJobs() {
      // Gives the live synchronized set rather than a copy; a caller that iterates it must hold a
      // lock on the set itself.
      return synchronizedJobs;
   }

   /**
    * Cancels all requests in the queue for the RequestQueueManager, for a give requestType.
    *
    * @param requestType the type of the request to cancel.
    */
   protected final void cancelJobsByType(final int requestType) {
      // The lock covers the whole loop, as a synchronized set needs, and removal goes through the
      // iterator so the loop does not throw ConcurrentModificationException.
      synchronized (synchronizedJobs) {
         for (final Iterator<RequestJob> iterator = synchronizedJobs.iterator(); iterator.hasNext(); ) {
            final RequestJob job = iterator.next();
            // A job matches when getRemoteRefId equals the argument; the request is cancelled by
            // its request id, which configureRequest set as the tag.
            if (job.getRemoteRefId() == requestType) {
               Log.v(TAG, "Removing Job Id : " + job.getRequestId());
               requestQueue.cancelAll(job.getRequestId());
               iterator.remove();
            }
         }
      }
   }

   /**
    * Tracks the job and adds a matching request to the queue
    */
   protected final void dispatchRequest(final RequestJob job) {

      Log.v(TAG, "dispatchRequest()");
      if (job == null) {
         Log.e(TAG, "dispatchRequest(): JOB WAS NULL");
         return;
      }

      // The job is tracked before its request is built and stays in the set until onJobFinished, a
      // cancel, clearStaged or stop removes it.
      synchronizedJobs.add(job);
      Log.v(TAG, "dispatchRequest() job req id: " + job.getRequestId());

      // Computed once for all branches, but the image branch does not use it.
      final int selectQueueType = selectQueueType(job.getRequestType());

      final RequestType requestType = job.getRequestType();
      // Image types are checked by exact value before any Utils predicate, so they always become
      // image requests. After that the first predicate that matches wins, so reordering the
      // branches can change the request class a type gets.
      if (requestType == RequestType.REQUEST_MEDIA_META_IMAGE || requestType == RequestType.REQUEST_MEDIA_META_IMAGE_V2 ||
            requestType == RequestType.REQUEST_FLIGHT_MAP_IMAGE || requestType == RequestType.REQUEST_SHOPPING_CATEGORY_IMAGE ||
            requestType == RequestType.REQUEST_LTN_IMAGE ||
            requestType == RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE || requestType == RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE ||
            requestType == RequestType.REQUEST_EPG_GET_IMAGES) {
         requestQueue.add(makeImageRequest(job));

      } else if (Utils.isParentalControlSetRequest(requestType)) {
         // Setting parental controls request uses a params POST request
         requestQueue.add(makeParamsRequest(selectQueueType, job));
      } else if (Utils.isSessionRequest(requestType)) {
         requestQueue.add(makeFormPostRequest(selectQueueType, job));
      } else if (Utils.isCatalogAdjustmentRequest(requestType)) {
         requestQueue.add(makeSkuParamsJsonRequest(selectQueueType, job));
      } else if (Utils.isCatalogPushInventoryRequest(requestType)) {
         requestQueue.add(makeItemsRequest(selectQueueType, job));
      } else if (Utils.isComponentUploadRequest(requestType)) {
         requestQueue.add(makeJsonArrayBodyRequest(selectQueueType, job));
      } else if (Utils.isAnalyticsRequest(requestType)) {
         requestQueue.add(makeAnalyticsLogRequest(selectQueueType, job));
      } else if (Utils.isPayPerViewPostRequest(requestType)) {
         requestQueue.add(makeJsonBodyRequest(selectQueueType, job));
      } else if (Utils.isCrewOrderPostRequest(requestType)) {
         requestQueue.add(makeJsonBodyRequest(selectQueueType, job));
      } else if (Utils.isCatalogManagementRequest(requestType)) {
         requestQueue.add(makeCatalogLogRequest(selectQueueType, job));
      } else if (requestType == RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY) {
         requestQueue.add(makeSeatServiceCapabilityRequest(selectQueueType, job));
      } else {
         requestQueue.add(makeStringRequest(selectQueueType, job));
      }
   }

   /** The queue's dispatchers, which run from the constructor on; a subclass restarts them when not running. */
   protected RequestQueue worker;
   /**
    * Set true when the constructor has started the queue; no code here sets it back to false.
    */
   protected boolean running;

   /** Queues the job (RequestAdapter.submit); a throttling subclass may hold it back. */
   protected void enqueue(final RequestJob job) {
      // Dispatches at once, the same as execute and addRequest.
      dispatchRequest(job);
   }

   protected final void execute(final RequestJob job) {
      dispatchRequest(job);
   }

   protected final Set<RequestJob> getOutstanding() {
      return getJobs();
   }

   protected void cancelByTag(final String tag) {
      // Treats the tag as a request id, so only a job still in the tracked set is cancelled.
      cancelJob(tag);
   }

   /** Cancels the jobs of the client {@code id}. */
   protected void cancelById(final int id) {
      // Matches on each job's remote ref id, as cancelJobsByType does.
      cancelJobsByType(id);
   }

   protected final void cancelPendingById(final int id) {
      cancelJobsByType(id);
   }

   protected void clearStaged() {
      // Only stops tracking the jobs; their queued requests are not cancelled and still run, and
      // onJobFinished then finds nothing to remove.
      synchronizedJobs.clear();
   }

   /** A request of {@code job} has ended (answered or failed). */
   protected void onRequestDone(final RequestJob job) {
      onJobFinished(job);
   }

   /** Stops the queue when its service type is removed from the ComponentRegistry. */
   protected void release() {
      // Does the same as stop, so the set is cleared and the queue's dispatchers stop.
      stop();
   }

   protected void addRequest(final RequestJob job) {
      dispatchRequest(job);
   }

   protected void cancelJobs(final int requestType) {

      cancelJobsByType(requestType);

   }

   /**
    * Returns the HTTP method to use for the given request type.
    */
   private static int selectQueueType(final RequestType requestType) {
      // Any type matched by one of these predicates is sent as a POST and every other type as a
      // GET; the result is passed to the builders as the Volley method.
      if (Utils.isSeatService(requestType) ||
            Utils.isParentalControlSetRequest(requestType) || Utils.isCatalogAdjustmentRequest(requestType) ||
            Utils.isSessionRequest(requestType) || Utils.isComponentUploadRequest(requestType) ||
            Utils.isAnalyticsRequest(requestType) || Utils.isCatalogManagementRequest(requestType) ||
            Utils.isPayPerViewPostRequest(requestType) || Utils.isCatalogPushInventoryRequest(requestType) ||
            Utils.isCrewOrderPostRequest(requestType) || Utils.isExConnectPostRequest(requestType)) {
         return Method.POST;
      } else {
         return Method.GET;
      }
   }

   private RequestJob findJobById(final String id) {
      // Scans under the set's lock and returns the first job whose request id equals the argument,
      // or null when none does or when id is null.
      synchronized (synchronizedJobs) {
         for (final RequestJob job : synchronizedJobs) {
            if (job.getRequestId().equals(id)) {
               return job;
            }
         }
      }

      return null;
   }

   protected void onJobFinished(final RequestJob job) {
      if (job == null) {
         return;
      }
      // Logs the set size before and after removal; removing a job that is not tracked leaves the
      // size unchanged.
      Log.d(TAG, "Job " + job.getRequestId() + " finished " + synchronizedJobs.size());
      synchronizedJobs.remove(job);
      Log.d(TAG, "Count = " + synchronizedJobs.size());

   }

   protected void cancelJob(final String requestId) {

      // If the job is no longer tracked, for example after clearStaged, nothing is cancelled, even
      // if its request is still queued.
      final RequestJob job = findJobById(requestId);
      if (job != null) {
         requestQueue.cancelAll(requestId);
         synchronizedJobs.remove(job);
      }

   }

   /**
    * Decodes an obfuscated string: each int holds two chars, processed in blocks of four chars.
    */
   private static String decryptString(final int[] data, final int length) {
      final char[] block = new char[4];
      final char[] chars = new char[data.length << 1];
      // Each call works on a copy of the key table, so the static table itself keeps the values
      // loaded.
      final int[] key = stringKey.clone();
      // Reads two ints per step, so data must have an even length. For example, two ints fill one
      // block and give four chars, and a length of 3 keeps the first three of them.
      for (int i = 0; i < data.length; i += 2) {
         // The high 16 bits of each int give the first char and the low 16 bits the second.
         block[0] = (char) (data[i] >> 16);
         block[1] = (char) data[i];
         block[2] = (char) (data[i + 1] >> 16);
         block[3] = (char) data[i + 1];
         CharBlockCipher.processCharBlock(block, key, false);
         final int offset = i << 1;
         chars[offset] = block[0];
         chars[offset + 1] = block[1];
         chars[offset + 2] = block[2];
         chars[offset + 3] = block[3];
      }
      // length must not be more than twice data.length, or the String constructor throws.
      return new String(chars, 0, length);
   }

   /**
    * Called from the static initializer; decryptString reads the table it sets.
    */
   static void loadStringKey() {
      // placeholder key
      stringKey = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   }

}
