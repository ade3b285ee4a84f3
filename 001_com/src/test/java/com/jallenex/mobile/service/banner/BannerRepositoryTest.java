/*
 * Starts the AppBackend server for each test and closes it afterwards. The first test calls
 * BannerRepository.fetchBanners with a callback that writes the body or the error into fields,
 * then polls until either one is set. The second test feeds HomeNewsViewModel a success response
 * directly, with no network call.
 */
package com.jallenex.mobile.service.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback;
import com.jallenex.mobile.dataModel.common.BFFPromotionBannerItemModel;
import com.jallenex.mobile.dataModel.common.BFFPromotionBannerModel;
import com.jallenex.mobile.home.viewModel.HomeNewsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;
import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** The home screen's promotion banners, fetched by BannerRepository from the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BannerRepositoryTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private BackendServer backend;
  /**
   * Written by the callback on success or error; the await below polls them.
   */
  private BFFPromotionBannerModel banners;
  private APIServiceFailedModel failure;

  @Before
  public void setUp() throws Exception {
    backend = AppBackend.start(context);
  }

  @After
  public void tearDown() {
    backend.close();
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void fetchesTheBannersOfTheLocalesMarketInTheScreensDensity() throws Exception {
    BannerRepository.fetchBanners(context, "en_HK", new CoreRetrofitApiCallback.OnActionHandleListener<BFFPromotionBannerModel>() {
      @Override public void onSuccess(Response<BFFPromotionBannerModel> response) { banners = response.body(); }
      @Override public void onError(APIServiceFailedModel error) { failure = error; }
      @Override public void onBeforeHandling() {}
    });
    AppBackend.await(() -> banners != null || failure != null);

    // Checked first so that a failed call is reported as the error rather than as a null pointer
    // on banners.
    assertNull(failure);
    // of the two home banners only the one that runs in Hong Kong; the booking banner runs everywhere
    assertEquals(1, banners.getHomeBanner().size());
    BFFPromotionBannerItemModel home = banners.getHomeBanner().get(0);
    assertEquals("Fly to Tokyo", home.getDescription());
    assertEquals("/promotion/xhdpi/tokyo.png", home.getImage());
    assertEquals(1, banners.getBookingBanner().size());
    // The payment hub list comes back empty rather than null.
    assertEquals(0, banners.getPaymentHubBanner().size());
  }

  /** An answer without its home banner list ends the home's news loading as empty, and the refresh hears it is done. */
  @Test
  public void anAnswerWithoutItsHomeBannersEndsTheNewsLoading() {
    HomeNewsViewModel news = new HomeNewsViewModel((Application) context);
    List<Integer> heard = new ArrayList<>();
    news.setNewsStatusListener(status -> heard.add(status));
    // Starting from loading lets the test see the status move to empty.
    news.getNewsStatus().setValue(HomeNewsViewModel.Status.STATUS_LOADING);
    BFFPromotionBannerModel answer = new BFFPromotionBannerModel();
    answer.setHomeBanner(null);

    // Response.success wraps the body in a successful HTTP response, the form onSuccess receives
    // above.
    news.setBannerToAdapter(Response.success(answer));

    assertEquals(HomeNewsViewModel.Status.STATUS_NEWS_EMPTY, news.getNewsStatus().getValue());
    // Exactly one status reaches the listener.
    assertEquals(Collections.singletonList(HomeNewsViewModel.STATUS_NEWS_REFRESH_COMPLETED), heard);
  }
}
