/*
 * Downloads a file by id through the shared REST client and writes the response body to a given
 * path. downloadFile enqueues the request asynchronously; a successful response with a body is
 * handed to a background task that copies it to disk, then reports the path or an error from
 * onPostExecute. A failed call, an unsuccessful status or a missing body reports
 * LocalError.unexpectedError instead.
 */
package com.quanolin.app.mobile.components.repository;

import android.content.Context;
import android.os.AsyncTask;

import com.quanolin.app.mobile.components.networking.ClientPortal;
import com.quanolin.app.mobile.components.networking.ClientPortalClient;
import com.quanolin.app.mobile.models.LocalError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A helper class which handles file downloads using ClientPortal REST endpoint.
 */
class FileDownloader {

    private Context mContext;

    FileDownloader(Context context) {
        mContext = context;
    }

    public interface FileDownloadListener {
        void onSuccess(String path);

        void onError(LocalError error);
    }

    /**
     * Nothing is returned; the outcome reaches the listener later, and a null listener is allowed
     * because every branch checks it first.
     */
    void downloadFile(long fileId, String authorization, String saveToPath, FileDownloadListener listener) {
        ClientPortalClient clientPortalClient = ClientPortal.sharedInstance().getRestClient();


        Call<ResponseBody> request = clientPortalClient.getFile(authorization, fileId);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // Reading the body stream is blocking I/O, so the copy runs in the task's
                    // background thread rather than in this callback.
                    new FileWritterAsyncTask(response.body(), saveToPath, listener).execute();
                } else {
                    if (listener != null) {
                        listener.onError(LocalError.unexpectedError());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (listener != null) {
                    listener.onError(LocalError.unexpectedError());
                }
            }
        });
    }

    private static class FileWritterAsyncTask extends AsyncTask<Void, Void, Void> {
        private ResponseBody mResponseBody;
        private String mPath;
        private FileDownloadListener mListener;
        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs only after the
         * background work finishes.
         */
        private boolean mIsSuccess;

        FileWritterAsyncTask(ResponseBody responseBody, String path, FileDownloadListener listener) {
            this.mResponseBody = responseBody;
            this.mPath = path;
            this.mListener = listener;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mIsSuccess = writeResponseBodyToDisk(mResponseBody, mPath);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            if(mListener != null) {
                if(mIsSuccess) {
                    mListener.onSuccess(mPath);
                } else {
                    mListener.onError(LocalError.unexpectedError());
                }
            }
        }
    }

    /**
     * Copies the stream in chunks of at most 4096 bytes; FileOutputStream truncates any existing
     * file at the path, and try-with-resources closes both streams. Any IOException yields false,
     * which the task reports as an error.
     */
    private static boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        File imageFile = new File(path);

        try (InputStream inputStream = body.byteStream(); OutputStream outputStream = new FileOutputStream(imageFile)) {
            byte[] fileReader = new byte[4096];

            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }
                // Only the count of bytes just read is written, since the last chunk is usually
                // partial: a 10000-byte body might arrive as 4096, 4096 and 1808 bytes.
                outputStream.write(fileReader, 0, read);
            }

            outputStream.flush();

            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
