/* Receives a card's clicks: on the card itself, and on its retry button. */
package listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);

    void onRetryClick(View view, int position);
}
