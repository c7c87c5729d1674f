package app.chat

import android.net.Uri
import app.camera.CropImageFragment
import com.alroren.plantidentifier.R

class SendMessageFragment : CropImageFragment() {
    var imageUri: Uri? = null

    override fun initView() {
        super.initView()
        imageUri?.let { binding.cropImageView.setImageUriAsync(it) }
        // Reuses the crop screen, relabelling its done button as send.
        binding.tvContinue.text = getString(R.string.send)
        binding.tvContinue.setOnClickListener { binding.cropImageView.croppedImageAsync() }
    }

    companion object {
        /** The crop screen for a photo picked in the chat; callback runs once the photo is cropped. */
        fun newInstance(uri: Uri, callback: () -> Unit) = SendMessageFragment().apply {
            imageUri = uri
            this.callback = callback
        }
    }
}
