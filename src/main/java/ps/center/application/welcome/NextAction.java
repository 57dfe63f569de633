/*
 * Handed to BaseWelcomeActivity.preInitAndGoNextPager: go() leaves the welcome screen for the
 * main screen.
 */
package ps.center.application.welcome;

public interface NextAction {
    void go();
}
