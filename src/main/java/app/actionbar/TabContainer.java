package app.actionbar;

/**
 * The tab strip an action bar can embed (AppCompat's own is ScrollingTabContainerView).
 */
public interface TabContainer {
}
