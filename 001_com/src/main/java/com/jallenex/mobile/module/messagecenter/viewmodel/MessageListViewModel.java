/*
 * Drives the message list screen. It asks the repository for data, receives results as EventBus
 * events, and publishes row objects through itemList and the swipe-refresh state through
 * isRefreshing. Received messages replace messageList, which buildItems turns into MessageItem
 * rows plus a footer, or into a lone empty-state row. Position-based actions read messageList or
 * itemList and queue pending read or deleted statuses through the repository, relying on the two
 * lists staying index-aligned. onCreate must run before events arrive, and onCleared unregisters.
 */
package com.jallenex.mobile.module.messagecenter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.messagecenter.event.DataHolder;
import com.jallenex.mobile.messagecenter.event.StatusDataEvent;
import com.jallenex.mobile.messagecenter.event.UnreadCount;
import com.jallenex.mobile.messagecenter.preferences.NotificationHubPreferences;
import com.jallenex.mobile.messagecenter.repository.MessageDataRepository;
import com.jallenex.mobile.module.messagecenter.dataModel.MessageDataModel;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbMessageModel;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbPendingStatusModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MessageListViewModel extends AndroidViewModel implements SwipeRefreshLayout.OnRefreshListener {

    private MessageDataRepository dataProvider;
    /**
     * Cleared and refilled in place by replaceMessages, so a reference returned by getMessageList
     * keeps seeing the latest messages.
     */
    private ArrayList<DbMessageModel> messageList = new ArrayList<>();
    public MutableLiveData<ArrayList<Object>> itemList = new MutableLiveData<>();

    public MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();


    public MessageListViewModel(Application application) {
        super(application);
        this.dataProvider = new MessageDataRepository(application);
        isRefreshing.setValue(false);
    }

    /**
     * Example: three messages give four rows, with indexes 0 to 2 as MessageItem and 3 as the
     * footer, while zero messages give a single EmptyMessageItem. Row i therefore matches
     * messageList entry i whenever i is a message row.
     */
    private ArrayList<Object> buildItems(ArrayList<DbMessageModel> messageList) {
        ArrayList<Object> items = new ArrayList<Object>();
        if(messageList.isEmpty()){
            items.add(new EmptyMessageItem(
                    LocalizationLookup.getLocalizedLabel("notificationsHub.noMessageTitle"),
                    LocalizationLookup.getLocalizedLabel("notificationsHub.noMessageSummary"),
                    NotificationHubPreferences.getLastUpdateTimestamp(this.getApplication())
            ));
        }else{
            for(DbMessageModel message : messageList){
                items.add(new MessageItem(message));
            }
            items.add(new MessageFooterItem(NotificationHubPreferences.getLastUpdateTimestamp(this.getApplication())));
        }
        return items;
    }

    private void replaceMessages(ArrayList<DbMessageModel> messages){
        this.messageList.clear();
        this.messageList.addAll(messages);
    }

    /**
     * Only queues a read status for the repository and returns the id. messageList keeps the old
     * status until new data arrives by event.
     */
    public String markAsRead(int position){
        DbMessageModel message = messageList.get(position);
        List<DbPendingStatusModel> payload = new ArrayList<>();
        payload.add(new DbPendingStatusModel(message.getMsgId(),message.getCollectionId(),"read"));
        dataProvider.updateStatuses(payload);
        return message.getMsgId();
    }

    public String getActionUrl(int position){
        // Footer and empty-state rows carry no payloads, so they yield an empty string.
        if(itemList.getValue().get(position) instanceof MessageItem) {
            return ((MessageItem)itemList.getValue().get(position)).getPayloadValue("url");
        }
        return "";
    }

    public ArrayList<DbMessageModel> getMessageList() {
        return messageList;
    }

    public boolean hasContentAt(int position){
        return !this.messageList.get(position).getTrimContent().isEmpty();
    }

    @Override
    public void onCleared() {
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }

    public void onCreate(){
        // Subscribing before the refresh call lets this model receive the events that the refresh
        // produces.
        EventBus.getDefault().register(this);
        dataProvider.refresh();
    }

    /**
     * POSTING runs the handler on the thread that posted the event, and LiveData setValue must run
     * on the main thread, so these events have to be posted from it.
     */
    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public void onMessageDataEvent(StatusDataEvent statusDataEvent){
        switch(statusDataEvent.getStatus()){
            case SUCCESS:
            case CACHE:
                // A success or cache event carrying data, or a FAIL event, clears the refresh
                // indicator. LOADING leaves it as it is.
                if (statusDataEvent.getData() != null) {
                    // The cast requires getMessages to return an ArrayList; any other List type
                    // throws ClassCastException here.
                    replaceMessages((ArrayList<DbMessageModel>) ((MessageDataModel)statusDataEvent.getData()).getMessages());
                    itemList.setValue(buildItems(messageList));
                    this.isRefreshing.setValue(false);
                }
                break;
            case FAIL:
                statusDataEvent.getData();
                this.isRefreshing.setValue(false);
                break;
            case LOADING:
        }
    }

    @Override
    public void onRefresh() {
        // Pending statuses are pushed before the refresh is requested. The indicator set here is
        // cleared later by onMessageDataEvent.
        isRefreshing.setValue(true);
        dataProvider.syncPendingStatuses();
        dataProvider.refresh();
    }

    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public void onCountUpdateEvent(UnreadCount count){ }

    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public void onStatusUpdateEvent(DataHolder holder){
        replaceMessages((ArrayList<DbMessageModel>) ((MessageDataModel)holder.getData()).getMessages());
        itemList.setValue(buildItems(messageList));
    }

    /**
     * Like markAsRead, this only queues a deleted status, and the row stays until updated data
     * arrives.
     */
    public void deleteMessage(int position) {
        DbMessageModel message = messageList.get(position);
        ArrayList<DbPendingStatusModel> payload = new ArrayList<>();
        payload.add(new DbPendingStatusModel(message.getMsgId(),message.getCollectionId(),"deleted"));
        dataProvider.updateStatuses(payload);
    }

    public boolean hasBottomSheetLinkAt(int position) {
        // Footer and empty-state rows never report a bottom sheet link.
        if(itemList.getValue().get(position) instanceof MessageItem) {
            return ((MessageItem)itemList.getValue().get(position)).hasBottomSheetLink();
        }else{
            return false;
        }
    }

    /**
     * Delegates to the repository's markAllAsRead and leaves the local lists untouched.
     */
    public void loadMessages() {
        dataProvider.markAllAsRead();
    }
}
