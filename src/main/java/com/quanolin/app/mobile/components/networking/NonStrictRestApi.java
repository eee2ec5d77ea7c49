/*
 * Eagerly created singleton for NonStrictRestApiClient on the REST v2 base URL. It differs from
 * ClientPortal by passing false as a third argument to WebService.
 */
package com.quanolin.app.mobile.components.networking;

/**
 *  非严格模式的 REST 服务
 */
public class NonStrictRestApi extends WebService<NonStrictRestApiClient> {
    private static final NonStrictRestApi ourInstance = new NonStrictRestApi(
            "https://processing.notes-backend.example/mobile-backend/rest/v2/",
            NonStrictRestApiClient.class
    );
    public static NonStrictRestApi sharedInstance() {
        return ourInstance;
    }

    private NonStrictRestApi(String baseUrl, Class<NonStrictRestApiClient> cls) {
        super(baseUrl, cls, false);
    }
}
