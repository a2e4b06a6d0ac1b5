/*
 * Edits a copy of the user's nickname, gender and birthday passed in the arguments, writing
 * accepted values back onto that same User object. The birthday comes from a CalendarDialog child
 * and the confirmation from a UserConfirmFragment child; both answer through onActivityResult with
 * their request codes. A RESULT_OK from confirmation closes this screen with RESULT_OK too. Back
 * presses go to the confirmation child while it is in genderContainer; otherwise they cancel this
 * screen.
 */
package bar.jis.jis03.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.UserInputBinding
import bar.jis.jis03.R
import bar.jis.jis03.model.GenderType
import bar.jis.jis03.model.User
import bar.jis.jis03.model.util.setText
import bar.jis.jis03.view.ActivityFunction
import bar.jis.jis03.view.BackPressedListener
import bar.jis.jis03.view.dialog.CalendarDialog
import java.util.Date

/**
 * 会員情報入力（ニックネーム・性別・誕生日）
 *
 * 確認ボタンで確認画面（UserConfirmFragment）を開き、登録・変更が済んだら RESULT_OK で閉じる
 */
class UserInputFragment : BaseFragment<UserInputFragment.OnFragmentInteractionListener>(), BackPressedListener {

    private lateinit var binding: UserInputBinding

    /**
     * 入力中の会員情報（呼び出し元から渡された写し）
     */
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one that is not a User, falls back to an empty User so the form
        // still opens.
        user = arguments?.getSerializable(ARG_USER) as? User ?: User()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_input, container, false)
        binding.setFragment(this)
        binding.setUser(user)
        setHasOptionsMenu(true)

        binding.nameInput.setText(user.userName)
        // 性別は未設定なら男性を選択しておく
        (if (user.gender == GenderType.FEMALE) binding.femaleRadio else binding.maleRadio).isChecked = true
        // 誕生日：タップでカレンダー
        binding.nameLabel.setText(user.birthday)
        binding.nameLabel.setOnClickListener {
            // The calendar opens on the stored birthday, or on today when none is set.
            CalendarDialog.newInstance(REQUEST_BIRTHDAY, (user.birthday ?: Date()).time)
                .show(childFragmentManager, TAG_CALENDAR)
        }

        binding.confirmButton.setOnClickListener { confirm() }
        binding.cancelButton.setOnClickListener { close(Activity.RESULT_CANCELED) }

        return binding.root
    }

    /**
     * ニックネームが空ならエラー表示のみ。入力があれば確認画面を開く
     */
    private fun confirm() {
        // Spaces around the nickname are trimmed, so a name made only of spaces counts as empty.
        val name = binding.nameInput.text.toString().trim()
        if (name.isEmpty()) {
            binding.errorText.setText(R.string.user_input_error_name)
            binding.errorText.visibility = View.VISIBLE
            return
        }
        binding.errorText.visibility = View.GONE
        user.userName = name
        // Anything other than the female radio being checked is stored as MALE.
        user.gender = if (binding.femaleRadio.isChecked) GenderType.FEMALE else GenderType.MALE

        childFragmentManager.beginTransaction()
            .add(binding.genderContainer.id, UserConfirmFragment.newInstance(REQUEST_CONFIRM, user))
            .addToBackStack(UserConfirmFragment::class.java.name)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_BIRTHDAY -> {
                // With RESULT_OK the calendar's intent must be present here. A missing date extra
                // gives 0L, which is the start of the epoch.
                user.birthday = Date(data!!.getLongExtra(CalendarDialog.ARGS_RESULT_DATE, 0L))
                binding.nameLabel.setText(user.birthday)
            }
            // 登録・変更が済んだので入力画面も閉じる
            REQUEST_CONFIRM -> close(Activity.RESULT_OK)
        }
    }

    /**
     * 確認画面が開いていればそちらを閉じ、なければこの画面を閉じる
     */
    override fun onBackPressed(): Boolean {
        // A child in genderContainer that does not implement BackPressedListener makes this cast
        // throw.
        val confirm = childFragmentManager.findFragmentById(binding.genderContainer.id) as BackPressedListener?
        if (confirm != null) {
            return confirm.onBackPressed()
        }
        close(Activity.RESULT_CANCELED)
        // True marks the press as handled once this screen has been closed with RESULT_CANCELED.
        return true
    }

    interface OnFragmentInteractionListener : ActivityFunction

    companion object {
        private const val ARG_USER = "user"
        private const val TAG_CALENDAR = "calendar"
        private const val REQUEST_BIRTHDAY = 1
        private const val REQUEST_CONFIRM = 2

        fun newInstance(requestCode: Int, user: User): UserInputFragment {
            val fragment = UserInputFragment()
            // BaseFragment.createBundle receives the request code; the user is added to the same
            // bundle and read back in onCreate.
            val args = BaseFragment.createBundle(requestCode)
            args.putSerializable(ARG_USER, user)
            fragment.arguments = args
            return fragment
        }
    }
}
