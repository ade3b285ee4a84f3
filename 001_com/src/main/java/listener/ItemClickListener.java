/* Receives a card's clicks: on the card itself, and on its retry button (a call-to-action button, which reports its click as a long click). */
package listener;

import android.view.View;

import com.jallenex.mobile.base.RecyclerItemListener;

public interface ItemClickListener extends RecyclerItemListener {
    void onItemClick(View view, int position);

    void onRetryClick(View view, int position);

    @Override
    default void onItemLongClick(View view, int position) {
        onRetryClick(view, position);
    }
}
