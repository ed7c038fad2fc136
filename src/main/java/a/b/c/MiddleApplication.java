/*
 * When Android creates this application, it hands itself to GuGoogleAd.initApp after the base
 * setup.
 */
package a.b.c;

import android.app.Application;

import com.gu.google.GuGoogleAd;

/**
 * Sets up ads when the app starts.
 */
public class MiddleApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GuGoogleAd.initApp(this);
    }
}
