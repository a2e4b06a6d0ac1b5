package styling;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * Styles the bottom navigation's badge (the notification count on a tab) for every screen.
 */
public final class BottomNavStyler {

    private BottomNavStyler() {
    }

    /**
     * Sets the colour of the badge text.
     */
    public static void applyColor(AHBottomNavigation navigation, int badgeTextColor) {
        navigation.setNotificationTextColor(badgeTextColor);
    }
}
