package com.jallenex.mobile.basePresentation;

import android.content.Intent;
import android.os.Bundle;

/**
 * What a screen does around BaseActivity's lifecycle; ActivityHandlerProvider hands one to each
 * BaseActivity.
 */
public interface ActivityHandlerInterface {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Bundle bundle);

    void onDestroy();

    void onPause();

    void onResume();

    void onSetupHeader();

    void onStart();

    void onStop();
}
