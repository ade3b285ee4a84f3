/*
 * Parses back-end answers with Gson into CxBaseDataModel and checks the error helpers that screens
 * read. When an errors array is present, they give the first error's code, message map and type.
 * When it is absent, the list is empty and the first code is an empty string.
 */
package com.jallenex.mobile.dataModel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** How screens tell an answer with back-end errors from a clean one. */
public class CxBaseDataModelTest {

    @Test
    public void errorsParsedFromAnswer() {
        CxBaseDataModel model = new Gson().fromJson(
                "{\"errors\":[{\"code\":\"MMB001\",\"type\":\"S\",\"message\":{\"title\":\"T\",\"value\":\"V\"},"
                        + "\"parameters\":[\"value\"]}],\"bookingStatus\":\"OK\"}", CxBaseDataModel.class);
        assertFalse(model.isErrorsEmpty());
        assertEquals("MMB001", model.getFirstErrorCode());
        assertEquals("V", model.getFirstErrorMessage().get("value"));
        assertEquals("S", model.getErrors().get(0).getType());
    }

    @Test
    public void noErrors() {
        CxBaseDataModel model = new Gson().fromJson("{\"bookingStatus\":\"OK\"}", CxBaseDataModel.class);
        assertTrue(model.isErrorsEmpty());
        assertEquals("", model.getFirstErrorCode());
        // A null entry ahead of an empty ErrorModel makes the list non-empty, while its first
        // error, the null, still counts as empty.
        model.setErrors(new ArrayList<>(Arrays.asList(null, new ErrorModel())));
        assertFalse(model.isErrorsEmpty());
        assertTrue(model.isFirstErrorEmpty());
    }
}
