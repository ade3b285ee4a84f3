package com.jallenex.mobile.moreOffers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.orhanobut.logger.Logger;

/**
 * One page per city. Page fragments are kept and refresh themselves through updateOffers, rather
 * than being replaced, unless their city has moved to another page.
 */
public class MoreOffersPagerAdapter extends FragmentStatePagerAdapter {
    private final String TAG = MoreOffersPagerAdapter.class.getSimpleName();

    private OffersUtil allOffers;
    private FragmentManager mFragmentManager;

    public MoreOffersPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
    }

    public void setAllOffers(OffersUtil allOffers) {

        Logger.t(TAG).d(" setContent" );
        this.allOffers = allOffers;
    }

    public void refreshAllOffers(OffersUtil allOffers) {
        this.allOffers = allOffers;
        Logger.t(TAG).d("update allOffers.getOffersListState() : " + this.allOffers.getOffersListState());
    }

    @Override
    public int getCount() {
        Logger.t(TAG).d("getCount");
        // The page count equals the number of cities, so allOffers must be set before the pager
        // asks for it.
        return(allOffers.getCities().size());
    }

    @Override
    public Fragment getItem(int position) {
        MoreOffersFragment2 f = MoreOffersFragment2.newInstance(position);
        // The fragment is bound before the pager creates its view, because onCreateView reads
        // allOffers.
        f.bindCity(position, allOffers);
        Logger.t(TAG).d(allOffers.getLabels().getTaxesSurchargesRemark()  + "surcharge remark");

        return f;
    }

    @Override
    public int getItemPosition(Object object) {
        Logger.t(TAG).d(" getItemPosition");

        mFragmentManager.getFragments();

        // The cast assumes every page is a MoreOffersFragment2. The page is matched by city code,
        // so it stays correct after the city list is reordered.
        String city = ((MoreOffersFragment2)object).getCityCode();

        int newPosition = allOffers.getPositionByCityCode(city);

        Logger.t(TAG).d("getItemPosition position : " + newPosition);
        Logger.t(TAG).d("getItemPosition city : " + city);
        Logger.t(TAG).d("getItemPosition state : " + String.valueOf(allOffers.getOffersListState().get(newPosition)));
        Logger.t(TAG).d("getItemPosition offers : " + String.valueOf(allOffers.getOffersList().get(newPosition)));


        if (object instanceof MoreOffersPagerAdapter.UpdatableFragment) {
            Logger.t(TAG).d(" getItemPosition UpdatableFragment");
            ((MoreOffersPagerAdapter.UpdatableFragment) object).updateOffers(newPosition, allOffers);
        }

        // FragmentStatePagerAdapter keeps each fragment in the slot it was made for (its "position"
        // argument) and cannot move it, so a page whose city has moved is dropped and made again
        // by getItem; any other page is kept, updated in place above.
        int slot = ((MoreOffersFragment2) object).getArguments().getInt("position", 0);
        return newPosition == slot ? super.getItemPosition(object) : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return allOffers.getCities().get(position).getLabel();
    }

    public interface UpdatableFragment {
        void updateOffers(int pageIndex, OffersUtil allOffers);
    }
}
