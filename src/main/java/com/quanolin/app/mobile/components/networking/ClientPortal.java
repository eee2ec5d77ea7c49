/*
 * Eagerly created singleton for ClientPortalClient on the files base URL. Callers reach it only
 * through sharedInstance, because the constructor is private.
 */
package com.quanolin.app.mobile.components.networking;

/**
 * 文件下载服务
 */
public class ClientPortal extends WebService<ClientPortalClient> {
    private static final ClientPortal ourInstance = new ClientPortal(
            "https://processing.notes-backend.example/mobile-backend/client-portal/files/", ClientPortalClient.class);

    public static ClientPortal sharedInstance() {
        return ourInstance;
    }

    private ClientPortal(String baseUrl, Class<ClientPortalClient> cls) {
        super(baseUrl, cls);
    }

}
