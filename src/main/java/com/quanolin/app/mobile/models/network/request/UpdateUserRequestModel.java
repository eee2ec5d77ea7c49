/*
 * Carries a profile edit, including an optional new password, as fields that the JSON serializer
 * reads directly. Only the password has a getter, so no other field is read in Java code.
 */
package com.quanolin.app.mobile.models.network.request;

/**
 * Request body of PUT users/{userId}: the edited profile fields; those not being edited may be
 * null and are then left out of the JSON.
 */
@SuppressWarnings("unused")
public class UpdateUserRequestModel {

    private String email;
    private String password;
    private String firstName;
    private String lastName;
    private String phoneNumber;

    public UpdateUserRequestModel(String email, String password, String firstName, String lastName, String phoneNumber) {
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
    }

    public String getPassword() {
        return password;
    }
}
