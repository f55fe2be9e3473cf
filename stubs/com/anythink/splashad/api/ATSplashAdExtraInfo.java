// Stand-in for the TopOn (AnyThink) ad SDK's ATSplashAdExtraInfo (details passed on dismissal); never produced.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
