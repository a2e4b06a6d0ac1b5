/*
 * Runs the user tab. It observes the activity-scoped account view model, binds the current user
 * into the layout, and wires the buttons for editing, point history, rewards, the take-over QR
 * code and logout. Editing opens UserInputFragment as a child in contentContainer on the back
 * stack, and back presses go to that child while it is shown. When the input screen reports back,
 * the up arrow is turned off and the user is reloaded through the same observer. The host activity
 * must implement OnFragmentInteractionListener or attaching throws.
 */
package bar.jis.jis03.view.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.ImageButtonBinding
import app.databinding.UserInfoBinding
import app.viewmodel.UserAccountViewModel
import bar.jis.jis03.R
import bar.jis.jis03.model.PointModel
import bar.jis.jis03.model.User
import bar.jis.jis03.model.util.RCrypter
import bar.jis.jis03.view.ActivityFunction
import bar.jis.jis03.view.BackPressedListener
import bar.jis.jis03.view.PointHistoryActivity
import bar.jis.jis03.view.UserRewardLoungeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * 会員情報（ユーザータブ）
 *
 * 登録済みなら会員情報とポイント履歴・特典・引き継ぎQRのボタン、未登録なら登録への入口を表示する
 */
class UserInfoFragment : Fragment(), BackPressedListener {

    /**
     * Set in onCreateView; onBackPressed and the helpers read it, so they rely on the view already
     * existing.
     */
    private lateinit var binding: UserInfoBinding

    /**
     * Non-null only between onAttach and onDetach; callers use ?. so the call is skipped while
     * detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Scoped to the activity, shared with UserConfirmFragment.
     */
    private val userViewModel by lazy {
        // activity!! throws if the fragment is detached the first time the view model is read;
        // after that, the lazy value is reused.
        ViewModelProviders.of(activity!!).get(UserAccountViewModel::class.java)
    }

    /**
     * 登録・編集画面を子フラグメントとして開く（編集中の値は保存済みの会員情報の写し）
     */
    private fun openInput() {
        // The copy lets the input screen change its fields without altering the User object the
        // view model holds. When no user has been loaded, it starts from a fresh User.
        val user = (userViewModel.getCurrentUser().value ?: User()).copy()
        childFragmentManager.beginTransaction()
            .add(binding.contentContainer.id, UserInputFragment.newInstance(REQUEST_USER_INPUT, user))
            .addToBackStack(UserInputFragment::class.java.name)
            .commit()
        // Shows the up arrow while the input screen is open; onActivityResult turns it off again.
        listener?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * 引き継ぎ用QRコード（"<awsUserName>_<awsPassword>" を暗号化してURLに付けたもの）を表示する
     */
    private fun showTakeOverQr() {
        // Nothing is shown until a user has been loaded.
        val user = userViewModel.getCurrentUser().value ?: return
        val token = RCrypter.encrypt("${user.awsUserName}_${user.awsPassword}", RCrypter.ACCOUNT_KEY)
        val size = resources.getDimensionPixelSize(R.dimen.qrcode_size)
        val qr = DataBindingUtil.inflate<ImageButtonBinding>(layoutInflater, R.layout.layout_qrcode_image, null, false)
        // 暗号化で ASCII 外になる文字があるので、文字コードを QR に明記する
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        qr.imageButton.setImageBitmap(BarcodeEncoder().encodeBitmap(RCrypter.QR_URL_PART + token, BarcodeFormat.QR_CODE, size, size, hints))
        // The dialog is created before the click listener is set, because the listener needs the
        // dialog in order to dismiss it; tapping the code closes it.
        val dialog = AlertDialog.Builder(activity).setView(qr.root).show()
        qr.imageButton.setOnClickListener { dialog.dismiss() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * 入力画面が開いていればそれを閉じる。開いていなければ処理しない
     */
    override fun onBackPressed(): Boolean {
        // With no child in contentContainer, returning false tells the caller the press is not
        // handled here. Any child found must implement BackPressedListener or the cast throws.
        val child = childFragmentManager.findFragmentById(binding.contentContainer.id) ?: return false
        return (child as BackPressedListener).onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false)
        binding.setFragment(this)

        // 未登録：登録、登録済み：編集
        binding.registeredFrame.setOnClickListener { openInput() }
        binding.closeButton.setOnClickListener { openInput() }
        // ポイント履歴・特典・引き継ぎQR
        binding.firstButton.setOnClickListener { startActivity(Intent(requireContext(), PointHistoryActivity::class.java)) }
        binding.secondButton.setOnClickListener { startActivity(Intent(requireContext(), UserRewardLoungeActivity::class.java)) }
        binding.thirdButton.setOnClickListener { showTakeOverQr() }
        // ログアウト
        binding.fourthFrame.setOnClickListener { userViewModel.logout() }

        // Observing with the fragment as owner ties updates to its lifecycle. Each new user value
        // rebinds the layout, and the point total is loaded only for registered users.
        userViewModel.getCurrentUser().observe(this, Observer<User> {
            binding.setUser(it)
            // 特典画面が使うポイント合計を読み込んでおく
            if (it.registered) PointModel(requireActivity().application, it).load()
        })
        // Loading after the observer is registered means the result reaches that observer.
        userViewModel.loadUser()

        return binding.root
    }

    /**
     * 入力画面が閉じた時：保存済みの会員情報を読み直す
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any request and result code, so both steps happen whenever a result arrives.
        listener?.setDisplayHomeAsUpEnabled(false)
        userViewModel.loadUser()
    }

    /**
     * このフラグメントを使用するActivityは、本インタフェースを継承すること（子フラグメントの分も含む）
     */
    interface OnFragmentInteractionListener : ActivityFunction,
        UserInputFragment.OnFragmentInteractionListener, UserConfirmFragment.OnFragmentInteractionListener

    companion object {
        /**
         * Passed to UserInputFragment.newInstance along with the user copy.
         */
        private const val REQUEST_USER_INPUT = 1

        fun newInstance(): UserInfoFragment = UserInfoFragment()
    }
}
