package com.loginmodule.network.deleteaccount;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Reply to deleting the signed-in user's account: status "OK" when the account is gone.
 */
@Root(name = "meritum", strict = false)
public class DeleteAccountXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    public String getStatus() {
        return status;
    }
}
