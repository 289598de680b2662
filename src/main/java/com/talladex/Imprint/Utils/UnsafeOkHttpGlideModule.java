/*
 * Makes Glide load GlideUrl images through an OkHttp client with 30-second read and connect
 * timeouts and retry on connection failure. It first tries to install the socket factory and trust
 * manager from HttpsSSLConnection. If building that client throws, it builds one with OkHttp's
 * default TLS settings. Registration happens in finally, so Glide gets whichever client was built.
 */
package com.talladex.Imprint.Utils;

import android.content.Context;

import com.talladex.Imprint.Networking.HttpsSSLConnection;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient okHttpClient=null;
        try{

            okHttpClient= new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .sslSocketFactory(new HttpsSSLConnection().getSSLSocketFactory(), new HttpsSSLConnection().getWrappedTrustManager())
                    .build();
        }catch (Exception e){
            // Fall back to a client with the default SSL setup
            okHttpClient= new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }finally {
            try {
                // Replaces Glide's default loader for GlideUrl to InputStream, so all URL image
                // loads use this client.
                registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
