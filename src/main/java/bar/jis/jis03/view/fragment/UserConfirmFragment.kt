/*
 * Shows a confirmation screen for a User passed in through the fragment's arguments. On confirm,
 * it either updates an existing account's attributes or signs up a new account, using the
 * activity-scoped UserAccountViewModel and the user's registered flag to choose. The user is read
 * in onCreate, bound to the layout in onCreateView, and written into the view model's current-user
 * LiveData before each request starts. Every exit (success, cancel button, back key, home item)
 * goes through close, which pops the back stack and reports a result code to the parent fragment.
 */
package bar.jis.jis03.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import bar.jis.jis03.R
import bar.jis.jis03.model.User
import bar.jis.jis03.model.util.printlog
import bar.jis.jis03.view.ActivityFunction
import bar.jis.jis03.view.BackPressedListener
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler
import app.databinding.UserConfirmBinding
import app.viewmodel.UserAccountViewModel

class UserConfirmFragment : Fragment(), BackPressedListener {

    /**
     * DataBinding 接続先
     */
    private lateinit var binding: UserConfirmBinding

    /**
     * 親Activity（リスナー）
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * 要求元フラグメントのリクエストコード
     */
    private var requestCode: Int? = null
    /**
     * Assigned only in onCreate from the serialized argument, then read by onCreateView and copied
     * into the view model by edit and register.
     */
    private lateinit var user:User

    /**
     * Scoped to the activity, so every fragment of the same activity gets this instance and its
     * current-user LiveData. The first access needs the fragment to be attached, because
     * activity!! throws otherwise.
     */
    private val userViewModel by lazy {
        ViewModelProviders.of(activity!!).
            get(UserAccountViewModel::class.java)
    }

    /**
     * フラグメント処理完了
     *
     * 一つ前のフラグメントに戻る
     */
    private fun close(resultCode: Int) {
        // 一つ前のフラグメントに戻る
        fragmentManager?.popBackStack()

        // 親フラグメントにリクエストコードと結果を送る
        requestCode?.let { it ->
            parentFragment?.onActivityResult(it, resultCode, null)
        }
    }

    /**
     * ユーザー情報編集
     */
    private fun edit() {
        // ユーザ情報をViewModelにセット
        val livedata = userViewModel.getCurrentUser()
        // LiveData.setValue must run on the main thread. It also re-fires the observer built in
        // onCreateView, which re-installs the button listeners for this user.
        livedata.value = user

        // 「処理中」ダイアログ
        val message = getString(R.string.doing_register)
        // Added to the child fragment manager under TAG_PROGRESS. Both callbacks below keep a
        // reference to it so they can change it in place.
        val progress = ProgressDialogFragment.newInstance(message)
        progress.show(childFragmentManager, TAG_PROGRESS)

        // 更新処理
        userViewModel.updateAttributes(object : UpdateAttributesHandler{
            // The delivery details are not used. Any success closes with RESULT_OK.
            override fun onSuccess(details: MutableList<CognitoUserCodeDeliveryDetails>?) {
                printlog("ユーザー情報変更 完了")
                // フラグメントを閉じる
                close(Activity.RESULT_OK)
            }

            // On failure the fragment stays open, so the user can press confirm again. The dialog
            // shows the failure text, hides its spinner and is handed to autoClose.
            override fun onFailure(exception: Exception?) {
                printlog("認証失敗")
                progress.message = getString(R.string.lbl_progress_fail)
                progress.progressVisible = View.GONE
                progress.autoClose()
            }

        })
    }


    /**
     * ユーザー新規登録
     */
    private fun register() {
        // ユーザ情報をViewModelにセット
        val livedata = userViewModel.getCurrentUser()
        // As in edit, the user is placed in the LiveData before the request starts.
        livedata.value = user

        // 「処理中」ダイアログ
        val message = getString(R.string.doing_register)
        val progress = ProgressDialogFragment.newInstance(message)
        progress.show(childFragmentManager, TAG_PROGRESS)

        // 登録処理
        userViewModel.signUp(object : SignUpHandler {
            // userConfirmed and the delivery details are not checked. Every success closes with
            // RESULT_OK.
            override fun onSuccess(
                cognitoUser: CognitoUser?,
                userConfirmed: Boolean,
                cognitoUserCodeDeliveryDetails: CognitoUserCodeDeliveryDetails?
            ) {
                printlog("ユーザー新規登録 完了")
                // フラグメントを閉じる
                close(Activity.RESULT_OK)
            }

            override fun onFailure(exception: Exception?) {
                printlog("認証失敗")
                progress.message = getString(R.string.lbl_progress_fail)
                progress.progressVisible = View.GONE
                progress.autoClose()
            }

        })
    }

    // ===================================================
    //
    // 　フラグメントライフサイクル
    //
    // ===================================================

    /**
     * 親Activityと接続された時
     * 親ActivityがListenerを継承しているかチェックする
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching fails at once if the host activity does not implement the listener interface.
        if (context is UserConfirmFragment.OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     * システムバックキー押下時
     */
    override fun onBackPressed(): Boolean {
        // フラグメントを閉じる
        close(Activity.RESULT_CANCELED)
        // Returning true reports that this fragment handled the back press.
        return true
    }

    /**
     * フラグメント初期化時
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are null, close runs with requestCode still null. For example, the back
        // stack is popped but no result reaches the parent.
        arguments.let {
            if (it == null) {
                // 引数が無い場合、ただちにフラグメントを閉じる
                close(Activity.RESULT_CANCELED)
            } else {
                // リクエストコードを保持する
                requestCode = it.getInt(ARG_REQUEST_CODE)
                         // getSerializable returns a nullable Serializable, so this cast throws if
                         // the key is absent. newInstance always stores it.
                         user = it.getSerializable(ARG_USER) as User
            }
        }
    }

    /**
     * オプションメニュー生成時
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items added by the activity or other fragments, so only this menu
        // resource is shown.
        menu.clear()
        inflater.inflate(R.menu.sensor_picker, menu)
    }

    /**
     * フラグメント生成時
     *
     * 画面レイアウト設定
     * 画面上のボタンなどのイベントを設定する
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DataBindingライブラリで画面項目を接続
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_user_confirm,
            container,
            false)
        binding.setFragment(this)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        binding.setUser(user)
        // UIの変更を画面（アクションバー）に反映する
        activity?.invalidateOptionsMenu()

        // Each emission replaces both click listeners, so confirm branches on the most recently
        // emitted user rather than the field. For example, registered = true leads to edit() and
        // false leads to register(). The observer is tied to this fragment's lifecycle.
        val observer = Observer<User> { user ->
            // 確認ボタンにフォーカスを移す
            binding.confirmButton.requestFocus()

            // 登録済みなら編集、未登録なら新規登録する
            binding.
                confirmButton.setOnClickListener {
                if (user.registered){
                    edit()
                }else{
                    register()
                }
            }
            // フラグメントを閉じる
            binding.cancelButton.setOnClickListener { close(Activity.RESULT_CANCELED) }
        }
        // 画面表示用データが更新された時
        userViewModel.getCurrentUser().
            observe(this, observer)

        return binding.root

    }

    /**
     * フラグメントが親Activityから切り離された時
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * オプションメニュー押下時
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result: Boolean

        when (item.itemId) {
            // The action-bar home button is treated the same as cancel and the back key.
            android.R.id.home -> {
                // フラグメントを閉じる
                close(Activity.RESULT_CANCELED)
                result = true
            }
            else -> {
                // Other items are passed to the default handling.
                result = super.onOptionsItemSelected(item)
            }
        }

        return result
    }

    /**
     * このフラグメントを使用するActivityは、本インタフェースを継承すること
     */
    interface OnFragmentInteractionListener : ActivityFunction

    companion object {

        /**
         * 引数キー：要求元フラグメントのリクエストコード
         */
        private const val ARG_REQUEST_CODE = "requestCode"
        /**
         * Key for the serialized User that onCreate reads back.
         */
        private const val ARG_USER = "user"

        /**
         * 進捗ダイアログのタグ
         */
        const val TAG_PROGRESS = "progress"


        /**
         * インスタンスを生成する
         */
        fun newInstance(requestCode: Int,user: User): UserConfirmFragment {
            val fragment = UserConfirmFragment()
            // 呼び出し元のフラグメントが要求したリクエストコードを引数とする
            val args = Bundle()
            // The request code travels in arguments, so it survives fragment recreation and is
            // restored by onCreate.
            args.putInt(ARG_REQUEST_CODE, requestCode)
            args.putSerializable(ARG_USER,user)
            fragment.arguments = args

            return fragment
        }
    }
}
