/*
 * Queues media metadata requests per MediaManagerClient2. It keeps clients in insertion order and,
 * for each client, at most one pending MediaUrlBuilder per request type. enqueue applies per-type
 * rules: type 1 replaces everything pending for that client, and type 2 is added or replaces a
 * pending type 2. Type 4 is folded into a pending type 4 or type 1 by concatenating URIs and media
 * types and rebuilding the URL. dequeue hands out one request at a time, oldest client first, and
 * drops a client once it has nothing left.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import java.util.LinkedHashMap;
import java.util.Map;

class RequestQueue2 {
    private String TAG = RequestQueue2.class.getSimpleName();
    /**
     * The outer order is client order and the inner order is the order in which types were first
     * added. A put on an existing key keeps its slot, and these orders decide what dequeue returns
     * next.
     */
    private  LinkedHashMap<MediaManagerClient2, LinkedHashMap<Integer, MediaUrlBuilder>> requestQueue;

    RequestQueue2() {
        requestQueue = new LinkedHashMap<>();
    }

    private void printQueue() {
        if (!requestQueue.isEmpty()) {
            Log.d(TAG, "-------PRINTQUEUE-----------");
            for (Map.Entry<MediaManagerClient2, LinkedHashMap<Integer, MediaUrlBuilder>> entry : requestQueue.entrySet()) {
                MediaManagerClient2 mmRef = entry.getKey();
                Log.d(TAG, "mmRef returned is: " + mmRef);
                LinkedHashMap<Integer, MediaUrlBuilder> msg = entry.getValue();
                for (Map.Entry<Integer, MediaUrlBuilder> msgs : msg.entrySet()) {

                    Log.d(TAG, "msg type is: " + msgs.getKey());
                    Log.d(TAG, "msg value is: " + msgs.getValue());
                }
            }
        }
    }

    protected final void enqueue(MediaManagerClient2 mm, int type, MediaUrlBuilder reqData) {
        // printQueue runs before and after the change, so the debug log shows the queue on both
        // sides of each enqueue.
        printQueue();
        if (requestQueue.containsKey(mm)) {
            Log.d(TAG, "Key exists already.Adding to the list");
            switch (type) {
            case 1:
                Log.d(TAG, "ReqType is load.Remove all the messages in the queue for this controller");
                LinkedHashMap<Integer, MediaUrlBuilder> msg = new LinkedHashMap<>();
                msg.put(type, reqData);
                // Removing before putting moves the client to the back of the client order; a
                // plain put on an existing key would keep the client's old position.
                requestQueue.remove(mm);
                requestQueue.put(mm, msg);
                break;

            case 2:
                Log.d(TAG, "ReqType is Stop.");
                // A second stop for the same client overwrites the first while keeping its place
                // among that client's types.
                requestQueue.get(mm).put(type, reqData);
                break;

            case 4:
                Log.d(TAG, "ReqType is lookup.Combine lookups and load.");
                if (requestQueue.get(mm).containsKey(4)) {
                    Log.d(TAG, "Already lookup exists.Combine them.");
                    LinkedHashMap<Integer, MediaUrlBuilder> msgToAdd = new LinkedHashMap<>();
                    msgToAdd.put(type, reqData);
                    LinkedHashMap<Integer, MediaUrlBuilder> msgData = requestQueue.get(mm);
                    // msgToAdd wraps the new request as the single entry that mergeRequests reads;
                    // the merge changes the pending request in place, and the new builder is never
                    // stored in the queue itself.
                    mergeRequests(mm, msgToAdd, 4);
                }
                if (requestQueue.get(mm).containsKey(1)) {
                    Log.d(TAG, "Already load exists.Combine them.");
                    LinkedHashMap<Integer, MediaUrlBuilder> msgToAdd = new LinkedHashMap<>();
                    msgToAdd.put(type, reqData);
                    mergeRequests(mm, msgToAdd, 1);
                }
            }
            } else {
                // A client seen for the first time joins at the back with its single request,
                // whatever its type.
                Log.d(TAG, "Key does not exist.Create a new entry in the list: " + type);
                LinkedHashMap<Integer, MediaUrlBuilder> msgData = new LinkedHashMap<>();
                msgData.put(type, reqData);
                requestQueue.put(mm, msgData);
            }
            printQueue();
    }

    /**
     * Returns a one-entry map of the oldest client to its earliest pending request, or null rather
     * than an empty map when nothing is queued. For example, if client A holds types 1 and 2, the
     * first call returns A with type 1, and the second returns A with type 2 and removes A.
     */
    protected final Map<MediaManagerClient2, MediaUrlBuilder> dequeue() {
        Log.d(TAG, "Get next Request from the Queue");
        Map<MediaManagerClient2, MediaUrlBuilder> map = new LinkedHashMap<>();
        if (requestQueue.isEmpty()) {
            Log.d(TAG, "Queue empty");
            return null;
        }
        /*Get hold of the first mmc ref id*/
        MediaManagerClient2 mmcref = requestQueue.keySet().iterator().next();
        LinkedHashMap<Integer, MediaUrlBuilder> msgData = requestQueue.get(mmcref);
        Integer msgType = msgData.keySet().iterator().next();
        map.put(mmcref, msgData.get(msgType));
        msgData.remove(msgType);
        if (requestQueue.get(mmcref).isEmpty()) {
            Log.d(TAG, "No more msg for the MMCRef: " + mmcref);
            requestQueue.remove(mmcref);
        }
        return map;
    }

    protected final Boolean isEmpty2() {
        return requestQueue.isEmpty();
    }
    /**
     * For each pending type 1 or type 4 request of the client, appends the new request's URIs and
     * types after a comma. It then rebuilds the URL as combinedType, using the pending request's
     * registered instances. For example, a pending "u1" with type "t1" plus a new "u2" with "t2"
     * gives mediaUris "u1,u2" and mediaTypes "t1,t2". The pending builder also takes the new
     * request's mediaIndex.
     */
    private void mergeRequests(MediaManagerClient2 mm, LinkedHashMap<Integer, MediaUrlBuilder> msgToAddData, int combinedType) {
        for (Map.Entry<Integer, MediaUrlBuilder> msgData : requestQueue.get(mm).entrySet()) {
            Integer msgType = msgData.getKey();
            if (msgType == 1 || msgType == 4) {
                MediaUrlBuilder msgData1 = msgData.getValue();

                Map.Entry<Integer, MediaUrlBuilder> entry = msgToAddData.entrySet().iterator().next();
                Integer key = entry.getKey();
                MediaUrlBuilder reqDataToAdd = msgToAddData.get(key);
                Log.d(TAG, "Key received is: " + key);
                Log.d(TAG, "reqDataToAdd received is: " + reqDataToAdd.url);
                String combinedMediaUris = "";
                String combinedMediaReqTypes = "";

                combinedMediaUris += msgData1.mediaUris + ','; //appending a comma to existing mediauri
                combinedMediaUris += (reqDataToAdd).mediaUris;
                Log.d(TAG, "msgData.mReqURITypeList: " + msgData1.mediaTypes);
                combinedMediaReqTypes += msgData1.mediaTypes + ','; //appending a comma to existing mediareqtypes
                combinedMediaReqTypes += reqDataToAdd.mediaTypes;

                String updatedUrl = msgData1.buildUrlForType(combinedType, msgData1.registeredInstances, combinedMediaUris, combinedMediaReqTypes);
                /*Update all the msg properties*/
                msgData1.mediaIndex = reqDataToAdd.mediaIndex;
                msgData1.url = updatedUrl;
                msgData1.mediaUris = combinedMediaUris;
                msgData1.mediaTypes = combinedMediaReqTypes;
                msgData1.requestType = combinedType;
            }
        }
    }
}
