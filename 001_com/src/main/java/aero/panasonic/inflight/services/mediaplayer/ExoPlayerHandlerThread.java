/*
 * Runs a background HandlerThread that puts player commands onto a single looper, one after
 * another, and forwards each one to an ExoWrapper. Callers build a Message whose Bundle holds an
 * int "MESSAGE_TYPE" and pass it to sendRequest2. Until the looper is prepared, messages wait in
 * messageQueue; onLooperPrepared then creates the PlayerHandler, sends the waiting messages in
 * arrival order and sets handlerReady. A ReentrantLock shared by those two methods decides whether
 * each message is queued or sent straight to the handler. PlayerHandler maps message.what to a
 * MessageType and the bundle code to a PlayerCommand, then calls the matching ExoWrapper method.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

class ExoPlayerHandlerThread extends HandlerThread {
    private static final String TAG = ExoPlayerHandlerThread.class.getSimpleName();
    private volatile boolean handlerReady; /* set once the messages queued before the looper was prepared have been handed to the handler */
    private ExoWrapper exoWrapper;
    /**
     * Guards the handoff between caller threads and this thread: playerHandler creation, the queue
     * drain and the send-or-queue decision.
     */
    private ReentrantLock lock;
    /**
     * Stays null until onLooperPrepared runs on this thread; sendRequest2 treats null as "not
     * ready yet" and queues the message instead.
     */
    private PlayerHandler playerHandler;
    /**
     * Holds messages sent before the looper existed; onLooperPrepared drains it once, in FIFO
     * order.
     */
    private ConcurrentLinkedQueue<Message> messageQueue;

    /**
     * Commands travel as ints under bundle key "MESSAGE_TYPE"; only some constants have a branch
     * in handleMessage.
     */
    enum PlayerCommand {
        SET_DATA_SOURCE,
        PREPARE,
        START,
        PAUSE,
        STOP,
        SEEK_TO,
        SET_DISPLAY,
        SET_SURFACE,
        SET_VOLUME,
        REQUEST_FULLSCREEN,
        CANCEL_FULLSCREEN,
        RELEASE,
        RESET,
        SET_WAKEMODE,
        INITALIZE_PLAYER,
        CURRENT_POSITION,
        SET_AUDIO_STREAM,
        SET_TEXT_STREAM,
        CLOSE_PLAYER,
        GET_BUFFER_DURATION,
        GET_BUFFER_PERCENT,
        IS_SEEKABLE,
        PLAYBACK_COMPLETED,
        SERVER_DIED,
        TIME_UPDATE,
        IO_ERROR,
        MEDIA_UNSUPPORTED,
        ERROR_UNKNOWN,
        UNDEFINED,
        RELEASE_INTERNAL,
        METADATA_UPDATE, ENABLE_CC;
        

        /**
         * Each case number equals the constant's ordinal, so 0 gives SET_DATA_SOURCE and 31 gives
         * ENABLE_CC. 28, which is UNDEFINED's own ordinal, has no case and reaches default. So
         * does any value outside 0-31: -1 and 32 both give UNDEFINED.
         */
        static PlayerCommand getCommand(int type) {
            
            switch (type) {
                
                case 0 :  return SET_DATA_SOURCE;
                case 1:  return PREPARE;
                case 2: return START;
                case 3:  return PAUSE;
                case 4:  return STOP;
                case 5: return SEEK_TO;
                case 6:  return SET_DISPLAY;
                case 7: return SET_SURFACE;
                case 8:  return SET_VOLUME;
                case 9: return REQUEST_FULLSCREEN;
                case 10:  return CANCEL_FULLSCREEN;
                case 11:  return RELEASE;
                case 12:  return RESET;
                case 13:   return SET_WAKEMODE;
                case 14:   return INITALIZE_PLAYER;
                case 15:   return CURRENT_POSITION;
                case 16:  return SET_AUDIO_STREAM;
                case 17: return SET_TEXT_STREAM; 
                case 18:  return CLOSE_PLAYER;
                case  19:  return GET_BUFFER_DURATION;
                case  20:  return GET_BUFFER_PERCENT;
                case  21:  return IS_SEEKABLE;
                case  22:  return PLAYBACK_COMPLETED;
                case  23: return SERVER_DIED;
                case 24:   return TIME_UPDATE;
                case 25:   return IO_ERROR;
                case 26:   return MEDIA_UNSUPPORTED;
                case  27: return ERROR_UNKNOWN;
                
                case  29: return RELEASE_INTERNAL;
                 case 30: return METADATA_UPDATE;
                 case 31: return ENABLE_CC;
                    default : return UNDEFINED;
            
            }    
        }
        
        
        
    };

    /**
     * Message kinds are numbered 1-4, but Message.what carries them minus one. ALL_VALUES maps
     * what back, so what 0 is MsgPlayerCommand and what 3 is MsgCancelRequest.
     */
    final static class MessageType {
        public static final int MsgPlayerCommand = 1;
        public static final int MsgPlayerEvent = 2;
        public static final int MsgNotifyError = 3;
        public static final int MsgCancelRequest = 4;
        protected MessageType() {
        }
        /**
         * Index i must hold value i+1, because handleMessage looks kinds up by what.
         */
        static final int[] ALL_VALUES = new int[]{MsgPlayerCommand, MsgPlayerEvent, MsgNotifyError, MsgCancelRequest};
    };

    /**
     * Event kinds are read from bundle key "EVENT_TYPE" on MsgPlayerEvent messages.
     */
    final static class PlayerEventType {
        public static final int PLAYBACK_STATE = 1;
        public static final int UNDEFINED = 2;
        protected PlayerEventType() {
        }
        static final int[] ALL_VALUES = new int[]{PLAYBACK_STATE, UNDEFINED};
        
        
        /**
         * Only input 0 maps to PLAYBACK_STATE (value 1). Every other input, including 1, gives
         * UNDEFINED (value 2).
         */
        public static int getEvent(int type) {
            
            switch (type) {
                case 0:  
                    return PLAYBACK_STATE;  
                
                default : return UNDEFINED;
            
            }    
            
        }
    };

    /**
     * Names the thread from TAG and gives it background priority. The lock and queue are built
     * here, before start(), because sendRequest2 may be called before the looper exists and
     * onLooperPrepared reads both.
     */
    ExoPlayerHandlerThread(ExoWrapper wrapper) {
        super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
        Log.v(TAG, "New ExoPlayerHandlerThread being created");
        lock = new ReentrantLock();
        messageQueue = new ConcurrentLinkedQueue<Message>();
        exoWrapper = wrapper;
    }

    /**
     * Bound to this thread's looper, so every command it handles runs on this thread, one at a
     * time, in send order.
     */
    static final class PlayerHandler extends Handler {
        private ExoPlayerHandlerThread thread;
        PlayerHandler(ExoPlayerHandlerThread q) {
            super(q.getLooper());
            thread = q;
        }

        @Override
        public final void handleMessage(Message message) {
            Log.v(TAG, "handleMessage() " + message.toString());
            // what must be 0-3; any other value throws ArrayIndexOutOfBoundsException here, before
            // the bundle is read.
            int messageType = MessageType.ALL_VALUES[message.what];
            Bundle data = message.getData();
            switch (messageType) {
                case MessageType.MsgPlayerCommand:
                    // A missing "MESSAGE_TYPE" key reads as 0 through Bundle.getInt's default,
                    // which is SET_DATA_SOURCE.
                    PlayerCommand command = PlayerCommand.getCommand(data.getInt("MESSAGE_TYPE"));
                    Log.v(TAG, "Message Type: " + command);
                    switch (command) {
                        case PREPARE:
                            thread.exoWrapper.prepareSource(); //Prepare the data for playback
                            break;
                        case START:
                            thread.exoWrapper.startPlayback(); //Play using the Exo Core
                            break;
                        case PAUSE:
                            thread.exoWrapper.pausePlayer();//Pause using the Exo Core
                            break;
                        case STOP:
                            thread.exoWrapper.stopPlayback(); //Stop using the Exo Core
                            break;
                        case RESET://Reset the player
                            thread.exoWrapper.reset();
                            break;
                        case SEEK_TO:
                            thread.exoWrapper.seekFromMessage(message); //Seek to a new position to play from.
                            break;
                        case INITALIZE_PLAYER:// Initialize the player
                            Log.v(TAG, "INITIALIZE PLAYER called");
                            thread.exoWrapper.createPlayer();
                            break;
                        case SET_DATA_SOURCE://Set the stream to be used for data.
                            thread.exoWrapper.setDataSourceFromMessage(message);
                            break;
                        case SET_SURFACE:
                            break;
                        case SET_VOLUME://Set Volume of the EXO Core
                            thread.exoWrapper.setVolumeFromMessage(message);
                            break;
                        case SET_DISPLAY://Set the display area
                            thread.exoWrapper.applyDisplay();
                            break;
                        case RELEASE: //Release the EXO Core
                            thread.exoWrapper.releasePlayer();
                            break;
                        case SET_WAKEMODE:// Sets the wake mode
                            thread.exoWrapper.setWakeModeFromMessage(message);
                            break;
                        case CURRENT_POSITION: // Gets the current position
                            thread.exoWrapper.updateTime();
                            break;
                        case SET_TEXT_STREAM:// Choose the CC text stream
                            thread.exoWrapper.setTextFromMessage(message);
                            break;
                        case SET_AUDIO_STREAM : // Choose the Audio Stream 
                            thread.exoWrapper.setAudioFromMessage(message);
                            break;
                        case CANCEL_FULLSCREEN :
                            break;
                        case REQUEST_FULLSCREEN:
                            break;
                        case RELEASE_INTERNAL : //Release the exo Core
                            // Takes the same release path as RELEASE.
                            thread.exoWrapper.releasePlayer();
                            break;
                        case CLOSE_PLAYER :
                            break;
                        case GET_BUFFER_DURATION : // Get the buffer duration
                            thread.exoWrapper.updateDuration();
                            break;
                        case GET_BUFFER_PERCENT :  // Get the buffer percentage
                            thread.exoWrapper.updateBufferPercent();
                            break;
                        case IS_SEEKABLE : // Check if the stream is seekable
                            thread.exoWrapper.checkSeekable();
                            break;
                        case ENABLE_CC:// Enable closed captions
                            thread.exoWrapper.setCcFromMessage(message);
                            
                        default:
                            break;
                    }
                    break;
                case MessageType.MsgPlayerEvent: {
                    data = message.getData();
                    // A missing "EVENT_TYPE" key also reads as 0 and so maps to PLAYBACK_STATE.
                    int type = PlayerEventType.getEvent(data.getInt("EVENT_TYPE"));
                    switch (type) {

                        case PlayerEventType.PLAYBACK_STATE:
                           data.getString("STATE");
                            break;
                        default:
                            break;
                    }
                    
                    break;
                }
                
                case MessageType.MsgNotifyError:

                    break;
                case MessageType.MsgCancelRequest:
                   
                    break;

            }
        }
    }

  

   /**
    * Removes pending messages whose what is 0-3, that is, each MessageType value minus one,
    * matching how sendRequest2 sets what. It does nothing if the looper was never prepared, and it
    * leaves playerHandler and the thread running.
    */
   final void cleanup() {
        Log.v(TAG, "Cleanup called");
        
        if (playerHandler != null) {
            playerHandler.removeMessages(MessageType.MsgPlayerEvent - 1);
            playerHandler.removeMessages(MessageType.MsgCancelRequest - 1);
            playerHandler.removeMessages(MessageType.MsgPlayerCommand - 1);
            playerHandler.removeMessages(MessageType.MsgNotifyError - 1);
            Log.v(TAG, "Making handler null");
            
        }
    }

    /**
     * Can be called from any thread. Under the lock, if a handler exists, it tags the message as a
     * player command and sends it; otherwise it queues the message unchanged for onLooperPrepared.
     * onLooperPrepared holds the same lock from creating the handler until handlerReady is set. So
     * a caller sees either no handler (the message is queued) or a handler with handlerReady
     * already true, and queued commands go out before any command sent later.
     */
    final void sendRequest2(Message message) {
        Log.v(TAG, "sendRequest accessing lock");
        lock.lock();
        try {
            Log.v(TAG, "sendRequest aquired lock");
            Bundle data2 = message.getData();
            // Read only for logging; handleMessage reads the same key again.
            int index = data2.getInt("MESSAGE_TYPE");
            if (playerHandler != null) {
                Log.v(TAG, "sendRequest() " + PlayerCommand.getCommand(index));
                // handleMessage looks kinds up in MessageType.ALL_VALUES by what, so 1 - 1 = 0
                // selects MsgPlayerCommand.
                message.what = MessageType.MsgPlayerCommand - 1;
                if(handlerReady && playerHandler != null) {
                    Log.v(TAG, "sendRequest() to handler: " +  PlayerCommand.getCommand(index));
                    playerHandler.sendMessage(message);
                }
            } else {
                Log.v(TAG, "Putting message to queue" + PlayerCommand.getCommand(index) + " , Queue size: " + messageQueue.size());
                // what is not set on this path, so a drained message reaches handleMessage with
                // whatever what it already carried.
                messageQueue.add(message);
            }
        } finally {
            Log.v(TAG, "sendRequest unlocking lock");
            lock.unlock();
        }
    }

    
     @Override
     public void onLooperPrepared() {
         Log.v(TAG, "onLooperPrepared accessing lock");
         lock.lock();
         try {
             Log.v(TAG, "onLooperPrepared aquired lock");
             
             super.onLooperPrepared();
             // Created only here, because PlayerHandler's constructor needs getLooper(), which is
             // ready on this thread at this point.
             playerHandler = new PlayerHandler(this);
             
             Log.v(TAG, "onLooperPrepared().. " + playerHandler + ": MessageQueue size: " + messageQueue.size());
             
             synchronized (this) {
                 // poll takes from the head, so commands go out in the order sendRequest2 queued
                 // them; for example, INITALIZE_PLAYER, SET_DATA_SOURCE, PREPARE stay in that
                 // order.
                 while (!messageQueue.isEmpty()) {
                     Message temp;
                     if ((temp = messageQueue.poll()) != null) {
                         Bundle data = temp.getData();
                         int command = data.getInt("MESSAGE_TYPE");
                         Log.v(TAG, "Message Queue has message before looper prep: " + PlayerCommand.getCommand(command));
                         playerHandler.sendMessage(temp);
                     }
                 }
                 // Set after the drain and still under the lock, so no direct send can get ahead
                 // of a queued message.
                 handlerReady = true;
             }
            
         } finally {
             Log.v(TAG, "onLooperPrepared unlocking lock");
             lock.unlock();
         }
     }

     
     
    
       /**
        * Returns TAG, the simple class name, which also begins the thread's name.
        */
       static String getTag() {
        return TAG;
    }

}
