package com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc;

import java.util.ArrayList;
import java.util.List;

/**
 * The errors of a failed ancillary step for tracking: codes, categories and descriptions, one entry each.
 */
public class NdcAncErrorTrackingData {

    private List<String> error_code = new ArrayList<>();

    private List<String> error_category = new ArrayList<>();

    private List<String> error_description = new ArrayList<>();

    public List<String> getError_code() { return error_code; }

    public List<String> getError_category() { return error_category; }

    public List<String> getError_description() { return error_description; }
}
