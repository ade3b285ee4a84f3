/*
 * Turns a Retrofit error response into an Errors object by reading the error body as text and
 * parsing it with Gson. A failure at either step yields an Errors holding one Error, coded
 * ERROR_INVALID_ENCODING or ERROR_JSON_PARSE, instead of throwing.
 */
package com.jallenex.mobile.utils;

import com.jallenex.mobile.dataModel.common.Errors;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

public class RetrofitErrorParser {
    public static final String ERROR_JSON_PARSE = "invalidJsonException";
    public static final String ERROR_INVALID_ENCODING = "invalidEncodingError";

    public static Errors parseErrors(Response<?> response) {
        Errors errors;
        try {
            String body = response.errorBody().string();
            try {
                Gson gson = new Gson();
                // Gson returns null for an empty body, so the result can be null.
                errors = gson.fromJson(body, Errors.class);
            } catch (JsonSyntaxException e) {
                errors = new Errors();
                // The raw body is included in the message so that malformed responses can be
                // inspected.
                errors.addError(new com.jallenex.mobile.dataModel.common.Error(ERROR_JSON_PARSE, "Invalid JSON when parse " + body));
            }
        } catch (IOException e) {
            errors = new Errors();
            errors.addError(new com.jallenex.mobile.dataModel.common.Error(ERROR_INVALID_ENCODING, "Unable to read response in UTF-8"));
        }
        return errors;
    }
}
