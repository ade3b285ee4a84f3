/*
 * Turns failed API calls into user-facing screens: connectivity and server-down dialogs, business
 * errors from a CxBaseDataModel, and Retrofit error models. Each dialog is built through
 * CustomDialog.newBuilder() with setCancelable(true), so only its buttons close it. Texts come
 * from LocalizationLookup keys, and some error messages are filled with a device identifier and
 * the error code. Depending on the error, the outcome is a dialog, a GenericErrorStopPageActivity
 * launch, a dialog that opens another activity when its positive button is pressed, or a returned
 * list of parsed error codes.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.activities.GenericErrorStopPageActivity;
import com.jallenex.mobile.activities.MealSelectionActivity;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.ApiUtils;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

public class ErrorHandler {
    private static final String TAG = "o";
    /**
     * These select the fallback title and message keys in showErrorDialog. Only API_TYPE_OLCI maps
     * to its own labels; every other value, API_TYPE_NDC included, gets the common ones.
     */
    public static final int API_TYPE_MMB = 1;
    public static final int API_TYPE_NDC = 2;
    public static final int API_TYPE_OLCI = 0;
    public static final int API_TYPE_NONE = -1;
    /**
     * A first business error of this type goes straight to the stop page instead of a dialog.
     */
    private static final String ERROR_TYPE_S = "S";

    public static void showConnectivityError(@NonNull Context context, Throwable throwable, ViewActionListener errorCallback) {
        String title = LocalizationLookup.getLocalizedLabel("common.error.connectivity.title");
        String content = LocalizationLookup.getLocalizedLabel("common.error.connectivity.msg");
        if (throwable != null) {
            Logger.t(TAG).e("Throwable onFailure(): " + throwable.toString());
        }
        String cta_ok = LocalizationLookup.getLocalizedLabel("common.takeMeBack");
        // Skips the dialog when the context is an Activity that is finishing. Contexts that are
        // not an Activity still go ahead.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            CustomDialog customDialog = new CustomDialog(context);
            customDialog.newBuilder()
                    .setTitle(title)
                    .setContent(content)
                    .setPositiveStr(cta_ok)
                    .setErrorCallback(errorCallback)
                    .setCancelable(true)
                    .show();
        }
    }

    public static void showServerDownError(@NonNull Context context, Response response) {
        Logger.t(TAG).e("ServerDownError");
        // The "takeMeBack" label becomes the button text and the server-down title label becomes
        // the dialog title.
        String error_title = LocalizationLookup.getLocalizedLabel("common.takeMeBack");
        String btn_title = LocalizationLookup.getLocalizedLabel("common.error.serverdown.title");
        String error_message = LocalizationLookup.getLocalizedLabel("common.error.serverdown.msg");
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            CustomDialog customDialog = new CustomDialog(context);
            customDialog.newBuilder()
                    .setTitle(btn_title)
                    .setContent(error_message)
                    .setPositiveStr(error_title)
                    .setCancelable(true)
                    .show();
        }
    }

    public static void showBusinessError(Context context, CxBaseDataModel model, boolean connectionSuccessfulButError) {
        showBusinessErrorForCode(context, model, connectionSuccessfulButError, null);
    }

    /**
     * Looks only at the first error. Type "S" opens the stop page, and a code equal to errorCode
     * returns with nothing shown. A special code is handled when connectionSuccessfulButError is
     * true. Otherwise the code switch picks the texts and may flip the flag, the message table
     * fills any gap, and placeholders are filled. The dialog appears only if the flag is true at
     * the end. With a null model or no errors, the message stays "" and the default title shows
     * with empty content.
     */
    public static void showBusinessErrorForCode(@NonNull Context context, CxBaseDataModel model, boolean connectionSuccessfulButError, String errorCode) {
        /**
         *
         If there is a businessError:
         -Show genericMessageTitle as pageTitle
         -Show errorMessage as pageContent
         */
        Logger.t(TAG).e("businessError");
        String genericMessageTitle = LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader");
        String cta_ok = LocalizationLookup.getLocalizedLabel("common.takeMeBack");
        String message = "";
        if (model != null && model.getErrors() != null && model.getErrors().size() > 0)//resp.errors is array
        {
            ErrorModel error = model.getErrors().get(0);// get first element in array to read code

            if (error.getType() != null && error.getType().equals(ERROR_TYPE_S)) {
                Map<String, String> stopMessage = error.getMessage();
                startErrorStopPage(context, stopMessage != null ? stopMessage.get("title") : null, stopMessage != null ? stopMessage.get("value") : null, error.getType());
                return;
            }

            boolean isMessageType = error.getMessage() != null;
            boolean isParameterType = error.getParameters() != null;
            String err_mssg = "";

            // Lets a caller take over one specific code: a match returns before any dialog or
            // navigation happens.
            if (errorCode != null) {
                if (errorCode.equals(error.getCode())) {
                    return;
                }
            }

            // Handle special error case according to error code that returned from server.
            if (connectionSuccessfulButError) {
                // If request is successful but got error code, handle special error and return immediately.
                // If it handled return true.
                if (handleSpecialError(context, error)) {
                    return;
                }
            }

            //Calculate ErrorMessage
            if (error.getCode() != null) {
                switch (error.getCode()) {
                    case "errComm004":
                        err_mssg = "";
                        // Forces no dialog for this code, even when the call reported success with
                        // an error.
                        connectionSuccessfulButError = false;
                        break;
                    case "errOlci008":
                        err_mssg = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.serverSideErrors.errOlci008");
                        break;
                    case "errSystem001":
                        err_mssg = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.errSystem001");
                        break;
                    case "search.fareShopping.noScheduledFlights":
                    case "search.fareShopping.fullyBookedFlights":
                        err_mssg = "";
                        cta_ok = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.newSearch");
                        break;
                    case "E11D19506":
                    case "E10000000":
                    case "E10000001":
                        err_mssg = "";
                        // Forces the dialog for these codes even when the caller passed false. The
                        // text then comes from the message table below.
                        connectionSuccessfulButError = true;
                        break;
                    //technicalError: show the IBE technical error title, message and button
                    case "technicalError":
                        err_mssg = LocalizationLookup.getLocalizedLabel("ibe.common.technicalErrorMessage");
                        genericMessageTitle = LocalizationLookup.getLocalizedLabel("ibe.common.technicalErrorTitle");
                        cta_ok = LocalizationLookup.getLocalizedLabel("ibe.common.technicalErrorCta");
                        break;
                    default:
                        err_mssg = "";
                        break;
                }
            }
            //if no message handled yet, do these checks
            if (TextUtils.isEmpty(err_mssg)) {
                if (isMessageType && isParameterType && error.getParameters().size() > 0) {
                    Map<String, String> errorMessageTable = error.getMessage();
                    String parameterKey = error.getParameters().get(0);
                    err_mssg = errorMessageTable.get(parameterKey) != null ? errorMessageTable.get(parameterKey) : "";
                } else if (isMessageType && (!isParameterType || error.getParameters().size() == 0)) {
                    Map<String, String> errorMessageTable = error.getMessage();
                    genericMessageTitle = errorMessageTable.get("title") != null ? errorMessageTable.get("title") : "";
                    err_mssg = errorMessageTable.get("value") != null ? errorMessageTable.get("value") : "";
                }
            }

            //Append uuid and error code into the error message
            final Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
            final Template mustache = compiler.compile(err_mssg);
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("uuid", ApiUtils.getDeviceIdPrefix());
            dataMap.put("errorCode", error.getCode());

            err_mssg = mustache.execute(dataMap);
            message = err_mssg;
        }
        if (connectionSuccessfulButError) {
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                CustomDialog customDialog = new CustomDialog(context);
                customDialog.newBuilder()
                        .setTitle(genericMessageTitle)
                        .setContent(message)
                        .setPositiveStr(cta_ok)
                        .setCancelable(true)
                        .show();
            }
        }
        Logger.t(TAG).d("handleBusinessError: " + message);
    }

    /**
     * Always shows the generic error dialog.
     *
     * @param context Context Object.
     */
    public static void showApiError(int mType, Context context, ViewActionListener errorCallback) {
        // alreadyReported is true, so the fixed generic title, message and "common.ok" button are
        // shown and mType is never used.
        showErrorDialog(mType, context, true, null, errorCallback);
    }

    public static void showApiErrorDefault(int mType, Context context) {
        showErrorDialog(mType, context, true, null, null);
    }

    public static List<RetrofitErrorModel.ErrorModel> showRetrofitError(int mType, Context context, RetrofitErrorModel model) {
        // Returns a list only when the model's type is "I". Every other path returns null.
        return showErrorDialog(mType, context, false, model, null);
    }

    public static List<RetrofitErrorModel.ErrorModel> showRetrofitErrorWithCallback(int mType, Context context, RetrofitErrorModel model, ViewActionListener errorCallback) {
        return showErrorDialog(mType, context, false, model, errorCallback);
    }

    /**
     * When alreadyReported is true, a fixed generic dialog is shown and null is returned.
     * Otherwise the first error's title and message are used, with mType choosing the fallbacks,
     * and the placeholders are replaced. The model type then decides the result: "P" shows a
     * dialog, "F" opens the stop page, "I" returns parsed codes, and anything else does nothing.
     */
    private static List<RetrofitErrorModel.ErrorModel> showErrorDialog(int mType, Context ctx, boolean alreadyReported, RetrofitErrorModel model, @Nullable ViewActionListener mCallback) {
        String title;
        String message;
        if (alreadyReported) {
            CustomDialog.DialogBuilder builder = new CustomDialog(ctx).newBuilder()
                    .setTitle(LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader"))
                    .setContent(LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage"))
                    .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok")).setCancelable(true);
            if (mCallback != null) {
                builder.setErrorCallback(mCallback);
            }
            builder.show();

            return null;
        } else {
            if (model == null) {
                // An empty model stands in for null, so the getErrors and getType calls below have
                // an object to work on.
                model = new RetrofitErrorModel();
            }

            List<RetrofitErrorModel.ErrorModel> errors = model.getErrors();
            boolean hasErrors = errors != null && !errors.isEmpty();
            title = hasErrors ? errors.get(0).getTitle() : null;
            message = hasErrors ? errors.get(0).getMessage() : null;
        }

        if (TextUtils.isEmpty(title)) {
            switch (mType) {
                case API_TYPE_OLCI:
                    title = LocalizationLookup.getLocalizedLabel("olci.common.genericOlciErrorTitle");
                    break;
                case API_TYPE_MMB:
                    title = LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader");
                    break;
                case API_TYPE_NONE:
                    title = LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader");
                    break;
                default:
                    title = LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader");
                    break;
            }
        }

        if (TextUtils.isEmpty(message)) {
            switch (mType) {
                case API_TYPE_OLCI:
                    message = LocalizationLookup.getLocalizedLabel("olci.common.serverSideErrors.genericOlciErrorMsg");
                    break;
                case API_TYPE_MMB:
                    message = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage");
                    break;
                case API_TYPE_NONE:
                    message = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage");
                    break;
                default:
                    message = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage");
                    break;
            }
        }

        // Append uuid and error code into error message
        message = message.replace("{{uuid}}", AppSettingUtils.getShortUUID(ctx));

        // Becomes "" when there is no first code, so the placeholder is removed rather than left
        // in the message.
        String errorCode = model.getErrors() != null ? model.getFirstErrorCode() : null;
        if (TextUtils.isEmpty(errorCode)) {
            errorCode = "";
        }
        message = message.replace("{{errorcode}}", errorCode);

        String errorType = model.getType();
        switch (errorType) {
            case "P":
                CustomDialog.DialogBuilder builder = new CustomDialog(ctx).newBuilder().setTitle(title)
                        .setContent(message)
                        .setPositiveStr(model.isErrorsEmpty() ? null : model.getErrors().get(0).getPositiveTitle())
                        .setCancelable(true);
                if (mCallback != null) {
                    builder.setErrorCallback(mCallback);
                }
                builder.show();
                break;
            case "F":
                startErrorStopPage(ctx, title, message, model.getType());
                break;
            case "I":
                return parseErrorCodes(model);
            default:
        }

        return null;
    }

    /**
     * For each error, every run of word characters ending in "-" in its message is joined, and the
     * result is cut at the first "-". Example: "AB12-x CD-y" gives matches "AB12-" and "CD-",
     * joined as "AB12-CD-", which yields "AB12". A message with no match gives "". The errors are
     * changed in place and returned in the same order. It returns null when there are none.
     */
    private static List<RetrofitErrorModel.ErrorModel> parseErrorCodes(RetrofitErrorModel model) {
        if (model != null && model.getErrors() != null && model.getErrors().size() > 0) {
            List<RetrofitErrorModel.ErrorModel> errorCodes = new ArrayList<>();

            for (RetrofitErrorModel.ErrorModel error : model.getErrors()) {
                String text = error.getMessage();
                Matcher m = Pattern.compile("\\w*-").matcher(text);
                List<String> matches = new ArrayList<>();
                while (m.find()) {
                    matches.add(m.group());
                }

                // Join all matches into a single string
                StringBuffer sb = new StringBuffer();
                for (String match : matches) {
                    sb.append(match);
                }
                String pattern = sb.toString();

                // Keep the part before the first "-"
                pattern = pattern.indexOf("-") >= 0 ? pattern.substring(0, pattern.indexOf("-")) : pattern;

                // Store the extracted code on the error
                error.setCode(pattern);
                errorCodes.add(error);
            }
            return errorCodes;
        }
        return null;
    }

    /**
     * The same special handling for the first error of a booking answer; false when it has no
     * error code.
     */
    public static boolean handleSpecialError(Context context, com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel model) {
        if (model == null || model.getErrors() == null || model.getErrors().isEmpty() || model.getFirstErrorCode() == null) {
            return false;
        }
        // Only the code, title and message carry over and no parameters are set, so the private
        // handler takes its title/value branch.
        RetrofitErrorModel.ErrorModel first = model.getErrors().get(0);
        ErrorModel error = new ErrorModel();
        error.setCode(first.getCode());
        Map<String, String> message = new HashMap<>();
        message.put("title", first.getTitle());
        message.put("value", first.getMessage());
        error.setMessage(message);
        return handleSpecialError(context, error);
    }

    /**
     * Picks the text the same way as the business-error fallback and then acts only on listed
     * codes. It returns true when it has shown a dialog, so the caller stops. A null code is
     * treated as "" and returns false.
     */
    private static boolean handleSpecialError(Context context, ErrorModel error) {
        String title = LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader");
        boolean isMessageType = error.getMessage() != null;
        boolean isParameterType = error.getParameters() != null;
        String errMsg = "";

        if (TextUtils.isEmpty(errMsg)) {
            if (isMessageType && isParameterType && error.getParameters().size() > 0) {
                Map<String, String> errorMessageTable = error.getMessage();
                String parameterKey = error.getParameters().get(0);
                errMsg = errorMessageTable.get(parameterKey) != null ? errorMessageTable.get(parameterKey) : "";
            } else if (isMessageType && (!isParameterType || error.getParameters().size() == 0)) {
                Map<String, String> errorMessageTable = error.getMessage();
                title = errorMessageTable.get("title") != null ? errorMessageTable.get("title") : "";
                errMsg = errorMessageTable.get("value") != null ? errorMessageTable.get("value") : "";
            }
        }
        switch (error.getCode() != null ? error.getCode() : "") {
            case "E13Z00100":
                // This code ignores the server text and uses fixed localized labels.
                showErrorAndNavigate(context,
                        LocalizationLookup.getLocalizedLabel("olci.popOlciETAuthen.dataPrivacyNotice"),
                        LocalizationLookup.getLocalizedLabel("olci.popOlciETAuthen.errorInvalidEticNo"), null);
                return true;
            case "E11D19689":
            case "E11D60001":
            case "E11D60002":
            case "E11D60003":
            case "E11D60004":
            case "E11D60005":
            case "E11D17688":
            case "E11D17689":
            case "E11J17688":
            case "E11J27995":
                showErrorAndNavigate(context, title, errMsg, null);
                return true;
            case "U10Z00504":
                // This code shows the dialog and then opens MainActivity from the positive button.
                showErrorAndNavigate(context, title, errMsg, MainActivity.class);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only builds the dialog; the caller still has to call show().
     */
    public static CustomDialog.DialogBuilder createErrorDialog(Context ctx, String title, String msg) {
        return new CustomDialog(ctx).newBuilder().setTitle(title)
                .setContent(msg)
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok")).setCancelable(true);
    }

    public static CustomDialog.DialogBuilder createErrorDialogWithCallback(Context ctx, String title, String msg, ViewActionListener mCallback) {
        // The callback reads the positive label at click time, so setting it before setPositiveStr
        // changes nothing.
        return new CustomDialog(ctx).newBuilder().setTitle(title)
                .setContent(msg)
                .setErrorCallback(mCallback)
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok")).setCancelable(true);
    }

    /**
     * With an activity class, the positive button starts that activity after the dismiss and the
     * negative button does nothing more. Without one, the dismiss-only handlers from createDialog
     * stay in place.
     */
    private static void showErrorAndNavigate(Context ctx, String title, String msg, Class callbackActivity) {
        CustomDialog.DialogBuilder builder = createErrorDialog(ctx, title, msg);
        if (callbackActivity != null) {
            builder.setErrorCallback(new ViewActionListener() {
                @Override
                public void onViewAttached(View view) {
                }

                @Override
                public void onViewDetached(View view) {
                    ctx.startActivity(new Intent(ctx, callbackActivity));
                }
            });
        }

        builder.show();
    }

    /**
     * Prefers the title shown in the current screen's tvTitle view. Any failure, such as a context
     * that is not an Activity or a missing view, is logged and falls back to "", then to
     * genericMessageTitle. The errorMsg and pageContent extras are added only when they are
     * non-empty.
     */
    private static void startErrorStopPage(Context context, String genericMessageTitle, String errorMessage, String errorType) {
        String pageTitleFromSection;
        try {
            TextView textView = ((Activity) context).findViewById(R.id.tvTitle);
            pageTitleFromSection = textView.getText().toString();
        } catch (Exception exception) {
            Logger.t(TAG).e(exception, exception.getMessage());
            pageTitleFromSection = "";
        }

        pageTitleFromSection = TextUtils.isEmpty(pageTitleFromSection) ? genericMessageTitle : pageTitleFromSection;
        Intent intent = new Intent(context, GenericErrorStopPageActivity.class);
        intent.putExtra("pageTitle", pageTitleFromSection);
        if (!TextUtils.isEmpty(genericMessageTitle)) {
            intent.putExtra("errorMsg", genericMessageTitle);
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            intent.putExtra("pageContent", errorMessage);
        }
        intent.putExtra("KEY_ERROR_SOURCE", getErrorSource(context));
        intent.putExtra("ERROR_TYPE", errorType);
        context.startActivity(intent);
    }

    // Maps the calling screen to the error source passed to the stop page
    private static int getErrorSource(Context ctx) {
        // The checks run in order and the first match wins, so an MmbHubActivity returns 1
        // whatever its app section is.
        if (ctx instanceof MmbHubActivity) {
            return 1;
        } else if (ctx instanceof MealSelectionActivity) {
            return 2;
        } else if (ActivityUtils.getAppSection((Activity) ctx) == ActivityUtils.Section.OLCI) {
            return 4;
        } else {
            return 0;
        }
    }

    public static boolean showErrorsIfAny(Context ctx, RetrofitErrorModel model) {
        // return true if error is shown
        if (model != null && !model.isErrorsEmpty()) {
            // Always uses the OLCI fallback texts, and returns true even when the model's type
            // leads to no dialog, such as "I".
            ErrorHandler.showRetrofitError(ErrorHandler.API_TYPE_OLCI, ctx, model);
            return true;
        }

        return false;
    }
}
