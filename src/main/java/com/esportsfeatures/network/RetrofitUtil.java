package com.esportsfeatures.network;

import com.esportsfeatures.network.avatars.UploadAvatarImage;
import com.esportsfeatures.network.livestream.LiveInitialFileService;

/**
 * Factories of the services the app calls through this module, all made by the shared client.
 */
public class RetrofitUtil {

    public static LiveInitialFileService getLiveInitialService() {
        return RetrofitClient.getXmlClient().create(LiveInitialFileService.class);
    }

    public static UserInfoService getUserInfoService() {
        return RetrofitClient.getXmlClient().create(UserInfoService.class);
    }

    public static UploadAvatarImage uploadAvatarImage() {
        return RetrofitClient.getXmlClient().create(UploadAvatarImage.class);
    }
}
