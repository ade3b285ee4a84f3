package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The errors of a back-end error body ({"errors": [...]}), or the one error met reading it.
 */
public class Errors implements Serializable {
    private List<Error> errors;

    public void addError(Error error) {
        if (errors == null) {
            errors = new ArrayList<>();
        }
        errors.add(error);
    }

    @Override
    public String toString() {
        return String.valueOf(errors);
    }
}
