/*
 * Wires the camera screen in initView: the buttons go to CameraClickHandler kinds 0 to 5, and each
 * cameraActive value from the activity-scoped view model goes to BindRunnable kind 1. startCamera
 * sets that value once the provider future resolves. checkPermission stores a callback and a
 * settings flag that the permission launcher's result reads later. A photo arrives through
 * handleImageUri or DispatchRunnable 23, and onImageSaved then stores its path and stacks the crop
 * screen, which adds the identify screen when done.
 */
package app.camera

import android.Manifest
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.identify.IdentifyViewModel
import app.identify.ui.IdentifyFragment
import app.preview.DispatchRunnable
import app.ui.binding.FragmentCameraBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.PermissionDialog
import com.alroren.plantidentification.custom.ZoomRecyclerLayout
import com.soltara.plantidentify.service.PlantViewModel
import java.io.File
import java.util.concurrent.Executor

/**
 * The camera screen: a CameraX preview, the shutter, flash, the photo library and the carousel of
 * functions (identify, diagnose). A saved or picked photo goes on through onImageSaved.
 */
open class CameraFragment : BaseFragment<FragmentCameraBinding>(CameraBindingInflater) {
    val permissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * This view model is shared with every fragment of the same activity that asks for it, so the
     * function type and search text set here outlive this screen.
     */
    val plantViewModel: IdentifyViewModel by activityViewModels()
    val viewModel: IdentifyViewModel get() = plantViewModel
    /**
     * This value, preview and previewSize are built on first read by CameraProvider kinds 0, 1 and
     * 2, each given this fragment.
     */
    val layoutHelper: Lazy<File> = lazy { CameraProvider(this, 0)() as File }
    /**
     * The first read must come while the fragment is attached, because requireContext throws
     * otherwise.
     */
    val snapHelper: Lazy<Executor> = lazy { ContextCompat.getMainExecutor(requireContext()) }
    val preview: Preview by lazy { CameraProvider(this, 1)() as Preview }
    val previewSize: Lazy<ImageCapture> = lazy { CameraProvider(this, 2)() as ImageCapture }
    /**
     * This is the same instance as previewSize.value; reading either one builds it only once.
     */
    val imageCapture: ImageCapture by previewSize
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null
    var callback: (() -> Unit)? = null
    val modes = listOf(PlantViewModel.PlantFunctionType.IDENTIFY, PlantViewModel.PlantFunctionType.DISEASE)
    /**
     * checkPermission sets this just before launching, and the launcher's result reads it. A
     * second request made before the first is answered overwrites the first callback.
     */
    private var permissionCallback: ((Any?) -> Unit)? = null
    private var showSettingsOnDenial = false

    /**
     * A picked photo goes on through DispatchRunnable 23. Closing the picker without a choice
     * (null) posts CameraUpdateTask 1, as a failed capture does.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) handler.post(DispatchRunnable(23, this, uri)) else binding.root.post(CameraUpdateTask(this, 1))
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val callback = permissionCallback
        val fragmentActivity = activity
        // Every requested permission must be granted; one denial among several counts as a denial.
        if (result.values.all { it }) {
            callback?.invoke(true)
        } else if (showSettingsOnDenial && fragmentActivity != null) {
            // The settings dialog's cancel reports the denial; its other button opens app settings.
            PermissionDialog(fragmentActivity) { callback?.invoke(false) }.dialog.value.show()
        } else {
            callback?.invoke(false)
        }
    }

    fun getStateHolder() = plantViewModel

    override fun initView() {
        setupModeList()
        binding.btnHint.setOnClickListener(CameraClickHandler(this, 0))
        binding.btnBack.setOnClickListener(CameraClickHandler(this, 1))
        binding.imageViewClick.setOnClickListener(CameraClickHandler(this, 2))
        binding.tvAllowAccess.setOnClickListener(CameraClickHandler(this, 3))
        binding.ivLibrary.setOnClickListener(CameraClickHandler(this, 4))
        binding.btnFls.setOnClickListener(CameraClickHandler(this, 5))
        // The value is cast to Boolean, so cameraActive may only carry booleans.
        plantViewModel.cameraActive.observe(viewLifecycleOwner, ObserverAdapter {
            BindRunnable(this, it as Boolean, 1).run()
        })
        // This is posted to the root view, so it runs after initView has returned.
        binding.root.post(CameraUpdateTask(this, 0))
    }

    /** The function carousel; subclasses fixed to one function hide it. */
    open fun setupModeList() {
        val manager = ZoomRecyclerLayout(requireContext())
        manager.orientation = RecyclerView.HORIZONTAL
        val snap = LinearSnapHelper()
        binding.rvFunction.layoutManager = manager
        snap.attachToRecyclerView(binding.rvFunction)
        val adapter = ModeAdapter(modes, ActionLambda(this, manager, snap, 0))
        // indexOf gives -1 when the view model's type is not in modes; coerceAtLeast(0) then
        // highlights IDENTIFY.
        adapter.selectPosition(modes.indexOf(plantViewModel.getFunctionType()).coerceAtLeast(0))
        binding.rvFunction.adapter = adapter
    }

    fun selectFunction(position: Int) {
        // position indexes modes, so only 0 (identify) and 1 (diagnose) are valid; any other value
        // throws.
        plantViewModel.setFunctionType(modes[position])
    }

    /** Whether this camera screen offers the upgrade (the insect, mushroom and chat cameras don't); the processing screen runs the free-use check. */
    open fun shouldShowUpgrade(): Boolean = true

    fun setCaptureEnabled(enabled: Boolean) {
        binding.imageViewClick.isEnabled = enabled
    }

    fun checkPermission(showSettingsDialog: Boolean, callback: (Any?) -> Unit) {
        permissionCallback = callback
        showSettingsOnDenial = showSettingsDialog
        permissionLauncher.launch(permissions)
    }

    /** Gets the camera provider, then activates the camera, which binds it to this fragment. */
    fun startCamera() {
        // The listener runs on the main thread. If get() throws, the provider stays null and
        // setActive(false) is reported instead.
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            cameraProvider = try {
                future.get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            plantViewModel.setActive(cameraProvider != null)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun handleImageUri(uri: Uri, reuseImage: Boolean) {
        // Loading is switched on before the crop screen opens.
        viewModel.setLoading(true)
        onImageSaved(uri, reuseImage)
    }

    /** The photo becomes the image to identify; the crop screen follows, then the processing screen. */
    open fun onImageSaved(savedUri: Uri, reuseImage: Boolean) {
        // A Uri whose path is null falls back to its full string form.
        plantViewModel.setSearchText(savedUri.path ?: savedUri.toString())
        // This is created now but added only when the crop screen invokes its callback.
        val identifyFragment = IdentifyFragment()
        baseActivity?.addFragment(CropImageFragment().apply {
            callback = { baseActivity?.addFragment(identifyFragment) }
        })
        handler.post(BindRunnable(this, reuseImage, 0))
    }

    companion object {
        /**
         * tag(), fragmentTag(), screenTag() and newInstance() all return this same string.
         */
        const val tag = "CameraFragment"

        @JvmStatic
        fun tag() = tag

        @JvmStatic
        fun fragmentTag() = tag

        @JvmStatic
        fun screenTag() = tag

        @JvmStatic
        fun newInstance() = tag
    }
}
