/*
 * Names the CRM systems that User.crmType can point to.
 */
package com.quanolin.app.mobile.models;

public enum CRMSystemType {
	HUBSPOT, SALESFORCE, MS_DYNAMICS, ZOHO
}
