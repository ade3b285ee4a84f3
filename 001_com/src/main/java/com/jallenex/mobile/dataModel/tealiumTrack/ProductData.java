/*
 * Gathers the parts of an NDC booking response that product tracking reads: segments, payment
 * breakdown lines, journeys and one fare family. One constructor takes them from an offer-price
 * response and the other from an order-create response. In both, the fare family comes from the
 * offer-price response.
 */
package com.jallenex.mobile.dataModel.tealiumTrack;

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcFareFamily;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentBreakdown;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel;

import java.util.List;

public class ProductData {
    private List<NdcSegment> segmentList;

    private List<NdcPaymentBreakdown> paymentBreakdownList;

    private List<NdcJourney> journeyList;

    private NdcFareFamily fareFamily;

    /** For a subclass that fills the lists through the setters. */
    protected ProductData() {
    }

    /**
     * The response must have non-null segments and a non-null payment conclusion, or a
     * NullPointerException is thrown. The returned lists are kept as given, with no copy made
     * here.
     */
    public ProductData(NdcOfferPriceResponseModel offerPriceResponseModel) {
        this.segmentList = offerPriceResponseModel.getSegments();
        this.paymentBreakdownList = offerPriceResponseModel.getPaymentConclusion().getPaymentBreakdown();
        this.journeyList = offerPriceResponseModel.getJourneys();
        // With no segments fareFamily stays null; otherwise the first segment's fare family stands
        // for the whole offer.
        if (!offerPriceResponseModel.getSegments().isEmpty()) {
            this.fareFamily = offerPriceResponseModel.getSegments().get(0).getFareFamily();
        }
    }

    public NdcFareFamily getFareFamily() {
        return fareFamily;
    }

    public List<NdcJourney> getJourneyList() {
        return journeyList;
    }

    public List<NdcPaymentBreakdown> getPaymentBreakdownList() {
        return paymentBreakdownList;
    }

    public List<NdcSegment> getSegmentList() {
        return segmentList;
    }

    public void setFareFamily(NdcFareFamily fareFamily) {
        this.fareFamily = fareFamily;
    }

    public void setJourneyList(List<NdcJourney> journeyList) {
        this.journeyList = journeyList;
    }

    public void setPaymentBreakdownList(List<NdcPaymentBreakdown> paymentBreakdownList) {
        this.paymentBreakdownList = paymentBreakdownList;
    }

    public void setSegmentList(List<NdcSegment> segmentList) {
        this.segmentList = segmentList;
    }

    /**
     * Segments, payment breakdown and journeys come from the order-create response, but the fare
     * family is still read from the offer-price response's first segment. So both arguments must
     * be non-null, and so must the offer-price segments list.
     */
    public ProductData(NdcOrderCreateResponseModel orderCreate, NdcOfferPriceResponseModel offerPriceResponseModel) {
        this.segmentList = orderCreate.getSegments();
        this.paymentBreakdownList = orderCreate.getPaymentConclusion().getPaymentBreakdown();
        this.journeyList = orderCreate.getJourneys();
        if (!offerPriceResponseModel.getSegments().isEmpty()) {
            this.fareFamily = offerPriceResponseModel.getSegments().get(0).getFareFamily();
        }
    }
}
