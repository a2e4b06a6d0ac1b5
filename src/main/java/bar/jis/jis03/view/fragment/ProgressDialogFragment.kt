/*
 * Shows a non-cancelable dialog with a message and a progress indicator whose visibility can be
 * set, both bound through ProgressDialogBinding. newInstance stores the initial values in
 * arguments, and onCreateDialog reads them and then keeps the binding. After that, the message and
 * progressVisible setters push changes straight into the dialog on screen. autoClose dismisses the
 * dialog after a two-second delay.
 */
package bar.jis.jis03.view.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import bar.jis.jis03.R
import app.databinding.ProgressDialogBinding

class ProgressDialogFragment : DialogFragment() {
    /**
     * This stays null until onCreateDialog ends, so earlier setter calls only store the value.
     */
    private var binding: ProgressDialogBinding? = null
    /**
     * It holds a View visibility constant and starts as VISIBLE.
     */
    var progressVisible: Int = View.VISIBLE
        set(value) {
            field = value
            binding?.progress = value
        }

    var message: String? = null
        set(value) {
            field = value
            binding?.message = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = activity!!.layoutInflater
        val binding = DataBindingUtil.inflate<ProgressDialogBinding>(inflater, R.layout.fragment_progress_dialog, null, false)
        // This lets the layout refer to this fragment.
        binding.fragment = this
        // Back presses do not dismiss the dialog, and touches outside it are turned off further
        // down.
        isCancelable = false
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        // The field binding is still unset while this runs, so the setters only store values, and
        // the local binding is updated directly.
        arguments?.also { arguments ->
            message = arguments.getString(ARGS_MESSAGE)
            binding.message = message
            // A missing key falls back to VISIBLE.
            progressVisible = arguments.getInt(ARGS_PROGRESS_VISIBLE, View.VISIBLE)
            binding.progress = progressVisible
        }
        return builder.create().also { dialog ->
            val window = dialog.window
            if (window != null) {
                // The transparent background and the fullscreen flag leave only the inflated
                // layout visible.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCanceledOnTouchOutside(false)
            }
        }
            .also {
                this@ProgressDialogFragment.isCancelable = false
                // Once this is assigned, later message or progressVisible changes update the
                // dialog that is already shown.
                this@ProgressDialogFragment.binding = binding
            }

    }

    /**
     * Returning null makes the DialogFragment show only the dialog built in onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    /**
     * Handler() binds to the calling thread's looper, so this must be called from a thread that
     * has one. onClose runs before dismissal, and dismiss happens only while the fragment is
     * resumed, otherwise the dialog stays open.
     */
    fun autoClose( onClose: (( ProgressDialogFragment ) -> Unit)? = null ) {
        Handler().postDelayed({
            if( isAdded ) {
                onClose?.invoke( this )
                if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) dismiss()
            }
        }, 2000)
    }

    companion object {
        const val ARGS_MESSAGE = "message"
        const val ARGS_PROGRESS_VISIBLE = "progressVisible"

        /**
         * Both values go into arguments so that onCreateDialog can read them when the dialog is
         * built.
         */
        fun newInstance(message: String, progressVisible: Int = View.VISIBLE) =
            Bundle().also {
                it.putString(ARGS_MESSAGE, message)
                it.putInt(ARGS_PROGRESS_VISIBLE, progressVisible)
            }.let { bundle ->
                ProgressDialogFragment().also {
                    it.arguments = bundle
                }
            }
    }
}
