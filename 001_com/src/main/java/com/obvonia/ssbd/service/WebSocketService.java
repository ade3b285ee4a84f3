/*
 * A bound Android service that holds one WebSocket connection to a server. The URL comes from the
 * shared SelfBagDropCore singleton's server info, keyed by hashAppId. Callers bind, get the
 * instance through ServiceBinder, then call connectSocket before sendMessage. Text arriving from
 * the server is rebroadcast as a WEB_SOCKET_RESULT intent with a "message" extra. A "GetConfig"
 * request is remembered and sent again in the callback that logs the connection as opened. On
 * close or error, unless the core's shutdown flag is set, the service rebuilds the connection
 * until the core's wsgReconnectCount reaches a configured limit. It then calls onReconnectFailed.
 */
package com.obvonia.ssbd.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

import org.java_websocket.client.WebSocketClient;
import org.json.JSONException;
import org.json.JSONObject;

import com.obvonia.ssbd.util.AppLogger;
import com.obvonia.ssbd.util.ViewControllerType;
import com.obvonia.ssbd.SelfBagDropCore;

public class WebSocketService extends Service {
    public static final String TAG = "WebSocketService";
    /**
     * Intent action for server messages; receivers read the text from the "message" extra.
     */
    public static final String WEB_SOCKET_RESULT = "com.obvonia.ssbd.WebSocket.RESULT";
    private ServiceBinder binder = new ServiceBinder();

    /**
     * This is null until connectSocket runs, so sendMessage and disconnectSocket need
     * connectSocket called first. Each reconnect replaces it with a new SocketClient.
     */
    public SocketClient client;//創建 WebSocketClient 物件
    /**
     * Holds the last GetConfig request until it is replayed, then is set to "".
     */
    private String getConfigMessage;
    /**
     * Set when a retry outside the pairing screen starts; onOpen reports onReconnected and clears it.
     */
    private volatile boolean reconnectPending;


    private SelfBagDropCore selfBagDropCore;

    public WebSocketService() {
        // The core is fetched once, so this service uses whatever singleton exists when it is
        // constructed.
        this.selfBagDropCore = SelfBagDropCore.getInstance();

    }

    public void connectSocket() {
        //Socket URL for connection，需加提權的Token
        String Token = selfBagDropCore.selfBagDropInterface.getAccessToken();
        client = new SocketClient(URI.create(selfBagDropCore.serverInfoDict.get(selfBagDropCore.hashAppId).getSocketUrl()));
        client.addHeader("Authorization", "Bearer " + Token);
        client.setConnectionLostTimeout(60);
        client.connect();

        AppLogger.debug("WebSocketService connectSocket");

    }

    public void sendMessage(String msg) {
        try {
            // The JSON is parsed only to spot GetConfig. Text that is not JSON, or lacks
            // "Function", throws JSONException, which is printed, and the message is still sent
            // below.
            JSONObject jsonObject = new JSONObject(msg);
            String method = jsonObject.getString("Function");
            if (method.equals("GetConfig")) {
                // The request is stored whether or not the send below happens, so the open
                // callback can replay it.
                getConfigMessage = msg;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The message goes out only when client.isOpen() returns true; otherwise it is dropped, apart
        // from the stored GetConfig copy.
        if (client.isOpen() == true) {
            client.send(msg);
            AppLogger.debug( "WebSocketService sendMessage true:" +msg);
        }
    }

    public void disconnectSocket() {
        try {
            // Failures are logged, not thrown, so the reconnect paths always go on to
            // connectSocket.
            if (client.isOpen()) {
                client.close();
            }
        }catch (Exception e) {
            AppLogger.error(e.toString());
        }
        AppLogger.debug("WebSocketService shutdown()");
    }

    public final class ServiceBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class SocketClient extends WebSocketClient {
        //真正的 client 端，繼承 org.java_websocket.client.WebSocketClient
        public SocketClient(URI serverUri) {
            //在子類別中宣告父類別建構子
            super(serverUri);
        }
        @Override
        public void onOpen(ServerHandshake arg0) {
            //建立連線後
            AppLogger.debug( "WebSocketService Connected (onOpen)");
            if (reconnectPending) {
                reconnectPending = false;
                if(SelfBagDropCore.currentViewController != ViewControllerType.PAIRING_VIEW){
                    selfBagDropCore.onReconnected();
                }
            }
            if (!TextUtils.isEmpty(getConfigMessage)){
                // sendMessage stores the same request again, so the clear must come after the
                // call, or the request would be replayed again.
                sendMessage(getConfigMessage);
                getConfigMessage = "";
            }
        }

        @Override
        public void onClose(int arg0, String arg1, boolean arg2) {
            AppLogger.debug("WebSocketService Closing Socket : " + arg0+" / "+arg1);
            // Retries only when the core is not shutting down, its config is loaded and this is
            // still the current client; otherwise the close is just logged.
            if(!SelfBagDropCore.shutDownFlag && selfBagDropCore.configDict != null && this == client) {
                if (SelfBagDropCore.currentViewController == ViewControllerType.PAIRING_VIEW) {
                    // Defaults to 5 when the configured count is missing or not numeric, because
                    // the empty catch keeps the default.
                    int maxReconnection = 5;
                    try {
                        maxReconnection = Integer.parseInt(selfBagDropCore.configDict.getMaxReconnectCount());
                    } catch (Exception e) {

                    }
                    // Example with a limit of 3: at count 0 it skips the interval, counts to 1,
                    // pauses 1s and reconnects. Counts 1 and 2 first sleep the configured
                    // interval. At count 3, onReconnectFailed is called. This code only ever
                    // increments the count.
                    if(selfBagDropCore.wsgReconnectCount<maxReconnection){

                        if(selfBagDropCore.wsgReconnectCount>0) {
                            try {
                                // Thread.sleep takes milliseconds, so the configured interval is
                                // read as milliseconds. A value that does not parse is logged and
                                // the wait is skipped. All these sleeps block the thread running
                                // this callback.
                                Thread.sleep(Integer.parseInt(selfBagDropCore.configDict.getReconnectInterval()));
                            }catch (Exception e){
                                AppLogger.debug("thread sleep fail for server connect failure");
                            }
                        }
                        selfBagDropCore.wsgReconnectCount++;
                        // The old client is closed before connectSocket builds and stores its
                        // replacement.
                        disconnectSocket();
                        try {
                            Thread.sleep(1*1000);
                        }catch (Exception e){
                            AppLogger.debug("thread sleep fail for server connect failure");
                        }
                        connectSocket();
                    } else
                        selfBagDropCore.onReconnectFailed();
                }else {
                    // The same retry path, except it also reports onReconnected once the new
                    // connection opens.
                    int maxReconnection = 5;
                    try {
                        maxReconnection = Integer.parseInt(selfBagDropCore.configDict.getMaxReconnectCount());
                    } catch (Exception e) {

                    }
                    if(selfBagDropCore.wsgReconnectCount<maxReconnection){

                        if(selfBagDropCore.wsgReconnectCount>0) {
                            try {
                                Thread.sleep(Integer.parseInt(selfBagDropCore.configDict.getReconnectInterval()));
                            }catch (Exception e){
                                AppLogger.debug("thread sleep fail for server connect failure");
                            }
                        }
                        selfBagDropCore.wsgReconnectCount++;
                        disconnectSocket();
                        try {
                            Thread.sleep(1*1000);
                        }catch (Exception e){
                            AppLogger.debug("thread sleep fail for server connect failure");
                        }

                        // currentViewController is static and may change before the connection
                        // opens, so onOpen checks it before reporting.
                        reconnectPending = true;
                        connectSocket();
                    } else
                        selfBagDropCore.onReconnectFailed();
                }
            }

            AppLogger.debug("shutdown flag: "+SelfBagDropCore.shutDownFlag);
        }

        @Override
        public void onError(Exception arg0) {
            AppLogger.debug("WebSocketService Error connection closed : " + arg0.getMessage());
            // Unlike the close handler, this runs even when configDict is null. The count lookup
            // then throws, the catch keeps 5, and the null check in the condition below sends it
            // straight to onReconnectFailed.
            if(!SelfBagDropCore.shutDownFlag && this == client) {
                if (SelfBagDropCore.currentViewController == ViewControllerType.PAIRING_VIEW) {
                    int maxReconnection = 5;
                    try {
                        maxReconnection = Integer.parseInt(selfBagDropCore.configDict.getMaxReconnectCount());
                    } catch (Exception e) {

                    }
                    if(selfBagDropCore.configDict != null && selfBagDropCore.wsgReconnectCount<maxReconnection) {
                        if(selfBagDropCore.wsgReconnectCount>0) {
                            try {
                                Thread.sleep(Integer.parseInt(selfBagDropCore.configDict.getReconnectInterval()));
                            }catch (Exception e){
                                AppLogger.debug("thread sleep fail for server connect failure");
                            }
                        }
                        selfBagDropCore.wsgReconnectCount++;
                        disconnectSocket();
                        try {
                            Thread.sleep(1*1000);
                        }catch (Exception e){
                            AppLogger.debug("thread sleep fail for server connect failure");
                        }
                        connectSocket();
                    } else
                        selfBagDropCore.onReconnectFailed();
                } else {
                    // The non-pairing error branch mirrors the close handler. It retries with the
                    // same waits and reports onReconnected once the new connection opens.
                    int maxReconnection = 5;
                    try {
                        maxReconnection = Integer.parseInt(selfBagDropCore.configDict.getMaxReconnectCount());
                    } catch (Exception e) {

                    }
                    if (selfBagDropCore.configDict != null && selfBagDropCore.wsgReconnectCount < maxReconnection) {
                        if(selfBagDropCore.wsgReconnectCount>0) {
                            try {
                                Thread.sleep(Integer.parseInt(selfBagDropCore.configDict.getReconnectInterval()));
                            }catch (Exception e){
                                AppLogger.debug("thread sleep fail for server connect failure");
                            }
                        }
                        selfBagDropCore.wsgReconnectCount++;
                        disconnectSocket();
                        try {
                            Thread.sleep(1 * 1000);
                        }catch (Exception e){
                           AppLogger.debug("thread sleep fail for server connect failure");
                        }
                        reconnectPending = true;
                        connectSocket();
                    } else
                        selfBagDropCore.onReconnectFailed();
                }
            }

            AppLogger.debug("shutdown flag: "+SelfBagDropCore.shutDownFlag);
        }

        @Override
        public void onMessage(String arg0) {//從 server 接到 message
            AppLogger.debug("WebSocketService onMessage : " + arg0);
            // Every server text frame is forwarded unchanged as a broadcast; nothing here parses
            // it.
            Intent intent = new Intent(WebSocketService.WEB_SOCKET_RESULT);
            intent.putExtra("message", arg0);
            sendBroadcast(intent);
        }
    };

    @Override
    public void onCreate() {
        // Adds nothing beyond the base Service setup; the connection starts only when a bound
        // caller invokes connectSocket.
        super.onCreate();
    }

}
