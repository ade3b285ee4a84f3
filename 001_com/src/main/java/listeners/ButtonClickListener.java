/*
 * Taps on a page's call-to-action buttons (CtaButtonViewModel): the main button and the "more" button,
 * each with the tapped view and its id.
 */
package listeners;

import android.view.View;

public interface ButtonClickListener {
    void onMoreButtonClick(View view, int id);

    void onButtonClick(View view, int id);
}
