/* The remark bar at a page's foot: hidden while the page has no remark to show (nothing in the build gives one). */
package remarks;

import android.app.Activity;
import android.view.View;

public class RemarkBarHandler {
    private final View bar;

    public RemarkBarHandler(Activity activity, View bar) {
        this.bar = bar;
    }

    public void init() {
        bar.setVisibility(View.GONE);
    }
}
