/*
 * Shows a data-bound alert dialog and, separately, a full-screen popup window. CustomDialog holds
 * the text state: title, content, the two button labels and an observable masking flag. Its layout
 * binding gets the dialog object as its handler, so layout expressions can read these fields and
 * the is*Empty checks. The inner DialogBuilder writes those outer fields and wires the button
 * clicks, so newBuilder() or init() must run before any builder call. PopupDialog stands alone: it
 * enters fullscreen when constructed and leaves it when closed by its close icon, either button,
 * or a back-key dismissal if focusable.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import com.ixtafen.cxmobile.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.DialogButtonListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding;
import com.ixtafen.cxmobile.databinding.PopupDialogBinding;

public class CustomDialog {

    /**
     * Each newBuilder() call replaces mDialog and mBinding, and builder methods always act on
     * whichever pair is current.
     */
    private Context mContext;
    private DialogBuilder mBuilder;
    private Dialog mDialog;
    private ErrorDialogBinding mBinding;
    /**
     * Kept as an ObservableField so a change made after the dialog is shown still reaches the
     * bound views.
     */
    public ObservableField<Boolean> isMaskingContentStr = new ObservableField<>(false);
    public String contentStr;
    public String titleStr;
    public String negativeStr;
    public String positiveStr;
    /**
     * Read only when setContent renders, so it must be set before setContent to affect that text.
     */
    private HtmlHyperlinkHandler.HtmlMessageListener contentHyperlinkCallback = null;
    /**
     * Read when the positive button is clicked, not when it is wired, so it may be set at any
     * point before the click.
     */
    private OnButtonClickListener mOnButtonClickListener;

    /** Hears the positive button with the dialog's title, content and button text. */
    public interface OnButtonClickListener {
        void onButtonClick(String title, String content, String ctaTitle);
    }

    public CustomDialog(Context context) {
        mContext = context;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a cleared label and an unset one
     * behave alike here and in the next checks.
     */
    public boolean isNegativeEmpty() {
        return TextUtils.isEmpty(negativeStr);
    }

    public boolean isPositiveEmpty() {
        return TextUtils.isEmpty(positiveStr);
    }

    public boolean isTitleEmpty() {
        return TextUtils.isEmpty(titleStr);
    }

    /**
     * Example: after setSingleButton(true) the negative label is null, so this returns false even
     * when a positive label is set.
     */
    public boolean hasBothButtons() {
        return (!TextUtils.isEmpty(positiveStr) && !TextUtils.isEmpty(negativeStr));
    }


    /**
     * A non-static inner class, so each setter writes the enclosing CustomDialog's fields directly
     * and returns this for chaining.
     */
    public class DialogBuilder {

        /**
         * Builds the AlertDialog and inflates the binding. Every setter that touches mBinding or
         * mDialog depends on this having run first.
         */
        private void createDialog() {
            AlertDialog dialog = new AlertDialog.Builder(mContext).create();
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_dialog, null, false);
            dialog.setView(mBinding.getRoot());
            // Installs click handlers that only dismiss the dialog, so both buttons work even when
            // no callback is ever set.
            setErrorCallback((ViewActionListener) null);
            mBinding.setHandler(CustomDialog.this);
            mDialog = dialog;
        }

        public DialogBuilder setNegativeStr(String negativeStr) {
            CustomDialog.this.negativeStr = negativeStr;
            return this;
        }

        public DialogBuilder setPositiveStr(String positiveStr) {
            CustomDialog.this.positiveStr = positiveStr;
            return this;
        }

        /** A single button: the positive one alone. */
        public DialogBuilder setSingleButton(boolean singleButton) {
            // False leaves the negative label alone. A setNegativeStr call made after
            // setSingleButton(true) brings the second button back.
            if (singleButton) CustomDialog.this.negativeStr = null;
            return this;
        }

        /**
         * True stops outside taps from cancelling the dialog and swallows back-key events, so only
         * a button closes it. False changes nothing, which leaves the AlertDialog's defaults in
         * place.
         */
        public DialogBuilder setCancelable(boolean cancelable) {

            if (cancelable) {
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        // Back events with a repeat count of 0 are consumed here, so the dialog
                        // never sees them as a cancel request.
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {

                            return true;
                        }
                        // Other keys, and repeated back events, go on to the dialog's default
                        // handling.
                        return false;
                    }
                });
            }

            return this;
        }

        public boolean isShowing() {
            return mDialog.isShowing();
        }

        public void show() {
            mDialog.show();
        }

        /**
         * Each call replaces the listeners on both buttons, so the last call wins. Every alias
         * below that takes a ViewActionListener ends here. The negative button dismisses and then
         * calls onViewAttached. The positive button dismisses, then calls the
         * OnButtonClickListener, then onViewDetached. A null callback leaves only the dismiss.
         */
        public DialogBuilder setErrorCallback(ViewActionListener customErrorDialogCallback) {
            mBinding.btNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (customErrorDialogCallback != null)
                        customErrorDialogCallback.onViewAttached(v);
                }
            });
            mBinding.btPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (mOnButtonClickListener != null)
                        mOnButtonClickListener.onButtonClick(titleStr, contentStr, positiveStr);
                    if (customErrorDialogCallback != null)
                        customErrorDialogCallback.onViewDetached(v);
                }
            });
            return this;
        }

        public DialogBuilder setContentHyperlinkCallback(HtmlHyperlinkHandler.HtmlMessageListener callback) {
            CustomDialog.this.contentHyperlinkCallback = callback;
            return this;
        }

        /**
         * Renders at once into the description view with the hyperlink callback held at this
         * moment. Changing the callback later does not re-render text that is already set.
         */
        public DialogBuilder setContent(String content) {
            contentStr = content;
            new HtmlHyperlinkHandler(mBinding.tvCustomErrorDialogDesc, contentStr, contentHyperlinkCallback)
                    .setHighlightTextTypeface(mContext.getString(com.jallenex.mobile.ifepub.presentation.R.string.font_regular))
                    .render();
            return this;
        }

        /**
         * This method and the other one-line setters below only forward to a core setter and add
         * no behaviour of their own.
         */
        public DialogBuilder setMessage(String message) {
            return setContent(message);
        }

        public DialogBuilder setButtonText(String text) {
            return setPositiveStr(text);
        }

        public DialogBuilder setPositiveText(String text) {
            return setPositiveStr(text);
        }

        public DialogBuilder setPositiveButton(String text) {
            return setPositiveStr(text);
        }

        public DialogBuilder setPositiveButtonText(String text) {
            return setPositiveStr(text);
        }

        public DialogBuilder setNegativeText(String text) {
            return setNegativeStr(text);
        }

        public DialogBuilder setNegativeButton(String text) {
            return setNegativeStr(text);
        }

        public DialogBuilder setActionListener(ViewActionListener listener) {
            return setErrorCallback(listener);
        }

        public DialogBuilder setListener(ViewActionListener listener) {
            return setErrorCallback(listener);
        }

        public DialogBuilder setOnClickListener(ViewActionListener listener) {
            return setErrorCallback(listener);
        }

        public DialogBuilder setOnActionListener(ViewActionListener listener) {
            return setErrorCallback(listener);
        }

        public DialogBuilder setButtonListener(ViewActionListener listener) {
            return setErrorCallback(listener);
        }

        public DialogBuilder setPositiveTitle(String text) {
            return setPositiveStr(text);
        }

        public Dialog getDialog() {
            return mDialog;
        }

        public DialogBuilder setNegativeButtonText(String text) {
            return setNegativeStr(text);
        }

        /** A modal dialog is the one setCancelable(true) makes: no cancel by outside touch or back. */
        public DialogBuilder setModal(boolean modal) {
            return setCancelable(modal);
        }

        public DialogBuilder setTitle(String title) {
            titleStr = title;
            return this;
        }

        public DialogBuilder setViewActionListener(ViewActionListener listener) {
            return setErrorCallback(listener);
        }

        /** The positive button reports to both: this listener and the view action listener. */
        public DialogBuilder setOnButtonClickListener(OnButtonClickListener listener) {
            mOnButtonClickListener = listener;
            return this;
        }

        /** Positive calls onPositiveClick and negative onNegativeClick, each after the dismiss. */
        public DialogBuilder setListener(DialogButtonListener listener) {
            return setErrorCallback(new ViewActionListener() {
                @Override
                public void onViewDetached(View view) {
                    listener.onPositiveClick(view);
                }

                @Override
                public void onViewAttached(View view) {
                    listener.onNegativeClick(view);
                }
            });
        }

        /** The content always renders as HTML (see setContent), so there is nothing to switch. */
        public DialogBuilder setHtmlEnabled(boolean htmlEnabled) {
            return this;
        }

        /**
         * Stores the value in the observable field, which pushes it to any view bound to it.
         */
        public DialogBuilder setMaskingContent(Boolean isMasking) {
            isMaskingContentStr.set(isMasking);
            return this;
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }

    /**
     * Null until newBuilder() or init() has run.
     */
    public DialogBuilder getBuilder() {
        return mBuilder;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public boolean isContentEmpty() {
        return TextUtils.isEmpty(contentStr);
    }


    /**
     * Creates a fresh dialog and binding on every call. A builder obtained earlier still writes to
     * the same outer fields, so only the newest builder's dialog is shown.
     */
    public DialogBuilder newBuilder() {
        mBuilder = new DialogBuilder();
        mBuilder.createDialog();
        return mBuilder;
    }

    /** The builder of this dialog, created on first use. */
    public DialogBuilder init() {
        return mBuilder != null ? mBuilder : newBuilder();
    }

    /** Shows this dialog, created on first use, and returns it; init() then fills it. */
    public Dialog show() {
        init().show();
        return mDialog;
    }


    /**
     * Static, so it shares no state with the enclosing CustomDialog. It can be used without
     * creating one.
     */
    public static class PopupDialog {

        private HtmlHyperlinkHandler.HtmlMessageListener contentHyperlinkCallback = null;
        /**
         * Used only by setContent, so it must be set before that call.
         */
        private String mHeader;
        //Navigation Control
        private View viewRoot;
        private Activity activity;
        private Animation inAnimation;
        private Animation outAnimation;

        //PopupWindow
        private PopupDialogBinding mPopUpBinding;
        private PopupWindow mPopupWindow;
        /**
         * Start as the vertical button pair. show() swaps them for the horizontal pair when
         * isHorizontalBtn is set.
         */
        private CXCtaButton positiveBtn;
        private CXCtaButton negativeBtn;

        private boolean isHorizontalBtn = false;

        /**
         * Empty by default, so each button stays hidden until its text is set.
         */
        private String positiveStr = "";
        private String negativeStr = "";

        private ButtonClickListener mOnClickListener;
        private boolean showPositiveButton = true;
        private boolean showNegativeButton = true;

        public PopupDialog setHorizontalBtn(boolean horizontalBtn) {
            isHorizontalBtn = horizontalBtn;
            return this;
        }


        public interface ButtonClickListener {
            void onPositiveClick();

            void onNegativeClick();
        }

        public PopupDialog setOnClickListener(ButtonClickListener listener) {
            mOnClickListener = listener;
            return this;
        }


        /**
         * The context inflates the layout and loads the slide animations, viewRoot anchors
         * showAtLocation, and activity is the target of the fullscreen enter and exit calls.
         * Fullscreen starts here, before show(), so every way of closing the popup has to undo it.
         */
        public PopupDialog(Context context, View viewRoot, Activity activity) {
            this.viewRoot = viewRoot;
            this.activity = activity;
            StatusBarUtils.enterFullscreen(activity);
            inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_up);
            outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_down);
            // MATCH_PARENT in both directions makes the popup cover the whole window it is shown
            // in.
            mPopupWindow = new PopupWindow(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mPopUpBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_generic_pop_up_window, null, false);
            mPopupWindow.setContentView(mPopUpBinding.rlPopupRoot);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));

            // Gives the layout's binding this PopupDialog as its builder variable.
            mPopUpBinding.setBuilder(this);

            positiveBtn = mPopUpBinding.ctvPositiveBtn;
            negativeBtn = mPopUpBinding.ctvNegativeBtn;

            // The close icon runs the out animation, dismisses, and restores the status bar, and
            // it notifies no listener.
            mPopUpBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startOutAnimation();
                    mPopupWindow.dismiss();
                    StatusBarUtils.exitFullscreen(activity);
                }
            });
        }

        public PopupDialog setTitle(String title) {
            return setPopupTitle(title);
        }

        public PopupDialog setPositiveButtonText(String text) {
            return setPositiveText(text);
        }

        public PopupDialog setNegativeButtonText(String text) {
            return setNegativeText(text);
        }

        public PopupDialog setButtonClickListener(ButtonClickListener listener) {
            return setOnClickListener(listener);
        }

        /** A button shows when this is true and its text is set. */
        public PopupDialog setShowPositiveButton(boolean show) {
            showPositiveButton = show;
            return this;
        }

        public PopupDialog setShowNegativeButton(boolean show) {
            showNegativeButton = show;
            return this;
        }

        /** A cancelable popup takes the focus, so the back key dismisses it. */
        public PopupDialog setCancelable(boolean cancelable) {
            return setFocusable(cancelable);
        }

        public PopupDialog setPopupTitle(String title) {
            mPopUpBinding.ctvPopUpTitle.setText(title);
            return this;
        }

        public PopupDialog setHeader(String header) {
            this.mHeader = header;
            return this;
        }

        public PopupDialog setPositiveText(String text) {
            this.positiveStr = text;
            return this;
        }

        /**
         * False does not remove a dismiss listener that an earlier true call installed.
         */
        public PopupDialog setFocusable(boolean focuable) {
            mPopupWindow.setFocusable(focuable);
            // A focused popup can be dismissed by the back key, which runs none of the button
            // handlers, so fullscreen is left on any dismissal.
            if (focuable) {
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        StatusBarUtils.exitFullscreen(activity);
                    }
                });
            }
            return this;
        }

        public PopupDialog setNegativeText(String text) {
            this.negativeStr = text;
            return this;
        }

        /**
         * With a header, it sits above the content with a blank line between: header "A" and
         * content "B" give "A\n\nB". A null content with a header becomes the text "null" through
         * string concatenation. The plain text is set first and then re-rendered through
         * HtmlHyperlinkHandler.
         */
        public PopupDialog setContent(String content) {

            if (!TextUtils.isEmpty(mHeader)) {
                String contentString = mHeader + "\n\n" + content;
                mPopUpBinding.ctvContent.setText(contentString);
                content = contentString;
            } else {
                mPopUpBinding.ctvContent.setText(content);
            }

            new HtmlHyperlinkHandler(mPopUpBinding.ctvContent, content, contentHyperlinkCallback)
                    .render();
            return this;
        }

        private void startOutAnimation() {
            mPopUpBinding.rlPopupRoot.startAnimation(outAnimation);
        }

        private void startInAnimation() {
            mPopUpBinding.rlPopupRoot.startAnimation(inAnimation);
        }

        /**
         * GONE, unlike INVISIBLE, also removes the icon from the layout.
         */
        public PopupDialog setCloseVisible(boolean visible) {
            if (visible) {
                mPopUpBinding.ivClose.setVisibility(View.VISIBLE);
            } else {
                mPopUpBinding.ivClose.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * The button layout, visibility and click handlers are all fixed here, so
         * setHorizontalBtn, the texts and the show flags must be set before this call. Only the
         * chosen pair gets handlers.
         */
        public PopupWindow show() {


            if (isHorizontalBtn) {
                positiveBtn = mPopUpBinding.ctvHorizonPositiveBtn;
                negativeBtn = mPopUpBinding.ctvHorizonNegativeBtn;
                mPopUpBinding.llBtnGroup.setVisibility(View.GONE);
                mPopUpBinding.llHorizonBtnGroup.setVisibility(View.VISIBLE);
            } else {
                mPopUpBinding.llBtnGroup.setVisibility(View.VISIBLE);
                mPopUpBinding.llHorizonBtnGroup.setVisibility(View.GONE);
            }

            // A button is hidden when its text is empty or its show flag is false. Example: text
            // "OK" with setShowPositiveButton(false) stays hidden.
            if (TextUtils.isEmpty(positiveStr) || !showPositiveButton) {
                positiveBtn.setVisibility(View.GONE);
            } else {
                CXCtaButton.setText(positiveBtn, positiveStr);
                positiveBtn.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(negativeStr) || !showNegativeButton) {
                negativeBtn.setVisibility(View.GONE);
            } else {
                CXCtaButton.setText(negativeBtn, negativeStr);
                negativeBtn.setVisibility(View.VISIBLE);
            }


            // Each button animates out, dismisses, and exits fullscreen before the listener runs,
            // so the listener runs with the popup already closed.
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startOutAnimation();
                    mPopupWindow.dismiss();
                    StatusBarUtils.exitFullscreen(activity);
                    if (mOnClickListener != null) {
                        mOnClickListener.onPositiveClick();
                    }
                }
            });
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startOutAnimation();
                    mPopupWindow.dismiss();
                    StatusBarUtils.exitFullscreen(activity);
                    if (mOnClickListener != null) {
                        mOnClickListener.onNegativeClick();
                    }
                }
            });
            // Placed at offset 0,0 from the top-left of viewRoot's window, and the slide-in
            // animation starts after it is shown.
            mPopupWindow.showAtLocation(viewRoot, Gravity.TOP | Gravity.LEFT, 0, 0);

            startInAnimation();
            return mPopupWindow;
        }

    }

}
