/*
 * Shows the photo whose path IdentifyViewModel keeps as its search text in a crop view, and swaps
 * that path for the cropped file's path once cropping finishes. initView wires the listeners and
 * starts the async load, and CropCompleteListener hides the loading overlay when the load ends.
 * After 500 ms, prepareOutputFile points the crop output at a new timestamped file in the cache
 * directory. Clicking ivVip starts the crop, and the owner-set callback runs after the result is
 * handled.
 */
package app.camera

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import app.identify.IdentifyViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.canhub.cropper.CropImageView
import databinding.FragmentCropImageBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import viewmodel.SharedViewModel

open class CropImageFragment : BaseFragment<FragmentCropImageBinding>(CropImageBindingInflater.FACTORY) {
    private val viewModel: SharedViewModel by activityViewModels()
    private val identifyViewModel: IdentifyViewModel by activityViewModels()
    private val fileDir by lazy { requireContext().cacheDir }
    var outputFile: File? = null
    /**
     * Set by the owner and invoked after each crop result, even when no file path came back and
     * the search text was left unchanged.
     */
    var callback: (() -> Unit)? = null

    companion object

    final override fun onBackPressed() {
        // Records the back press in the activity-scoped shared view model before the base handling
        // runs.
        viewModel.setBackPressed(true)
        super.onBackPressed()
    }

    fun prepareOutputFile() {
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.ENGLISH)
        val formatTime = sdf.format(System.currentTimeMillis())
        val outFileName = "${formatTime}_Crop.jpg"
        outputFile = File(fileDir, outFileName)
        binding.cropImageView.customOutputUri = Uri.fromFile(outputFile)
    }

    override fun initView() {
        Log.d("www", "initView ")
        binding.cropImageView.setOnSetImageUriCompleteListener(CropCompleteListener(this))
        // The photo to crop is the one the camera stored; the cropped file replaces it, then
        // callback carries on.
        binding.cropImageView.setImageUriAsync(Uri.fromFile(File(identifyViewModel.getSearchText())))
        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            result.getUriFilePath(requireContext())?.let { identifyViewModel.setSearchText(it) }
            callback?.invoke()
        }
        handler.postDelayed({
            prepareOutputFile()
        }, 500)

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.ivVip.setOnClickListener {
            binding.cropImageView.croppedImageAsync()
        }
    }

    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()

        val isVip = MyApplication.isFirstOpen
        // Hiding ivVip while an ad shows also removes the only control shown here that starts a
        // crop.
        if (MyApplication.isAdShowing.get()) {
            binding.ivVip.visibility = View.GONE
        }
    }

}
