package com.jallenex.mobile.moreOffers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.orhanobut.logger.Logger;

/**
 * One page per city. Page fragments are kept and refresh themselves through updateOffers, rather
 * than being replaced.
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

        // The default result keeps the existing fragment, which updates itself in place above.
        return super.getItemPosition(object);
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
