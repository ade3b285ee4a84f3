/*
 * Drives the app's start from the launcher through a local HTTP back end under Robolectric.
 * StartFlow.next returns the intent of the activity that was started next, and StartFlow.open
 * builds an activity from it, so each test walks page by page in the order the app starts them.
 * The back end's data and its outage code are set before the launcher opens. Its request log is
 * read afterwards to check which translations were fetched. The private helpers walk a window's
 * view tree to read its shown texts or find a label to tap.
 */
package com.jallenex.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtafen.cxmobile.databinding.ActivityAcceptTermsOfUseBinding;
import com.ixtafen.cxmobile.databinding.CtaMoreBinding;
import com.ixtafen.cxmobile.databinding.FullScreenTipsBinding3;
import com.ixtafen.cxmobile.databinding.LanguageSelectBinding2;
import com.ixtafen.cxmobile.databinding.SignInBinding;
import com.jallenex.mobile.StartFlow;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;
import com.jallenex.mobile.fragment.WebViewFragment;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.uicomponent.CXWebView;
import com.jallenex.mobile.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** The app's start (a first start and the next one, the launch page's "Join now") from the launcher, the back end being the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2") // a sandbox of its own, whose Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
public class StartFlowTest {
    /**
     * The Robolectric application, shared by the keystore, the back end and the preferences used
     * in each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server is started for every test in setUp and closed in tearDown, so requests() holds
     * only that test's calls.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        // The back end starts after the keystore is installed, so the app's stored data can be
        // encrypted from the first request.
        backend = AppBackend.start(app);
    }

    @After
    public void tearDown() {
        // Teardown runs in the reverse order of setUp: the server is closed first, then the
        // keystore is removed.
        backend.close();
        TestAndroidKeyStore.uninstall();
    }

    @Test
    public void aNewUserReachesTheHomeSeesThisVersionsTipsAndTheNextStartGoesStraightHome() throws Exception {
        // A new user's whole first start, up to the home page.
        StartFlow.open(StartFlow.newUserToHome());
        // The first start asks for the en_HK translations.
        assertTrue(backend.requests().contains("GET /meta-mobile/v1/translations/en_HK"));
        // Once the first start is done, the app no longer counts as a first installation.
        assertFalse(AppPreferences.isFirstInstallation(app));
        // Opening the activity that was started next and taking it with get() gives the tips page
        // itself, whose binding is read below.
        NewFeatureAppTipsActivity tips = StartFlow.<NewFeatureAppTipsActivity>open(StartFlow.next(NewFeatureAppTipsActivity.class)).get();
        FullScreenTipsBinding3 pager = StartFlow.binding(tips);
        assertEquals(2, pager.vpFullScreenTips.getAdapter().getCount()); // the 10.1.0 tip is not this version's
        // Moving to page 1 disables dot 0 and enables dot 1, so the enabled dot marks the current
        // page.
        pager.vpFullScreenTips.setCurrentItem(1);
        assertFalse(pager.llCircleIndicator.getChildAt(0).isEnabled());
        assertTrue(pager.llCircleIndicator.getChildAt(1).isEnabled());

        // A second launch from the launcher, with the first start already done.
        StartFlow.open(StartFlow.launcher());
        // This time the next page after the launcher must be the home.
        StartFlow.next(MainActivity.class);
    }

    @Test
    public void aVersionBelowTheMinimumShowsOnlyTheUpdateButton() throws Exception {
        // The minimum version is raised above the app's own, so the launcher's version check has
        // to force an update.
        backend.data().appRelease.minimumVersion = "10.3.0";

        StartFlow.open(StartFlow.launcher());
        // The dialog appears only after the back end's answer is handled, so the test waits until
        // a dialog exists.
        AppBackend.await(() -> ShadowDialog.getLatestDialog() != null);

        List<String> texts = texts(ShadowDialog.getLatestDialog());
        assertTrue(texts.toString(), texts.contains("A new version of the app is available.") && texts.contains("Update"));
        // With no "Later" button, the update cannot be put off.
        assertFalse(texts.contains("Later"));
    }

    @Test
    public void aFailedMetadataPreparationOffersTheRetry() throws Exception {
        // Marked as not being the first start, so after the retry the launcher goes straight on to
        // the home.
        AppPreferences.setFirstInstallation(app, false);
        // From here every call to the back end is answered with HTTP 503.
        backend.setOutage(503);

        StartFlow.open(StartFlow.launcher());
        // The wait needs the dialog both created and showing before its texts are read.
        StartFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(texts(retry).toString(), texts(retry).contains("Connection timed out") && texts(retry).contains("Retry"));

        // The outage is cleared (0) before Retry is tapped, so the retried preparation succeeds.
        backend.setOutage(0);
        // label finds the shown view that reads "Retry" inside the dialog's window.
        StartFlow.tap(label(retry.getWindow().getDecorView(), "Retry"));
        StartFlow.next(MainActivity.class);
    }

    @Test
    public void theChosenRegionIsKeptOnceTheTermsAreAccepted() throws Exception {
        StartFlow.open(StartFlow.launcher());
        SelectLanguageDialogActivity language = StartFlow.<SelectLanguageDialogActivity>open(StartFlow.next(SelectLanguageDialogActivity.class)).get();
        LanguageSelectBinding2 binding = StartFlow.binding(language);
        // Tapping the language row starts the locale list page, whose intent is taken next.
        StartFlow.tap(binding.rlSelectLanguage);
        // The list page itself is never run, and its answer is delivered to the language page as a
        // result.
        Intent toList = StartFlow.next(LocaleSelectionListActivity.class);
        // its answer built here: a first start's list offers the app's own locales only (no en_GB), and the stand-in serves English texts alone
        shadowOf(language).receiveResult(toList, Activity.RESULT_OK,
                new Intent().putExtra("languageSelectionLabel", "English (United Kingdom)").putExtra("languageSelectionValue", "en_GB"));
        // Idling runs the language page's handling of that result before its label is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("English (United Kingdom)", binding.ctvLanguage.getText().toString());
        // Confirm leads to the terms page, and StartFlow.agree accepts the terms there.
        StartFlow.tap(binding.ctvConfirm);
        StartFlow.agree(StartFlow.<AcceptTermsOfUseActivity>open(StartFlow.next(AcceptTermsOfUseActivity.class)).get());
        // Once the terms are accepted, the chosen en_GB is stored as the app's locale.
        assertEquals("en_GB", AppSettingUtils.getAppLocale(app));
        // The en_GB translations are fetched from the back end.
        assertTrue(backend.requests().contains("GET /meta-mobile/v1/translations/en_GB"));

        SignInActivity launch = StartFlow.<SignInActivity>open(StartFlow.next(SignInActivity.class)).get();
        StartFlow.tap(StartFlow.<SignInBinding>binding(launch).cxbSignUp); // "Join now": the served joining page in a web sheet
        // The web sheet's fragment appears later, so the test polls until the helper below finds
        // its web view.
        StartFlow.await(() -> webView(launch.getSupportFragmentManager().getFragments()) != null);
        assertEquals("https://www.airline.example/en/join",
                shadowOf(webView(launch.getSupportFragmentManager().getFragments()).getWebView()).getLastLoadedUrl());
        StartFlow.tap(label(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close")); // the sheet closed
        // Skipping sign-in leads on to the home.
        StartFlow.tap(StartFlow.<SignInBinding>binding(launch).tvSignInSkip);
        StartFlow.next(MainActivity.class);
    }

    /** The web view of a web sheet among the fragments and their children. */
    private static CXWebView webView(List<Fragment> fragments) {
        // Fragments are searched depth first, each fragment before its children.
        for (Fragment f : fragments) {
            // A WebViewFragment counts only once its view exists, since the web view is looked up
            // inside that view.
            if (f instanceof WebViewFragment && f.getView() != null) return f.getView().findViewById(com.jallenex.mobile.R.id.feedbackWebView);
            // A fragment that is not a web sheet may hold one among its child fragments.
            CXWebView inner = webView(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        // Returning null when nothing is found is what keeps the wait at the call site polling.
        return null;
    }

    @Test
    public void theTermsLinkOfTheAcceptPageOpensTheTermsOfUse() throws Exception {
        StartFlow.open(StartFlow.launcher());
        SelectLanguageDialogActivity language = StartFlow.<SelectLanguageDialogActivity>open(StartFlow.next(SelectLanguageDialogActivity.class)).get();
        StartFlow.tap(StartFlow.<LanguageSelectBinding2>binding(language).ctvConfirm);
        AcceptTermsOfUseActivity accept = StartFlow.<AcceptTermsOfUseActivity>open(StartFlow.next(AcceptTermsOfUseActivity.class)).get();
        TextView details = StartFlow.<ActivityAcceptTermsOfUseBinding>binding(accept).tvAcceptTermsOfUseDetails;
        Spanned link = (Spanned) details.getText(); // clicked: Robolectric's text layout maps every touch on a line to its first character, so a finger's touch finds no link
        // The first clickable span of the details text is clicked directly, with the text view as
        // its widget.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(details);

        TermsOfUseActivity terms = StartFlow.<TermsOfUseActivity>open(StartFlow.next(TermsOfUseActivity.class)).get();
        List<String> shown = new ArrayList<>();
        // The list is cleared and filled again on each poll, and polling goes on until the terms'
        // "Your data" section is shown.
        StartFlow.await(() -> { shown.clear(); collect(terms.getWindow().getDecorView(), shown); return shown.contains("Your data"); });
        // The failure message is the list of texts collected from the terms page.
        assertTrue(shown.toString(), shown.contains("These terms apply to the app.") && shown.contains("Using the app"));
    }

    @Test
    public void theAgreeButtonOfTheAcceptPageWorksOnlyOnceTheTermsBoxIsTicked() throws Exception {
        StartFlow.open(StartFlow.launcher());
        SelectLanguageDialogActivity language = StartFlow.<SelectLanguageDialogActivity>open(StartFlow.next(SelectLanguageDialogActivity.class)).get();
        StartFlow.tap(StartFlow.<LanguageSelectBinding2>binding(language).ctvConfirm);
        AcceptTermsOfUseActivity accept = StartFlow.<AcceptTermsOfUseActivity>open(StartFlow.next(AcceptTermsOfUseActivity.class)).get();
        ActivityAcceptTermsOfUseBinding page = StartFlow.binding(accept);
        // The agree control is a CTA layout, and the view that takes clicks is its inner button.
        View agree = StartFlow.<CtaMoreBinding>binding(page.agreeButton).ctaButton;
        StartFlow.await(() -> true); // the page's bindings applied
        // The agree button does not take clicks until the terms box is ticked.
        assertFalse(agree.isClickable());

        StartFlow.tap(page.cbAcceptTerms);
        // Ticking the box makes the same view clickable, with no other step between.
        assertTrue(agree.isClickable());
    }

    /**
     * Collects the texts of a dialog's window, in tree order.
     */
    private static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty texts are kept, so empty labels do not fill the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Children are visited in index order, which keeps the list in depth-first order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The shown view whose text reads text. */
    private static View label(View view, String text) {
        // isShown also requires every ancestor to be visible, and the text must match exactly.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            // The first match in depth-first order is returned.
            if (found != null) return found;
        }
        // Returns null when no shown view reads the text.
        return null;
    }

    /** With the metadata service failing (503), confirming the language shows the service error, as a cut network does. */
    @Test
    public void aFailingServiceAtTheLanguageConfirmShowsTheError() throws Exception {
        StartFlow.open(StartFlow.launcher());
        SelectLanguageDialogActivity language = StartFlow.<SelectLanguageDialogActivity>open(StartFlow.next(SelectLanguageDialogActivity.class)).get();
        // The outage starts only after the language page is open, so only the confirm's call
        // fails.
        backend.setOutage(503);
        StartFlow.tap(StartFlow.<LanguageSelectBinding2>binding(language).ctvConfirm);

        // Besides a showing dialog, the wait requires the dialog to hold some text before it is
        // checked.
        StartFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !texts(ShadowDialog.getLatestDialog()).isEmpty());
        assertTrue(texts(ShadowDialog.getLatestDialog()).toString(), texts(ShadowDialog.getLatestDialog()).contains("Connection timed out"));
    }
}
