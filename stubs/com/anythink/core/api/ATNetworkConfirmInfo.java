// Stand-in for the TopOn (AnyThink) ad SDK's ATNetworkConfirmInfo (download-confirm details); never produced.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
