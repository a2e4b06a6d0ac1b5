/*
 * Hosts a bottom navigation bar whose tab choices either swap a fragment into the content frame or
 * open the settings screen, and keeps a stack of earlier tabs so Back walks back through them
 * before a second Back closes the activity. onCreate installs the tab listener before the adapter
 * and the first setCurrentItem, so that first selection runs through the listener with fromBegin
 * set. selectedTab is shared by the listener, setFragment, the Back handling and state saving, and
 * onResume re-selects the tab held by NavigationState each time. It also shows the reserved-order
 * badge count and sends users who have not accepted the terms to the terms screen.
 */
package bar.jis.jis03.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import bar.jis.jis03.R
import bar.jis.jis03.model.RxBus.RxBus
import bar.jis.jis03.model.RxBus.RxEvent
import bar.jis.jis03.model.Terms
import bar.jis.jis03.model.util.printError
import bar.jis.jis03.model.util.printlog
import bar.jis.jis03.view.fragment.OrderMenuFragment
import bar.jis.jis03.view.fragment.ShopInfoFragment
import bar.jis.jis03.view.fragment.UserInfoFragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import app.databinding.MainActivityBinding
import state.NavigationState
import store.TabSelectionStore
import styling.BottomNavStyler

class MainActivity : AppCompatActivity(), ActivityFunction,
        ShopInfoFragment.OnFragmentInteractionListener, UserInfoFragment.OnFragmentInteractionListener,
        OrderMenuFragment.OnFragmentInteractionListener {
    private val TAG = MainActivity::class.java.simpleName
    private lateinit var disposable: Disposable

    override fun showPreOrderBadge(num: Int) {
        // Zero becomes an empty string rather than "0"; for example 3 becomes "3".
        val badge = if (num == 0) "" else num.toString()
        binding.bottomNavigation.setNotification(badge, navAdapter.getPositionByMenuId(R.id.navigation_order_menu))
    }

    //単体
    companion object {
        fun createIntent(context: Context) = Intent(context, MainActivity::class.java)
        private const val STATE_SELECTED_TAB = "selectedTab"
    }

    private lateinit var binding: MainActivityBinding
    private lateinit var navAdapter: AHBottomNavigationAdapter
    private var selectedTab: Int? = R.id.tab_shop
    /**
     * Menu ids of tabs left earlier, most recent at the head, where push, pop and peek all work.
     */
    private val tabSelectedStack = LinkedList<Int>()

    override fun onBackPressed() {
        // Only the member info and reserved tabs let their fragment take Back first; any other tab
        // goes straight to the stack or exit logic below.
        val used = when (selectedTab) {
            R.id.navigation_user_info -> {
                val f = supportFragmentManager.findFragmentByTag("userInfo") as BackPressedListener?
                f?.onBackPressed()
            }
            R.id.navigation_order_menu -> {
                val f = supportFragmentManager.findFragmentByTag("orderMenu") as BackPressedListener?
                f?.onBackPressed()
            }
            else -> false
        }
        if (used == false) {
            when {
                // An empty stack means there is no earlier tab to return to: the first Back arms
                // requestedConfirm and shows a toast, and the next Back finishes.
                tabSelectedStack.isEmpty() -> when (requestedConfirm) {
                    true -> finish()
                    else -> {
                        requestedConfirm = true
                        // 「もう一度戻ると終了します」
                        toast?.cancel()
                        val t = Toast.makeText(this, R.string.backAgainToFinish, Toast.LENGTH_LONG)
                        t.show()
                        toast = t
                    }
                }

                else -> {
                    val befTab = tabSelectedStack.pop()
                    // With selectedTab null, the listener skips its recording block, so the tab
                    // being left is not pushed again; otherwise Back would bounce between the same
                    // two tabs.
                    selectedTab = null
                    binding.bottomNavigation.setCurrentItem(navAdapter.getPositionByMenuId(befTab))
                }
            }
        }
    }

    /**
     * Reset to false by every recorded tab switch, so leaving and coming back needs two Back
     * presses again.
     */
    private var requestedConfirm = false
    private var toast: Toast? = null

    /**
     * selectedTab is set before dispatch, even for an unknown id, which returns false and changes
     * nothing else.
     */
    private fun setFragment(menuId: Int): Boolean {
        // ログ表示
        printlog("MainActivity menu: $menuId", TAG)
        selectedTab = menuId
        when (menuId) {
            R.id.tab_shop -> {
                //　「店舗情報」
                setTitle(R.string.title_shopinfo)
                // An existing fragment found by its tag is reused, keeping its state; a new
                // instance is created only when none is attached.
                val f =  supportFragmentManager.findFragmentByTag("shopInfo") ?: ShopInfoFragment.newInstance()
                setFragment(f, "shopInfo")
            }
            R.id.tab_land -> {
                //　「小計」
                setTitle(R.string.subtotal)
                // The settings tab opens its own activity and leaves the content frame unchanged.
                startActivity(SettingsTopActivity.createIntent(this))
            }
            R.id.navigation_user_info -> {
                // 「会員情報」
                setTitle(R.string.title_userinfo)
                val f =  supportFragmentManager.findFragmentByTag("userInfo") ?: UserInfoFragment.newInstance()
                setFragment(f, "userInfo")
            }
            R.id.navigation_order_menu -> {
                // 「予約済」
                setTitle(R.string.reserved)
                val f = supportFragmentManager.findFragmentByTag("orderMenu") ?: OrderMenuFragment.newInstance()
                setFragment(f, "orderMenu")
            }
            else -> return false
        }
        return true
    }


    // ～ライフサイクル----------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (21 <= Build.VERSION.SDK_INT) {
            try {
                supportRequestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            } catch (e: AndroidRuntimeException) {
                e.printError()
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.activity = this
        setSupportActionBar(binding.toolbar)
        // ↑binding前に実行するとnull
        var fromBegin = true

        binding.bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            // The first selection, made by onCreate, leaves the store alone: it may hold the tab another screen asked for.
            if (!fromBegin) TabSelectionStore.selectMenu(position)
            selectedTab?.let {
                if (!fromBegin) {
                    // The tab being left is recorded unless it repeats the most recent entry (the
                    // head, where push and pop work); going to or back from the settings tab, which
                    // opens its own screen, records nothing, so Back never re-opens it.
                    if (it != tabSelectedStack.peek() && R.id.tab_land !in listOf(it, navAdapter.getMenuItem(position).itemId)) {
                        // For example, shop → member info → reserved leaves the stack as member
                        // info then shop, so the first Back returns to member info.
                        tabSelectedStack.push(it)
                    }
                    requestedConfirm = false
                } else {
                    fromBegin = false
                }
            }
            navAdapter.getMenuItem(position).also {
                // Each selection, including ones made by setCurrentItem, ends in setFragment;
                // returning true accepts it.
                setFragment(it.itemId)
            }
            true
        }
        // The adapter builds the bar items from the menu resource; positions and menu ids are
        // converted through it both ways.
        navAdapter = AHBottomNavigationAdapter(this, R.menu.main_navigation)
        navAdapter.setupWithBottomNavigation(binding.bottomNavigation)
        // 前回選択されていた項目に復帰
        selectedTab = savedInstanceState?.getInt(STATE_SELECTED_TAB, R.id.tab_shop) ?: R.id.tab_shop

        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        binding.bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.primary))// color 本体アイコンと文字色
        binding.bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.ic_menu_deactive))
        // selectedTab comes from the saved bundle or defaults to the shop tab; position 0 is the
        // fallback.
        binding.bottomNavigation.setCurrentItem(navAdapter.getPositionByMenuId(selectedTab ?: R.id.tab_shop) ?: 0)
        val badgeTextColor = ContextCompat.getColor(this, R.color.colorBookBadge)// 予約数のバッチの色
        BottomNavStyler.applyColor(binding.bottomNavigation, badgeTextColor)

        binding.bottomNavigation.setTitleTextSizeInSp(10f, 10f)
        binding.bottomNavigation.setNotificationBackgroundColorResource(R.color.primary_dark)// 円の色
        binding.bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorBookBadge))
        // 利用規約に未同意なら同意画面へ
        if (!Terms.isAccepted(application)) {
            // onCreate keeps running after finish(), so the subscription below is still made and
            // disposed of in onDestroy.
            startActivity(TermsActivity.createIntent(this))
            finish()
        }

        // RxBus イベント購読
        disposable =
            RxBus.INSTANCE.listen(RxEvent.MenuModeResponse::class.java).subscribe {
                // The event is only logged.
                printlog("MainActivity menu: ${it.menuMode}", TAG)
            }
    }

    override fun onResume() {
        super.onResume()
        printlog("MainActivity Resumed!!", TAG)
        // 前回選択されていた項目に復帰
        val mId = navAdapter.getMenuItem(NavigationState.getSelectedTab()).itemId
        binding.bottomNavigation.setCurrentItem(navAdapter.getPositionByMenuId(mId))
        // Called directly as well, so the content is set even if the bar's selection does not
        // trigger the listener.
        setFragment(mId)
    }

    override fun onDestroy() {
        // Ends the subscription made in onCreate.
        disposable.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null selectedTab, left by a Back in progress, is saved as the shop tab.
        outState.putInt(STATE_SELECTED_TAB, selectedTab ?: R.id.tab_shop)
    }
    // ----------


    override fun setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
    }

    override fun onClickedUserRegister() {
        selectedTab = R.id.navigation_user_info
        // Moves the bar to the member info tab; the listener then shows its fragment.
        binding.bottomNavigation.setCurrentItem(navAdapter.getPositionByMenuId(R.id.navigation_user_info))
    }

    /**
     * Fragment開始・遷移
     *
     * @param fragment 表示するFragment
     * @param tag Fragment UniqueTag
     */
    private fun setFragment(fragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment is in the content frame; the tag is what
        // findFragmentByTag uses for reuse and Back handling.
        transaction.replace(binding.contentFrame.id, fragment, tag)
        transaction.commit()
    }
}
