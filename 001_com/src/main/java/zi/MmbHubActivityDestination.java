/* Opens the manage-booking hub: by segment and passenger, or (with an opening marker) by booking key. */
package zi;

import android.content.Context;

public interface MmbHubActivityDestination {
    void open(Context context, String first, String second);
}
