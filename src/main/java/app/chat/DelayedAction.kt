/*
 * Runs one deferred UI action on a BotanistChatFragment, chosen by caseId. The actions are
 * restoring buffered input text, confirming an exit, showing an error toast, hiding the keyboard,
 * launching the image-only picker, or opening PhotoPickerFragment. Case 5 chains to that last
 * action by posting a new instance with caseId 6 after 200 ms.
 */
package app.chat

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.common.showToast
import app.dialog.ConfirmDialog
import app.insect.PhotoPickerFragment
import app.plantdetail.ResultActionHandler
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentifier.R

/**
 * Every caseId outside 0 to 5 falls into the else branch, so 6 is simply one value that reaches
 * it.
 */
class DelayedAction(val fragment: BotanistChatFragment, val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                val buffered = fragment.inputText
                // When nothing is buffered, the input field keeps its current text.
                if (buffered != null) {
                    fragment.binding.layoutInput.getInputEditText().setText(buffered)
                }
            }

            1 -> {
                // getString and requireActivity need an attached fragment, so a detached fragment
                // shows no dialog.
                if (fragment.isAdded) {
                    val msg1 = fragment.getString(R.string.exit_conversation)
                    val msg2 = fragment.getString(R.string.exit_conversation_now)
                    val btn1 = fragment.getString(R.string.exit)
                    val btn2 = fragment.getString(R.string.stay)
                    val retainSession = ResultActionHandler(fragment, 0)
                    val dialog = ConfirmDialog()
                    dialog.imageRes = R.drawable.bg_exit_conversation
                    dialog.title = msg1
                    dialog.message = msg2
                    dialog.positiveText = btn1
                    dialog.negativeText = btn2
                    // The positive button is "exit" and the negative is "stay".
                    // ResultActionHandler receives the result.
                    dialog.listener = retainSession
                    dialog.show(fragment.requireActivity())
                }
            }

            2 -> fragment.showToast(R.string.image_is_error)
            3 -> {
                fragment.hideKeyboard(fragment.requireContext(), fragment.binding.layoutInput, true)
            }

            4 -> {
                fragment.pickMediaLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }

            5 -> {
                fragment.hideKeyboard(fragment.requireContext(), fragment.binding.layoutInput, true)
                // Hides the keyboard first, then opens the photo picker through the else branch
                // 200 ms later on the fragment's handler.
                fragment.handler.postDelayed(DelayedAction(fragment, 6), 200)
            }

            else -> {
                // If the fragment is detached or has no baseActivity, the picker is silently
                // skipped.
                if (fragment.isAdded) {
                    val baseActivity = fragment.baseActivity
                    if (baseActivity != null) {
                        val actions = ChatFragmentCallback(fragment, 6)
                        val picker = PhotoPickerFragment()
                        // ChatFragmentCallback with 6 is the callback the picker runs on cancel.
                        picker.onCancel = actions
                        BaseActivity.showFragment(baseActivity, picker, null, 1020)
                    }
                }
            }
        }
    }
}
