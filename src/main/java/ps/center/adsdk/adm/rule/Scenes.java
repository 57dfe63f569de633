/*
 * STAND-IN for the ad service's scene list: the places in the app where an ad rule may run. The
 * real ad SDK is an outside service; see RuleManager.
 */
package ps.center.adsdk.adm.rule;

public enum Scenes {
    Scenes_21, Scenes_23, Scenes_24, Scenes_25, Scenes_26, Scenes_27, Scenes_29, Scenes_30, Scenes_31,
    Scenes_32, Scenes_33, Scenes_35, Scenes_36, Scenes_37, Scenes_38, Scenes_39
}
