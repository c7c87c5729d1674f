/*
 * Shows the settings screen, using SettingBindingInflater to build its binding. initView gives
 * each row or button an ActionMotionTouchListener carrying its own action number, and once the
 * premium flag is set, the purchase block and VIP icon are hidden.
 */
package app.chat

import android.view.View
import app.dialog.DispatchRunnable
import app.ui.binding.FragmentSettingBinding
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment

class SettingFragment : BaseFragment<FragmentSettingBinding>(SettingBindingInflater) {

    override fun hasNativeMedia(): Boolean {
        return true
    }

    /**
     * Each number from 0 to 12 is given to exactly one view, so reusing a number here makes two
     * views share one action.
     */
    override fun initView() {
        binding.llMushroom.setOnClickListener(
            ActionMotionTouchListener(
                this,
                0
            )
        )
        binding.llBtnBird.setOnClickListener(
            ActionMotionTouchListener(
                this,
                4
            )
        )
        binding.llBtnRock.setOnClickListener(
            ActionMotionTouchListener(
                this,
                5
            )
        )
        binding.llBtnWeeds.setOnClickListener(
            ActionMotionTouchListener(
                this,
                6
            )
        )

        binding.llInsec.setOnClickListener(
            ActionMotionTouchListener(
                this,
                7
            )
        )
        binding.ivVip.setOnClickListener(
            ActionMotionTouchListener(
                this,
                8
            )
        )
        binding.llBtnAppInfo.setOnClickListener(
            ActionMotionTouchListener(
                this,
                9
            )
        )
        binding.llBtnFeedBack.setOnClickListener(
            ActionMotionTouchListener(
                this,
                10
            )
        )
        binding.llBtnPrivacy.setOnClickListener(
            ActionMotionTouchListener(
                this,
                11
            )
        )
        binding.llBtnShare.setOnClickListener(
            ActionMotionTouchListener(
                this,
                12
            )
        )
        binding.llRate.setOnClickListener(
            ActionMotionTouchListener(
                this,
                1
            )
        )

        binding.llLang.setOnClickListener(
            ActionMotionTouchListener(
                this,
                2
            )
        )

        binding.tvUpgrade.setOnClickListener(
            ActionMotionTouchListener(
                this,
                3
            )
        )

        // The runnable is posted 500 ms later on the fragment's handler, so it runs after initView
        // has returned and the listeners above are already attached.
        handler.postDelayed(DispatchRunnable(this, 7), 500)
    }

    /**
     * super runs first, so any base-class premium handling happens before the views are hidden.
     * When the flag is false, visibility is left unchanged, so views hidden earlier stay hidden.
     */
    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isPremium.get()) {
            binding.llIap.visibility = View.GONE
            binding.ivVip.visibility = View.GONE
        }
    }

    /**
     * The override has an empty body, so a back press routed to this fragment does nothing here.
     */
    override fun onBackPressed() {
    }

}
