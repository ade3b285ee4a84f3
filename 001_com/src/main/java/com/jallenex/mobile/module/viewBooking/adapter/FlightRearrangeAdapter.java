/*
 * Shows a disrupted booking as one flat row list. The list holds an optional cancelled header with
 * its segment rows, then a protected header with its segment rows, then an optional full-itinerary
 * bar, and last an instruction row. The constructor and updateData take three segment lists from a
 * map keyed by typeOfDisruptedList, and they build rows only when all three are present. Each
 * row's view model reports its own view type, which picks both the layout in onCreateViewHolder
 * and the binding path in onBindViewHolder. The itinerary bar's listener swaps the protected
 * section between the protected segments and the full new itinerary by rebuilding the row list.
 */
package com.jallenex.mobile.module.viewBooking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.mobile.module.viewBooking.viewModel.BaseViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.BookingSegmentViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.DisruptionHeaderViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.DisruptionInstructionViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ItineraryBarViewModel;
import com.ixtafen.cxmobile.databinding.BookingImageBinding;
import com.ixtafen.cxmobile.databinding.FlightInfoBinding2;
import com.ixtafen.cxmobile.databinding.ViewBookingOverviewBinding;
import com.ixtafen.cxmobile.databinding.ViewDataBindingBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.ixtafen.cxmobile.R;

public class FlightRearrangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every header, segment, bar and instruction view model built here.
     */
    private Context mContext;
    /**
     * The flat row list: an adapter position indexes it directly. It is rebuilt as a whole, never
     * edited row by row.
     */
    private ArrayList<BaseViewModel> mViewTypeList = new ArrayList<>();
    /**
     * The values 0 to 3 are both the types handed to the view-model constructors and the keys of
     * the switches in onCreateViewHolder, onBindViewHolder and bindRow, so any change must be made
     * in all of these places together.
     */
    private final int VIEW_TYPE_INSTRUCTION_ITEM = 3;
    private static final int VIEW_TYPE_FLIGHT_SEGMENT_HEADER = 0;
    private static final int VIEW_TYPE_FLIGHT_SEGMENT_ITEM = 1;
    private static final int VIEW_TYPE_FLIGHT_SEGMENT_FULL_ITINERARY = 2;

    /**
     * Raw lists taken straight from the map. Each is null when the map has no entry for its key,
     * and that stops rows from being built.
     */
    private List<DbBookingSegment> mCancelledList = new ArrayList<>();
    private List<DbBookingSegment> mProtectedList = new ArrayList<>();
    private List<DbBookingSegment> mNewItineraryList = new ArrayList<>();
    private FlightRearrangeActivityViewModel.DISRUPTION_TYPE mDisruptionType;

    /**
     * Filled only by appending in buildSegmentModels, so they must be empty before each build.
     */
    private List<BookingSegmentViewModel> cancelledSegments = new ArrayList<>();
    private List<BookingSegmentViewModel> protectedSegments = new ArrayList<>();
    private List<BookingSegmentViewModel> newItinerarySegments = new ArrayList<>();
    /**
     * Non-null only while the new itinerary has more segments than the protected list.
     */
    private ItineraryBarViewModel fullItineraryHeader;
    private DisruptionHeaderViewModel cancelledHeader;
    private DisruptionHeaderViewModel protectedHeader;
    /**
     * Null until the adapter is attached; while it is null, onTextUpdated skips the scroll and
     * still notifies.
     */
    private RecyclerView mRecyclerView;

    public FlightRearrangeAdapter(Context context, HashMap<FlightRearrangeActivityViewModel.typeOfDisruptedList, List<DbBookingSegment>> disruptedLists, FlightRearrangeActivityViewModel.DISRUPTION_TYPE disruptionType){
        mContext = context;
        loadDisruptedLists(disruptedLists);
        // Stored before rebuildItems, because buildViewList hands it to the instruction row.
        mDisruptionType = disruptionType;
        // If any of the three lists is missing, mViewTypeList stays empty and the adapter shows no
        // rows.
        if (hasAllLists()){
            rebuildItems();
        }
    }

    @Override
    public int getItemCount() {
        return mViewTypeList == null ? 0 : mViewTypeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Segment rows built with VIEW_TYPE_FLIGHT_SEGMENT_ITEM report 1, headers report 0, the
        // bar 2 and the instruction row 3.
        return getRowAt(position).getViewType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewModel item = getRowAt(position);
        // The three segment types share SegmentViewHolder, which switches on the type again to
        // reach its one binding. The casts hold because onCreateViewHolder built the matching
        // holder for the same type.
        switch(getItemViewType(position)) {
            case VIEW_TYPE_FLIGHT_SEGMENT_HEADER:
            case VIEW_TYPE_FLIGHT_SEGMENT_ITEM:
            case VIEW_TYPE_FLIGHT_SEGMENT_FULL_ITINERARY:
                SegmentViewHolder segmentViewHolder = (SegmentViewHolder) holder;
                segmentViewHolder.bindRow(getItemViewType(position), item);
                break;
            case VIEW_TYPE_INSTRUCTION_ITEM:
                InstructionViewHolder instructionsViewHolder = (InstructionViewHolder) holder;
                instructionsViewHolder.bind(item);
                break;
            // Types outside 0 to 3 bind nothing.
            default:
                break;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case VIEW_TYPE_FLIGHT_SEGMENT_HEADER:
                ViewBookingOverviewBinding viewTypeHeader = DataBindingUtil.inflate(inflater, R.layout.item_flight_rearrange_flight_segment_header, parent, false);
                viewHolder =  new SegmentViewHolder(viewTypeHeader);
                break;
            case VIEW_TYPE_FLIGHT_SEGMENT_ITEM:
                FlightInfoBinding2 viewTypeInfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_flight_rearrange_flight_segment, parent, false);

                viewHolder = new SegmentViewHolder(viewTypeInfoBinding);

                break;
            case VIEW_TYPE_FLIGHT_SEGMENT_FULL_ITINERARY:
                BookingImageBinding viewTypeImageBinding = DataBindingUtil.inflate(inflater, R.layout.item_flight_rearrange_flight_segment_full_itinerary, parent, false);
                viewHolder = new SegmentViewHolder(viewTypeImageBinding);

                break;
            case VIEW_TYPE_INSTRUCTION_ITEM:
                ViewDataBindingBase viewTypeInstructionBinding = DataBindingUtil.inflate(inflater, R.layout.item_flight_rearrange_insturctions, parent, false);
                viewHolder =  new InstructionViewHolder(viewTypeInstructionBinding);
                break;
            // Any other type still gets a segment holder, so this method never returns null.
            default:
                FlightInfoBinding2 defaultInfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_flight_rearrange_flight_segment, parent, false);
                viewHolder = new SegmentViewHolder(defaultInfoBinding);
                break;

        }
        return viewHolder;
    }


    /**
     * view holder for instructions list
     */
    public class  InstructionViewHolder extends  RecyclerView.ViewHolder{

        private ViewDataBindingBase insturctionsBinding;

        public InstructionViewHolder(ViewDataBindingBase itemView) {
            super(itemView.getRoot());
            insturctionsBinding = itemView;
        }

        public void bind(BaseViewModel item) {
            // Holds only while every type-3 row is a DisruptionInstructionViewModel; buildViewList
            // creates only that kind with type 3.
            insturctionsBinding.setViewModel((DisruptionInstructionViewModel)item);
            insturctionsBinding.executePendingBindings();
        }

    }


    /**
     * view holder for displaying section headers, segments and the full itinerary bar
     */
    public class SegmentViewHolder extends RecyclerView.ViewHolder{
        /**
         * Only one of these three is set, by whichever constructor ran. bindRow must get the type
         * the holder was created for, because the other two bindings are null.
         */
        private FlightInfoBinding2 segmentBinding;
        private ViewBookingOverviewBinding headerBinding;
        private BookingImageBinding fullItineraryBinding;

        public SegmentViewHolder(ViewBookingOverviewBinding itemView) {
            super(itemView.getRoot());
            headerBinding = itemView;
        }
        public SegmentViewHolder(FlightInfoBinding2 itemView) {

            super(itemView.getRoot());
            segmentBinding = itemView;
        }
        public SegmentViewHolder(BookingImageBinding itemView) {

            super(itemView.getRoot());
            fullItineraryBinding = itemView;
        }

        public void bindRow(int viewType, BaseViewModel item) {
            switch (viewType) {
                case VIEW_TYPE_FLIGHT_SEGMENT_HEADER:
                    headerBinding.setViewModel((DisruptionHeaderViewModel) item);
                    headerBinding.executePendingBindings();
                    break;
                case VIEW_TYPE_FLIGHT_SEGMENT_FULL_ITINERARY:
                    fullItineraryBinding.setViewModel((ItineraryBarViewModel) item);
                    fullItineraryBinding.executePendingBindings();
                    break;
                case VIEW_TYPE_FLIGHT_SEGMENT_ITEM:
                    segmentBinding.setViewModel((BookingSegmentViewModel) item);
                    segmentBinding.executePendingBindings();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     *  To rebuild viewTypes and viewmodels
     * */
    private void rebuildItems(){
        // Only appends to mViewTypeList, so it must start empty. The constructor starts with an
        // empty list, and updateData clears it first.
        buildSegmentModels();
        buildViewList(false, null);
    }

    /**
     * Resets all mutable lists
     */
    private void clearLists(){
        // The headers and fullItineraryHeader are not cleared here; buildSegmentModels replaces
        // them.
        mViewTypeList.clear();
        cancelledSegments.clear();
        protectedSegments.clear();
        newItinerarySegments.clear();
    }

    /**
     * Determine whether all list sources are available
     *
     * @return true if they are, false otherwise
     */
    private boolean hasAllLists(){
        return mCancelledList != null && mProtectedList != null && mNewItineraryList != null;
    }

    /**
     * Converts the disrupted segment lists into lists of segment overview viewModels for adapter display
     */
    private void buildSegmentModels(){
        // The headers differ only in their flag; the one built with true heads the cancelled
        // section.
        cancelledHeader = new DisruptionHeaderViewModel(VIEW_TYPE_FLIGHT_SEGMENT_HEADER, mContext, true);
        protectedHeader = new DisruptionHeaderViewModel(VIEW_TYPE_FLIGHT_SEGMENT_HEADER, mContext, false);

        for (int index = 0; index < mCancelledList.size(); index++){
            // The first segment of each list is not a connection and the later ones are. For
            // example, three cancelled segments give false, true, true.
            boolean isConnection = (index != 0);
            cancelledSegments.add(new BookingSegmentViewModel(VIEW_TYPE_FLIGHT_SEGMENT_ITEM, mContext, mCancelledList.get(index), isConnection));
        }

        for (int index = 0; index < mProtectedList.size(); index++){
            boolean isConnection = (index != 0);
            protectedSegments.add(new BookingSegmentViewModel(VIEW_TYPE_FLIGHT_SEGMENT_ITEM, mContext, mProtectedList.get(index), isConnection));
        }

        for (int index = 0; index < mNewItineraryList.size(); index++){
            boolean isConnection = (index != 0);
            newItinerarySegments.add(new BookingSegmentViewModel(VIEW_TYPE_FLIGHT_SEGMENT_ITEM, mContext, mNewItineraryList.get(index), isConnection));
        }

        // Check if need full itinerary
        if (mNewItineraryList.size() > mProtectedList.size()){
            // Passes the number of extra segments. For example, 5 new-itinerary segments against 3
            // protected gives 2.
            fullItineraryHeader = new ItineraryBarViewModel(VIEW_TYPE_FLIGHT_SEGMENT_FULL_ITINERARY, mContext, false, mNewItineraryList.size() - mProtectedList.size(),
                    new ItineraryBarViewModel.ItineraryToggleListener() {
                        @Override
                        public void onCollapse() {
                            // Collapsing shows the protected segments and expanding shows the
                            // whole new itinerary, both under the same protected header.
                            rebuildView(protectedSegments);
                        }

                        @Override
                        public void onExpand() {
                            rebuildView(newItinerarySegments);
                        }

                        @Override
                        public void onTextUpdated() {
                            if (mRecyclerView != null){
                                // With n cancelled segments, the cancelled header and its rows
                                // take positions 0..n, so n + 1 is the protected header. With no
                                // cancelled segments there is no cancelled header, so it is 0.
                                // For example, 2 cancelled scrolls to position 3.
                                mRecyclerView.smoothScrollToPosition(mCancelledList.isEmpty() ? 0 : mCancelledList.size() + 1);
                            }

                            // rebuildView sends no change notification itself; this call is what
                            // refreshes the rows.
                            notifyDataSetChanged();
                        }

                        // Clears only the row list; the segment view models are reused, so
                        // toggling does not rebuild them.
                        private void rebuildView(List<BookingSegmentViewModel> protectedList){
                            mViewTypeList.clear();
                            buildViewList(true, protectedList);
                        }
                    });

        }
        else{
            // Reset so that a bar from an earlier update is not added again.
            fullItineraryHeader = null;
        }

    }

    /**
     * Replaces all disrupted lists in the adapter, then reloads the view list
     *
     * @param list A map of all disruption typelists
     */
    public void updateData (HashMap<FlightRearrangeActivityViewModel.typeOfDisruptedList, List<DbBookingSegment>> list, FlightRearrangeActivityViewModel.DISRUPTION_TYPE type){
        // Clearing must come first, because buildSegmentModels appends; without it, every update
        // would repeat the earlier segment rows.
        clearLists();
        loadDisruptedLists(list);
        mDisruptionType = type;
        if (hasAllLists()){
            rebuildItems();
        }
    }

    /**
     * Takes the segment list of each disruption type from the map
     *
     * @param disruptedLists A map of all disruption type lists
     */
    private void loadDisruptedLists (HashMap<FlightRearrangeActivityViewModel.typeOfDisruptedList, List<DbBookingSegment>> disruptedLists){
        mCancelledList = filterSegments(FlightRearrangeActivityViewModel.typeOfDisruptedList.isCancelled, disruptedLists);
        mProtectedList = filterSegments(FlightRearrangeActivityViewModel.typeOfDisruptedList.isProtected, disruptedLists);
        mNewItineraryList = filterSegments(FlightRearrangeActivityViewModel.typeOfDisruptedList.newItinerary, disruptedLists);
    }

    /**
     * Gets the segments of a requested disruption type from the map
     *
     * @param type A disruption type to select from hashmap
     * @param disruptedLists A hashmap of all disruption type lists
     * @return The segments for the requested disruption type.
     */
    private List<DbBookingSegment> filterSegments(FlightRearrangeActivityViewModel.typeOfDisruptedList type, HashMap<FlightRearrangeActivityViewModel.typeOfDisruptedList, List<DbBookingSegment>> disruptedLists){
        // HashMap.get gives null for a missing key, which hasAllLists then treats as not ready.
        List<DbBookingSegment> filteredList = disruptedLists.get(type);
        return filteredList;
    }


    /**
     *  Builds recyclerview's viewmodel accessed by getitem at
     * */
    private void buildViewList(boolean useCustomProtectedList, List<BookingSegmentViewModel> protectedList){

        //The complete Cancelled flight list
        addCancelledSection();

        //If full itinerary required then here will add full itinerary list as protected Section
        if (!useCustomProtectedList){
            // A normal build uses the protected segments; the itinerary toggle passes whichever
            // list it wants shown.
            addProtectedSection(protectedSegments);
        }
        else {
            addProtectedSection(protectedList);
        }


        // Adds the full itinerary bar when one is needed
        if (fullItineraryHeader != null){
            // The bar is placed after the protected rows, and before the instruction row.
            mViewTypeList.add(fullItineraryHeader);
        }

        // A new instruction view model on each build, always the last row.
        mViewTypeList.add(new DisruptionInstructionViewModel(VIEW_TYPE_INSTRUCTION_ITEM, mContext, mDisruptionType));

    }



    private void addCancelledSection(){
        // The cancelled header is added only with its rows. With no cancelled segments, the
        // protected header is at position 0, which the scroll position in onTextUpdated depends
        // on.
        if (cancelledSegments.size() > 0){
            mViewTypeList.add(cancelledHeader);

            mViewTypeList.addAll(cancelledSegments);
        }

    }

    private void addProtectedSection(List<BookingSegmentViewModel> protectedList){
        // Unlike the cancelled section, this header is added even when the list is empty.
        mViewTypeList.add(protectedHeader);

        mViewTypeList.addAll(protectedList);
    }

    /**
     * Gets a list item at requested index
     *
     * @param pos index of requested item
     * @return base view model of requested list item
     */
    public BaseViewModel getRowAt(int pos) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside the current row
        // list.
        return mViewTypeList.get(pos);
    }

}
