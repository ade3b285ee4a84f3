package com.jallenex.mobile.viewModel;

/**
 * The e-ticket number dialog: its texts and the error bar shown under the number. The texts are
 * public fields the dialog's layout reads; no caller sets them.
 */
public class ETicketViewModel {

    public String title;
    public String content;
    public String eTicketNum;
    public String confirm;
    public String cancel;

    private final ErrorBarViewModel errorBarViewModel;

    public ETicketViewModel(ErrorBarViewModel errorBarViewModel) {
        this.errorBarViewModel = errorBarViewModel;
    }

    public ErrorBarViewModel getErrorModel() {
        return errorBarViewModel;
    }

    public ErrorBarViewModel getErrorBarModel() {
        return errorBarViewModel;
    }

    public ErrorBarViewModel getErrorBarViewModel() {
        return errorBarViewModel;
    }
}
