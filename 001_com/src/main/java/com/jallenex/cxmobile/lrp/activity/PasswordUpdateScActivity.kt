/*
 * A screen whose back press and the view model's action click both only finish the activity.
 */
package com.jallenex.cxmobile.lrp.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jallenex.cxmobile.lrp.viewmodel.PasswordUpdateViewModel

internal class PasswordUpdateScActivity : LRPBaseContentActivity<PasswordUpdateViewModel>() {
  override val viewModel: PasswordUpdateViewModel by viewModels()

  override fun onBackPressed() {
    closeScreen()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.setOnActionClickListener(::onBackClick)
  }

  private fun onBackClick(view: View) {
    closeScreen()
  }

  private fun closeScreen() {
    finish()
  }
}
