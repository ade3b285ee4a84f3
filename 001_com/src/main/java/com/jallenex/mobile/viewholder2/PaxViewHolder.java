/*
 * Shows one passenger row, with an optional infant line, by filling a new PaxNameViewModel on each
 * bind. The name order depends on the country code: the given name comes first for MY, AU, IN and
 * US, and the family name comes first for any other code.
 */
package com.jallenex.mobile.viewholder2;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.payment.order.Pax;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.databinding.PaxCountBinding;

import java.util.Map;

public class PaxViewHolder extends RecyclerView.ViewHolder {
    PaxCountBinding binding;
    com.jallenex.mobile.viewModel.payment.PaxNameViewModel viewModel;

    public PaxViewHolder(PaxCountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * paxMap must map "pax" to a Pax. An "inf" entry, also a Pax, is optional; a missing key and a
     * null value both count as no infant.
     */
    public void bind(Map paxMap, boolean lastOne) {
        viewModel = new com.jallenex.mobile.viewModel.payment.PaxNameViewModel();

        String paxNameTitle;

        // passenger name, plus the infant's name when one travels with them
        Pax pax = (Pax) paxMap.get("pax");

        boolean hasInf;
        hasInf = paxMap.get("inf") != null;
        // For title MR, first name Alex and family name Lee, these four codes give "MR Alex Lee"
        // and any other code gives "MR Lee Alex".
        if (CxUtils.getCountryCode().equalsIgnoreCase("MY") || CxUtils.getCountryCode().equalsIgnoreCase("AU") || CxUtils.getCountryCode().equalsIgnoreCase("IN") ||
                CxUtils.getCountryCode().equalsIgnoreCase("US")) {
            paxNameTitle = String.format("%s %s %s", pax.getTitle(), pax.getFirstName(), pax.getFamilyName());
            viewModel.paxName.set(paxNameTitle);

            if (hasInf) {
                Pax infant = (Pax) paxMap.get("inf");
                // With infant first name Sam and family name Lee, this reads "+ Sam Lee ("
                // followed by the localized infant label and ")".
                String infantName = String.format("+ %s %s (%s)", infant.getFirstName(), infant.getFamilyName(),
                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.infantLabel"));
                viewModel.paxNameInf.set(infantName);
                viewModel.isInfShown.set(true);
            } else
                viewModel.isInfShown.set(false);
        } else {
            paxNameTitle = String.format("%s %s %s", pax.getTitle(), pax.getFamilyName(), pax.getFirstName());
            viewModel.paxName.set(paxNameTitle);

            if (hasInf) {
                Pax infant = (Pax) paxMap.get("inf");
                String infantName = String.format("+ %s %s (%s)", infant.getFamilyName(), infant.getFirstName(),
                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.infantLabel"));
                viewModel.paxNameInf.set(infantName);
                viewModel.isInfShown.set(true);
            } else
                viewModel.isInfShown.set(false);
        }

        // The view model is new on each bind, and isInfShown is set on every path, so no infant
        // line carries over to a recycled row.
        viewModel.isLastOne.set(lastOne);
        binding.setViewModel(viewModel);
    }
}
