/*
 * Shows a membership card for the AccountDetailModel passed in the intent and ramps the screen
 * brightness up while the card is visible. onResume resets beginBrightness to 0.5 and starts a
 * Timer. The timer posts a step to the UI thread every 70 ms (700 / 10), and each step raises
 * brightness by 0.09 (0.9 / 10) until it reaches 0.9. onStop and onDestroy cancel the timer and
 * set the brightness back to 0.5.
 */
package com.jallenex.cxmobile.profile.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.profile.ui.R
import com.jallenex.cxmobile.profile.ui.common.Utils2
import com.jallenex.cxmobile.profile.ui.binding.MemberCardBinding
import com.jallenex.cxmobile.profile.ui.viewModel.MembershipCardViewModel
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class MembershipCardActivity : AppCompatActivity() {

    private lateinit var mBinding: MemberCardBinding
    private lateinit var mViewModel: MembershipCardViewModel

    var beginBrightness = 0f
    var timer : Timer? = null
    var task: TimerTask? = null

    companion object {
        const val initializerBrightness = 0.5f
        const val endBrightness = 0.9f
        const val brightnessChangeSteps = 10
        const val brightnessChangeDuration = 700 //millisecond
    }

    /**
     * The cast throws if the "accountDetailModel" extra is missing or has another type.
     */
    private val dataFromIntent: AccountDetailModel
        get() = this.intent.getSerializableExtra("accountDetailModel") as AccountDetailModel


    fun closeCard(view: View) {
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_membership_card)
        mBinding.lifecycleOwner = this
        super.onCreate(savedInstanceState)

        mViewModel = ViewModelProviders.of(this).get(MembershipCardViewModel::class.java)
        mViewModel.model = dataFromIntent
        mBinding.setViewModel(mViewModel)
        mViewModel.updateMemberAccountDetails()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        Utils2.setBrightness(initializerBrightness, this)
    }

    override fun onResume() {
        super.onResume()
        beginBrightness = initializerBrightness
        turnUpScreenBrightness(this)
    }

    override fun onStop() {
        super.onStop()
        Utils2.setBrightness(initializerBrightness, this)
        timer?.cancel()
    }

    private fun turnUpScreenBrightness(activity: Activity) {
        // Cancels any running timer so that repeated onResume calls never leave two ramps running.
        // A cancelled Timer cannot be scheduled again, so a new one is created each time.
        timer?.cancel()
        timer = Timer()
        task = BrightnessTimerTask(activity)
        timer?.schedule(
            task,
            0,
            (brightnessChangeDuration / brightnessChangeSteps).toLong()
        )
    }


    inner class BrightnessTimerTask(private val activity: Activity) : TimerTask() {
        override fun run() {
            val brightnessPlus = endBrightness / brightnessChangeSteps
            // TimerTask runs on the timer's own thread, so the brightness change is posted to the
            // UI thread.
            runOnUiThread(BrightnessStepRunnable(brightnessPlus))
        }

        inner class BrightnessStepRunnable(private val brightnessPlus: Float) : Runnable {

            override fun run() {
                try {
                    // Starting from 0.5, the steps apply 0.5, 0.59, 0.68, 0.77 and 0.86. The next
                    // value, 0.95, fails this check and stops the timer, so the last brightness
                    // applied is about 0.86.
                    if (beginBrightness < endBrightness) {
                        Utils2.setBrightness(beginBrightness, activity)
                        beginBrightness += brightnessPlus

                    } else {
                        timer?.cancel()
                        timer?.purge()
                        // Nulling the timer makes the later timer?.cancel() calls in onStop and
                        // onDestroy do nothing.
                        timer = null
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

}
