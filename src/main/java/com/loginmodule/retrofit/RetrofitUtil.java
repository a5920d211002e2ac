/*
 * Each factory creates a new implementation of one service interface from the client that
 * RetrofitClient.getXmlClient returns. Nothing is cached here, so each call builds a new proxy.
 */
package com.loginmodule.retrofit;

import com.loginmodule.network.deleteaccount.DeleteAccountXmlService;
import com.loginmodule.network.login.LoginXmlService;
import com.loginmodule.network.passrecovery.PassRecoveryXmlService;
import com.loginmodule.network.register.RegisterUserXmlService;

/**
 * Factories of the login module's services.
 */
public class RetrofitUtil {

    /**
     * One LoginXmlService serves login, register and google_login; the p field in the posted map
     * tells them apart.
     */
    public static LoginXmlService getLoginXmlService() {
        return RetrofitClient.getXmlClient().create(LoginXmlService.class);
    }

    public static PassRecoveryXmlService getPassRecoveryXmlService() {
        return RetrofitClient.getXmlClient().create(PassRecoveryXmlService.class);
    }

    public static RegisterUserXmlService getRegisterUserXmlService() {
        return RetrofitClient.getXmlClient().create(RegisterUserXmlService.class);
    }

    public static DeleteAccountXmlService getDeleteAccountXmlService() {
        return RetrofitClient.getXmlClient().create(DeleteAccountXmlService.class);
    }
}
