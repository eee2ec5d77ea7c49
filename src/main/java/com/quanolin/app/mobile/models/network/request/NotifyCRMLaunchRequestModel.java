/*
 * Request body pairing an email with a CRM display name, which the constructor works out from a
 * CRMSystemType.
 */
package com.quanolin.app.mobile.models.network.request;

import com.quanolin.app.mobile.models.CRMSystemType;

public class NotifyCRMLaunchRequestModel {
    private final String email;
    private String crm;

    public NotifyCRMLaunchRequestModel(String email, CRMSystemType crm) {
        this.email = email;

        // crm must be non-null, because switching on a null enum throws NullPointerException; any
        // constant without a case here leaves the crm field null.
        switch (crm) {
            case ZOHO:
                this.crm = "Zoho";
                break;
            case HUBSPOT:
                this.crm = "Hubspot";
                break;
            case SALESFORCE:
                this.crm = "Salesforce";
                break;
            case MS_DYNAMICS:
                this.crm = "Microsoft Dynamics";
                break;
            default:
                break;
        }
    }

    public String getEmail() {
        return email;
    }

    public String crm() {
        return crm;
    }
}
