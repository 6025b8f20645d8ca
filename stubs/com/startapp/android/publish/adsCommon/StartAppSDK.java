// Stand-in for the StartApp ad SDK, which is not rebuilt here: init does nothing and no ad shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK
{
    public static void init(Context context, String appId, boolean returnAds)
    {
    }
}
