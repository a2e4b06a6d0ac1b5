/*
 * Shows four tappable rows, each with a label made by filling a string resource with one literal
 * character. The first row only opens an informational dialog. The other three ask for
 * confirmation and then run the host-supplied releaseShareCompletable with the WarnLevel Low,
 * Middle or High. The work runs on a new thread, and its result is reported in a
 * ProgressDialogFragment on the main thread. The rows stay disabled while a request is pending.
 * The open confirmation dialog is kept in alertDialog so that onPause can cancel it.
 */
package bar.jis.jis03.view.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bar.jis.jis03.R
import bar.jis.jis03.view.fragment.OrderMenuToOrderFragment.WarnLevel
import app.databinding.EmojiRowsBinding
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.schedulers.NewThreadScheduler

class OrderMenuReleaseShareTabFragment : BaseFragment< OrderMenuFragment.OnFragmentInteractionListener >() {
    private var alertDialog: AlertDialog? = null
    private lateinit var binding: EmojiRowsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_menu_release_share_tab, container, false)
        // This row never starts a release: it shows a dialog with a single OK button, and nothing
        // at all if the fragment has no context.
        binding.firstLayout.setOnClickListener {
            context?.also { ctx ->
                AlertDialog.Builder(ctx)
                    .setTitle(R.string.dialog_title_excited_emoji)
                    .setMessage(R.string.dialog_message_excited_emoji)
                    .setCancelable(true)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
        // Each remaining row passes a fixed level, so second, third and fourth map to Low, Middle
        // and High.
        binding.secondLayout.setOnClickListener { _ -> releaseShare( WarnLevel.Low ) }
        binding.thirdLayout.setOnClickListener { _ -> releaseShare( WarnLevel.Middle ) }
        binding.fourthLayout.setOnClickListener { _ -> releaseShare( WarnLevel.High ) }
        // Each label is a format resource whose only argument is the literal character given here.
        binding.firstText.text = getString( R.string.wink_smile_font_awesome, "\uD83D\uDE0D" )
        binding.secondText.text = getString( R.string.weary_font_awesome, "\uD83D\uDE15" )
        binding.thirdText.text = getString( R.string.sad_sweat_font_awesome, "\uD83D\uDE14" )
        binding.fourthText.text = getString( R.string.face_with_open_mouth_vomiting_font_awesome, "\uD83D\uDE16" )
        return binding.root
    }

    /**
     * Called only from the confirmation dialog's positive button, with the level that row chose.
     */
    private fun prepareSentPush( level: WarnLevel ) {
        val message = getString(R.string.share_release_applying)
        val progress = ProgressDialogFragment.newInstance(message)
        // The progress dialog is shown before the request starts, and through childFragmentManager
        // it belongs to this fragment.
        progress.show(childFragmentManager, "progress")
        // All four rows are disabled so that another confirmation cannot start a concurrent
        // request until a callback re-enables them.
        uiEnabled(false)
        // When no factory has been assigned, nothing is subscribed.
        releaseShareCompletable?.also { complete ->
            complete( level ).subscribeOn( NewThreadScheduler() ).observeOn( AndroidSchedulers.mainThread() )
                .subscribe(
                    Action {
                        // The callback can arrive after the fragment is detached, and getString on
                        // a detached fragment throws, so the message, close and re-enable steps
                        // are skipped then.
                        if( isAdded ) {
                            progress.message = getString( R.string.order_menu_efficiency_release_succeeded )
                            // autoClose leaves the result message visible for two seconds before
                            // dismissing.
                            progress.autoClose()
                            uiEnabled( true )
                        }
                    },
                    Consumer {
                        // The error path differs from success only in the message shown.
                        if( isAdded ) {
                            progress.message = getString( R.string.request_fail )
                            progress.autoClose()
                            uiEnabled( true )
                        }
                    }
                )
        }
    }

    /**
     * The dialog is kept in alertDialog, and each way of closing it clears that reference.
     */
    private fun releaseShare( level: WarnLevel ) {
        alertDialog =
            AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title_sent_message_confirm)
                .setMessage(R.string.order_menu_release_share_message)
                .setCancelable(true)
                .setPositiveButton(R.string.share_release_apply) { _, _ ->
                    prepareSentPush(level)
                    alertDialog = null
                }
                .setOnCancelListener { _ ->
                    alertDialog = null
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    alertDialog = null
                }
                .show()
    }

    private fun uiEnabled( enabled: Boolean ) {
        binding.firstLayout.isEnabled = enabled
        binding.secondLayout.isEnabled = enabled
        binding.thirdLayout.isEnabled = enabled
        binding.fourthLayout.isEnabled = enabled
    }

    /**
     * Cancelling a still-open confirmation on pause fires its cancel listener, which clears the
     * field.
     */
    override fun onPause() {
        super.onPause()
        alertDialog?.cancel()
    }

    /**
     * The host must assign this before a row is confirmed, because prepareSentPush reads it at
     * that moment.
     */
    var releaseShareCompletable: (( WarnLevel ) -> Completable )? = null
    companion object {
        /**
         * The request code goes into arguments through createBundle.
         */
        fun newInstance( requestCode: Int ) = OrderMenuReleaseShareTabFragment().also {
            it.arguments = createBundle( requestCode )
        }
    }
}
