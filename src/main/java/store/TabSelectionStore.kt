package store

import bar.jis.jis03.model.Reward
import bar.jis.jis03.view.BaseActivity

/**
 * What the screens hand to each other across activities, for the whole process: the selected tab
 * position, the lounge and reward chosen on the reward screens, and the user's point total from the
 * last point reply.
 */
object TabSelectionStore {
    @JvmField
    val instance: TabSelectionStore = this

    private var selectedTab = 0
    private var loungeId = 0
    private var reward: Reward? = null
    var points = 0

    /** The settings tab opens its own screen, so MainActivity keeps the tab chosen before it. */
    fun selectMenu(position: Int) {
        if (position != BaseActivity.MENU_SETTINGS) selectedTab = position
    }

    fun setTab(position: Int) {
        selectedTab = position
    }

    fun getSelectedTab(): Int = selectedTab

    fun setLoungeId(id: Int) {
        loungeId = id
    }

    fun getLoungeId(): Int = loungeId

    fun selectedLoungeId(): Int = loungeId

    fun setReward(reward: Reward?) {
        this.reward = reward
    }

    fun getReward(): Reward? = reward

    fun getPoint(): Int = points

    fun getAvailablePoints(): Int = points
}
