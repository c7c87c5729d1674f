package app.chat

import app.camera.CropImageFragment
import com.alroren.plantidentifier.R

class SendMessageFragment : CropImageFragment() {

    override fun initView() {
        super.initView()
        // Reuses the crop screen, relabelling its done button as send.
        binding.btnDone.text = getString(R.string.send)
        binding.btnDone.setOnClickListener(com.applovin.mediation.nativeAds.a(this, 7))
    }
}
