/*
 * Provides one eagerly built shared instance that binds RestApiClient's endpoints to the backend's
 * v2 base URL through WebService; the private constructor blocks any other instances.
 */
package com.quanolin.app.mobile.components.networking;

public class RestApi extends WebService<RestApiClient> {

    private static final RestApi ourInstance = new RestApi("https://processing.backend.example/mobile-backend/rest/v2/", RestApiClient.class);

    public static RestApi sharedInstance() {
        return ourInstance;
    }

    private RestApi(String baseUrl, Class<RestApiClient> clientClass) {
        super(baseUrl, clientClass);
    }
}
