package store

import bar.jis.jis03.model.Reward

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

    fun selectMenu(position: Int) {
        selectedTab = position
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
