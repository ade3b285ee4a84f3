/*
 * Groups the string constants for the playlist package's JSON: argument names and values, envelope
 * keys, message types, queue attribute keys and event values, method names and queue operations.
 * Each nested class is a non-static inner class, but its fields are compile-time constants, so
 * code reads them as CommonConst.Args.PLAY without any instance. The values mix snake_case,
 * camelCase and lowercase words, so each must be copied exactly. Some values repeat under
 * different names, such as payload and methodname.
 */
package aero.panasonic.inflight.services.user.v2.playlist;

/**
 * Package-private, so only classes in this package can read these values.
 */
class CommonConst
{


    /**
     * A constant's name does not always match its string here: CID is categoryId and NOW_PLAYLING
     * is now_playing.
     */
    public class Args
    {

        /**
         * Four screen-related operation strings in snake_case. They are separate from the
         * Operation class, whose values are camelCase queue commands.
         */
        public class OperationValue
        {
            public static final String SHOW_PAIR_COMPLETED_SCREEN                   = "show_pair_completed_screen";
            public static final String SHOW_UNPAIR_COMPLETED_SCREEN                 = "show_unpair_completed_screen";
            public static final String SHOW_PASSCODE_SCREEN                         = "show_passcode_screen";
            public static final String SHOW_CONFIRMATION_REQUIRED_SCREEN            = "show_confirmation_required_screen";
        }


        // control media
        public static final String IDENTIFIER                   = "identifier";
        /**
         * PLAY through STEPBACKWARD are all lowercase, but the value of SEEKTO is camelCase
         * seekTo, so it cannot be matched with lowercase-only comparisons.
         */
        public static final String OPERATION                    = "operation";
        public static final String OPERATION_ARGS               = "operation_args";
        public static final String PLAY                         = "play";
        public static final String PAUSE                        = "pause";
        public static final String STOP                         = "stop";
        public static final String STEP                         = "step";
        public static final String STEPFORWARD                  = "stepforward";
        public static final String STEPBACKWARD                 = "stepbackward";
        public static final String SEEKTO                       = "seekTo";
        public static final String PARENT_MEDIA_URI             = "parent_media_uri";

        /**
         * PAIR_STATUS and PAIR_STATUS_CHANGED differ only by the _changed suffix, so the two keys
         * must not be swapped.
         */
        public static final String PAIR_STATUS                  = "pair_status";

        /**
         * Same string as AttributeKey.PAYLOAD. The two are independent constants, so changing one
         * leaves the other as it was.
         */
        public static final String PAYLOAD                      = "payload";

        //Pairing Gui Display
        public static final String PAIR_STATUS_CHANGED          = "pair_status_changed";

        //Pairing Gui Action
        public static final String PAIR_ERROR                   = "pair_error";
        /**
         * The value of PAIR_GUI_ACTION_ERROR starts with pairing_, not pair_ like the other
         * pairing keys here.
         */
        public static final String PAIR_GUI_ACTION_ERROR        = "pairing_gui_action_error";

        //Control Media Queue
        public static final String NAME                         = "name";
        public static final String VALUE                        = "value";
        public static final String VALUE_ARGS                   = "value_args";
        public static final String CID                          = "categoryId";
        public static final String NOW_PLAYLING                 = "now_playing";
        public static final String NEXT                         = "next";
        public static final String PREV                         = "previous";
        public static final String SOUNDTRACK                   = "soundtrack_code";
        public static final String SUBTITLE                     = "subtitle_code";
        /**
         * ELAPSEDTIME, SETSUBTITLE and SETSOUNDTRACK are camelCase, while SOUNDTRACK and SUBTITLE
         * end in _code, so this group follows no single naming style.
         */
        public static final String ELAPSEDTIME                  = "elapsedTime";
        public static final String SETSUBTITLE                  = "setQueueDefaultSubtitle";
        public static final String SETSOUNDTRACK                = "setQueueDefaultSoundtrack";
        public static final String CONTENTTYPE                  = "contentType";


        //Control Favourites List
        public static final String REMOTE_MEDIA_QUEUE   = "remote_media_queue";
        //Other Responses
        public static final String UNPAIR_ERROR         = "unpair_error";

    }



    /*
     *  Keys  : Use this when creating the json as well as when reading them
     */
    public class JsonKey
    {
        /**
         * VERSION_VALUE is a value, not a key: the text 2.0, paired by name with VERSION and kept
         * as a string rather than a number.
         */
        public static final String VERSION_VALUE = "2.0";
        public static final String VERSION       = "version";
        public static final String TYPE          = "type";
        public static final String ARGS          = "args";
        public static final String METHOD_NAME   = "methodname";
        public static final String REQUEST_ID    = "request_id";

        public static final String SEAT_FAVORITES_LIST   = "seat_favorites_list";
    }


    /*
     *  Types  : Use this when parsing the json
     */
    public class Type
    {
        /**
         * Both values carry the jsonwsp/ prefix, so a type check must compare the full string.
         */
        public static final String PROPERTY_SYNC = "jsonwsp/propertySync";
        public static final String RESPONSE      = "jsonwsp/response";
    }

    /*
     *  Keys  : Use this when creating the json as well as when reading them
     */
    public class AttributeKey
    {
        // mediaQueue
        public static final String CURRENT_INDEX  = "current_index";
        /**
         * All keys here are snake_case. The value of HAS_PREV is has_previous, longer than its
         * name.
         */
        public static final String SOURCE  = "source";
        public static final String MODE  = "mode";
        public static final String STATE  = "state";
        public static final String INDEX  = "index";
        public static final String START_INDEX  = "start_index";
        public static final String START_OFFSET  = "start_offset";
        public static final String AUTOPLAY  = "autoplay";
        public static final String DEFAULT_SUBTITLE  = "default_subtitle_code";
        public static final String DEFAULT_SOUNDTRACK  = "default_soundtrack_code";
        public static final String LAST_UPDATED  = "last_updated";
        public static final String COUNT  = "count";
        public static final String ITEMS  = "items";
        public static final String PAYLOAD  = "payload";
        public static final String CODE = "code";
        public static final String HAS_NEXT  = "has_next";
        public static final String HAS_PREV  = "has_previous";
        public static final String REPEAT_MODE  = "repeat_mode";
        public static final String SHUFFLE_MODE  = "shuffle_mode";
        public static final String PLAYBACK_STATE  = "playback_state";
        public static final String DATA  = "data";
        public static final String DIRECTION  = "direction";
        public static final String IDS  = "ids";
    }

    /**
     * The event names all begin with queue_ and end with _changed. They are followed by direction
     * values and a player identifier.
     */
    public class AttributeValue
    {
        public static final String QUEUE_PLAYBACK_STATE_CHANGED = "queue_playback_state_changed";
        public static final String QUEUE_HAS_NEXT_PREVIOUS_CHANGED = "queue_has_next_previous_changed";
        public static final String QUEUE_REPEAT_MODE_CHANGED = "queue_repeat_mode_changed";
        public static final String QUEUE_SHUFFLE_MODE_CHANGED = "queue_shuffle_mode_changed";
        public static final String QUEUE_INDEX_CHANGED = "queue_index_changed";
        public static final String QUEUE_SUBTITLE_CHANGED = "queue_subtitle_changed";
        public static final String QUEUE_SOUNDTRACK_CHANGED = "queue_soundtrack_changed";
        public static final String QUEUE_ITEMS_CHANGED = "queue_items_changed";

        /**
         * Three direction strings. Here undefined is a literal word, not a missing value.
         */
        public static final String DIRECTION_END = "end";
        public static final String DIRECTION_START = "start";
        public static final String DIRECTION_UNDEFINED = "undefined";
        /**
         * Unlike the snake_case values above, this one is PascalCase.
         */
        public static final String PLAYERID_MEDIAQUEUEPALYER  = "MediaQueuePlayer";

    }


    /*
     *  Method Name  : Use this when creating the json
     */
    public class MethodName
    {
        //Audio Stream service
        public static final String METHOD_VOLUME_SET               = "volumeSet";
        /**
         * These eight method names are all camelCase.
         */
        public static final String METHOD_VOLUME_STEP              = "volumeStep";
        public static final String METHOD_LAUNCH_MEDIA             = "launchMedia";
        public static final String METHOD_CONTROL_MEDIA            = "controlMedia";
        public static final String METHOD_CONTROL_MEDIA_QUEUE      = "controlMediaQueue";
        public static final String METHOD_MEDIA_QUEUE_EVENT        = "mediaQueueEvent";
        public static final String METHOD_GET_PROPERTY             = "getProperty";
        public static final String METHOD_SET_PROPERTY             = "setProperty";

        //Mobile Pairing Service
        public static final String METHOD_INIT_PAIR                 = "initiatePair";
        public static final String METHOD_UNPAIR                    = "unpair";
        public static final String METHOD_PAIR_EVENT                = "pairEvent";
        public static final String METHOD_PAIRING_GUI_ACTION        = "pairingGuiAction";
        public static final String METHOD_PAIRING_GUI_DSIPLAY       = "pairingGuiDisplay";
        /**
         * Unlike its camelCase neighbours, this value is all lowercase and equals
         * JsonKey.METHOD_NAME.
         */
        public static final String METHOD_NAME                      = "methodname";
        public static final String METHOD_CONTROL_FAVORITES_LIST    = "controlFavoritesList";
    }


    /*
     *  Request Type  : Use this when creating the json
     */
    public class Operation
    {
        //Control Media Queue
        public static final String PLAY_QUEUE             = "playQueue";
        /**
         * Queue operation strings, all camelCase and each unique within this class.
         */
        public static final String PAUSE_QUEUE            = "pauseQueue";
        public static final String STOP_QUEUE             = "stopQueue";
        public static final String JUMP_TO_NEXT           = "jumpToNext";
        public static final String JUMP_TO_PREVIOUS       = "jumpToPrevious";
        public static final String JUMP_TO_INDEX          = "jumpToIndex";
        public static final String ADD_ITEMS              = "addItems";
        public static final String REMOVE_ITEMS           = "removeItems";
        public static final String SET_REPEAT_MODE        = "setRepeatMode";
        public static final String SET_SHUFFLE_MODE       = "setShuffleMode";
        public static final String LOAD_ITEMS             = "loadItems";
        public static final String CLEAR_ITEMS             = "clearItems";
        /**
         * The value setDefaultSubtitle differs from setQueueDefaultSubtitle in Args.SETSUBTITLE,
         * and likewise for soundtrack, so the two sets cannot replace each other.
         */
        public static final String SET_DEFAULT_SUBTITLE        = "setDefaultSubtitle";
        public static final String SET_DEFAULT_SOUNDTRACK      = "setDefaultSoundtrack";

    }

}
