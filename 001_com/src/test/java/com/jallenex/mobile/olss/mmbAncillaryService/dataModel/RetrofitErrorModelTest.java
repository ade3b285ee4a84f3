package com.jallenex.mobile.olss.mmbAncillaryService.dataModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.Popup;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/** The error list that the manage-booking and check-in screens read their first error from. */
public class RetrofitErrorModelTest {

    @Test
    public void firstErrorComesFromTheFirstEntryAndAnEmptyListGivesBlanks() {
        RetrofitErrorModel seeded = new RetrofitErrorModel();
        assertNull(seeded.getFirstErrorCode());
        assertEquals("P", seeded.getType());

        OlssError error = new OlssError("MMB001", "Name does not match", new Popup("Sorry", "Cancel", "Retry"), "F");
        RetrofitErrorModel model = new RetrofitErrorModel(Collections.singletonList(new RetrofitErrorModel.ErrorModel(error)));
        assertEquals("MMB001", model.getFirstErrorCode());
        assertEquals("Retry", model.getErrors().get(0).getPositiveTitle());
        OlssError rebuilt = model.getFirstOlssError();
        assertEquals("Name does not match", rebuilt.getMessage());
        assertEquals("Sorry", rebuilt.getPopup().getTitle());

        RetrofitErrorModel empty = new RetrofitErrorModel(new ArrayList<>());
        assertEquals("", empty.getFirstErrorCode());
        assertEquals("", empty.getFirstErrorMessage());
        assertNull(empty.getFirstOlssError().getCode());
    }
}
