/*
 * Shows a mixed list in one RecyclerView through a ListAdapter with a DiffUtil callback. The list
 * holds message items, footer timestamp items and an empty-state item. Each item's class picks a
 * view type, the view type picks the layout and holder, and the bind step casts to the holder that
 * matches that class. Taps and confirmed long-press deletes are passed to MessageListener as
 * adapter positions. The code shown here never changes the list itself.
 */
package com.jallenex.mobile.messagecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.messagecenter.viewmodel.EmptyMessageItem;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageFooterItem;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageItem;
import com.ixtafen.cxmobile.databinding.MessageCenterBinding3;
import com.ixtafen.cxmobile.databinding.MessageCenterBinding4;
import com.ixtafen.cxmobile.databinding.NotificationItemBinding;
import com.ixtafen.cxmobile.R;

public class MessageAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType. Any unrecognised item class falls back to the
     * no-message type.
     */
    private static final int VIEW_TYPE_MESSAGE = 0;
    private static final int VIEW_TYPE_TIMESTAMP = 1;
    private static final int VIEW_TYPE_NO_MESSAGE = 2;

    /**
     * Shared by all instances. Identity comes from class and message id, and content comes from
     * each item's own equals.
     */
    private static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object o, @NonNull Object t1) {
            // Items of different classes are never the same. Two MessageItems match only on equal
            // msgIds. Any two items of the same non-message class always match. For example, old
            // [message A, footer] against new [footer] removes A and keeps the footer.
            return o.getClass() == t1.getClass() ? o instanceof MessageItem ? ((MessageItem) o).getMsgId().equals(((MessageItem) t1).getMsgId()) : true : false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object o, @NonNull Object t1) {
            if (o instanceof MessageItem) {
                // Delegates to the item class's equals. Items of any other class always count as
                // changed and are rebound.
                return ((MessageItem) o).equals(t1);
            } else if (o instanceof EmptyMessageItem) {
                return ((EmptyMessageItem) o).equals(t1);
            } else if (o instanceof MessageFooterItem) {
                return ((MessageFooterItem) o).equals(t1);
            } else
                return false;
        }
    };

    private Context context;
    private MessageListener listener;


    public interface MessageListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in this order. An object of any other class gets the no-message layout.
        if (getItem(position) instanceof MessageItem)
            return VIEW_TYPE_MESSAGE;
        else if (getItem(position) instanceof MessageFooterItem)
            return VIEW_TYPE_TIMESTAMP;
        else if (getItem(position) instanceof EmptyMessageItem)
            return VIEW_TYPE_NO_MESSAGE;
        else
            return VIEW_TYPE_NO_MESSAGE;
    }
    public MessageAdapter(Context c, MessageListener listener) {
        super(DIFF_CALLBACK);
        context = c;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items of unknown classes are not bound, so their holder keeps whatever it showed before.
        if (getItem(position) instanceof MessageItem) {
            ((MessageViewHolder) holder).bind((MessageItem) getItem(position));
        } else if (getItem(position) instanceof MessageFooterItem) {
            ((TimestampViewHolder) holder).bind((MessageFooterItem) getItem(position));
        } else if (getItem(position) instanceof EmptyMessageItem) {
            ((NoMessageViewHolder) holder).bind((EmptyMessageItem) getItem(position));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MESSAGE) {
            // Inflates with the context passed to the constructor, not the parent's.
            NotificationItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_notification_hub_message, parent, false);
            return new MessageViewHolder(bind);
        }
        else if(viewType == VIEW_TYPE_TIMESTAMP){
            MessageCenterBinding4 bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_notification_hub_timestamp, parent, false);
            return new TimestampViewHolder(bind);
        }
        else if(viewType == VIEW_TYPE_NO_MESSAGE){
            MessageCenterBinding3 bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_notification_hub_no_message, parent, false);
            return new NoMessageViewHolder(bind);
        }
        else{
            MessageCenterBinding3 bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_notification_hub_no_message, parent, false);
            return new NoMessageViewHolder(bind);
        }

    }


    public class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
        private NotificationItemBinding binding;
        /**
         * Refreshed from getAdapterPosition on each click instead of being set at bind time,
         * because DiffUtil updates can move items without rebinding them.
         */
        private int position;

        MessageViewHolder(NotificationItemBinding v) {
            super(v.getRoot());
            binding = v;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void bind(MessageItem msg) {
            binding.setViewModel(msg);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // Read at tap time so the listener gets the item's current place in the list.
            position = getAdapterPosition();
            listener.onItemClick(position);
        }

        @Override
        public boolean onLongClick(View view) {
            // Ask for confirmation before deleting the message
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Labels come from localization keys. Cancelling just dismisses the dialog and leaves
            // the list untouched.
            builder.setMessage(LocalizationLookup.getLocalizedLabel("notificationsHub.deleteMessagePopup"))
                    .setPositiveButton(LocalizationLookup.getLocalizedLabel("notificationsHub.confirmDeleteMessage"), (dialog, which) -> {
                        // Read again when deletion is confirmed, because the list may have changed
                        // while the dialog was open. NO_POSITION means the item is gone or
                        // awaiting layout, and the delete is skipped.
                        position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemDelete(position);
                        }
                    }).setNegativeButton(LocalizationLookup.getLocalizedLabel("notificationsHub.cancelDeleteMessage"), (dialog, which) ->
                            dialog.cancel()
            ).create();
            builder.show();
            // Returning true consumes the long press so the ordinary click does not also fire.
            return true;
        }
    }

    public class NoMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageCenterBinding3 binding;

        NoMessageViewHolder(MessageCenterBinding3 v) {
            super(v.getRoot());
            binding = v;
        }

        /**
         * Bound to the empty-state layout; it has no click handling of its own.
         */
        public void bind(EmptyMessageItem message) {
            binding.setViewModel(message);
            binding.executePendingBindings();
        }
    }

    public class TimestampViewHolder extends RecyclerView.ViewHolder {
        private MessageCenterBinding4 binding;

        TimestampViewHolder(MessageCenterBinding4 v) {
            super(v.getRoot());
            binding = v;
        }

        /**
         * Bound to the timestamp layout; like the empty state, it reacts to no taps.
         */
        public void bind(MessageFooterItem timestamp) {
            binding.setViewModel(timestamp);
            binding.executePendingBindings();
        }
    }
}
