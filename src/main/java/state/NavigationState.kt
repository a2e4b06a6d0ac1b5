package state

import store.TabSelectionStore

/**
 * The tab position MainActivity shows when it resumes, as last chosen on any screen.
 */
object NavigationState {
    fun getSelectedTab(): Int = TabSelectionStore.getSelectedTab()
}
