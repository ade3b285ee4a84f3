/*
 * Inflates one claim-tag view per bag when the pager asks for it, fills in the tag number, weight
 * and sequence, and keeps each live view in pages until the pager destroys it. isAlbumSaved draws
 * those views to bitmaps and writes them through MediaStore as PNGs, so only the pages the pager
 * currently holds are saved.
 */
package com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obvonia.ssbd.R;
import com.obvonia.ssbd.common.model.ConfirmedBag;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** One page per confirmed bag showing its claim tag; the pages can be saved to the photo album. */
public class ClaimTagPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<ConfirmedBag> bags;
    /**
     * Holds only the views currently instantiated; pages the pager has dropped are absent.
     */
    private final List<View> pages = new ArrayList<>();

    public ClaimTagPagerAdapter(Context context, List<ConfirmedBag> bags) {
        this.context = context;
        this.bags = bags;
    }

    @Override
    public int getCount() {
        return bags.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ConfirmedBag bag = bags.get(position);
        // Weight is shown with one decimal in the default locale, so 18.26 shows as 18.3, or as
        // 18,3 where the comma is the decimal separator.
        View page = LayoutInflater.from(context).inflate(R.layout.item_claim_tag, container, false);
        ((TextView) page.findViewById(R.id.txtTagNumber)).setText(bag.getTagNumber());
        ((TextView) page.findViewById(R.id.txtTagWeight)).setText(String.format("%.1f", bag.getWeight())
                + context.getString(R.string.lbl_cm_kg));
        ((TextView) page.findViewById(R.id.txtTagSequence)).setText(String.valueOf(bag.getSequence()));
        container.addView(page);
        pages.add(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Removal is by reference to the same instance that instantiateItem returned.
        pages.remove(object);
    }

    /** Saves each claim tag page shown as a PNG in the photo album; false when one could not be saved. */
    public boolean isAlbumSaved() {
        if (pages.isEmpty()) return false;
        for (View page : pages) {
            // A page that has not been laid out has zero size, which createBitmap rejects.
            // Returning false here leaves any earlier pages already saved.
            if (page.getWidth() == 0 || page.getHeight() == 0) return false;
            // At 4 bytes per pixel, a 1080 by 1920 page takes 8,294,400 bytes.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            page.draw(new Canvas(bitmap));
            ContentValues values = new ContentValues();
            // Tag number ABC123 gives claim_tag_ABC123.png.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "claim_tag_" + ((TextView) page.findViewById(R.id.txtTagNumber)).getText() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return false;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}
