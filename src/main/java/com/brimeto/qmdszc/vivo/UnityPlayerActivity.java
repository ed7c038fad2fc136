/*
 * Hosts the Unity player as the whole content view and forwards lifecycle, focus, memory,
 * configuration and input events to it. Pause, resume and destroy also go to the middleClass
 * singleton, together with one shared callback object. Methods such as GamePause, Exit, ADNotify
 * and RewardVideo take strings and answer the Unity object "UICommunicator" through
 * UnitySendMessage. onCreate must run first, since it builds mUnityPlayer, which the other
 * lifecycle and input methods dereference.
 */
package com.brimeto.qmdszc.vivo;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
    /**
     * Only the parity of this count is read, so every second call to Exit reaches otherExit.
     */
    private int count = 0;
    /**
     * The one callback instance handed to middleClass on pause, resume, destroy and otherExit.
     */
    private MiddleOnCallBack middleOnCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean isResult) {
        }
        @Override
        public void FiveOnSet(String name, boolean isSuccess) {
        }
    };
    /**
     * Subclasses can rewrite the "unity" intent extra here before the player is created; this
     * version returns its input unchanged.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        // A window feature must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        // Writes the value back under the same key before the player is constructed below.
        getIntent().putExtra("unity", cmdLine);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // middleClass is initialised only after the player exists and has focus.
        middleClass.getInstance().init(this, this, true, false);
    }

    @Override protected void onNewIntent(Intent intent)
    {
        setIntent(intent);
    }

    @Override protected void onDestroy ()
    {
        mUnityPlayer.destroy();
        middleClass.getInstance().onDestroy(middleOnCallBack);
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        middleClass.getInstance().onPause(this, middleOnCallBack);
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        middleClass.getInstance().onResume(this, middleOnCallBack);
    }

    @Override protected void onStart()
    {
        super.onStart();
        mUnityPlayer.start();
    }

    // Notify Unity of the focus change.
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
        // Besides the player's own focus handling, gaining focus sends GameContinue to Unity and
        // losing it sends GamePause.
        if (hasFocus) {
            GameContinue();
        }else {
            GamePause();
        }
    }

    @Override protected void onStop()
    {
        super.onStop();
        mUnityPlayer.stop();
    }

    // Low Memory Unity
    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level is treated as low memory; other trim levels reach just
        // the superclass.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    // Pass configuration changes to the plugin
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)    { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)  { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event)         { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE key events go straight to the player, while other keys take normal
        // dispatch and can reach onKeyDown or onKeyUp above.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public void GamePause()
    {
        Log.i("apple","apple-GamePause");
        UnityPlayer.UnitySendMessage("UICommunicator", "GamePause", "");
    }

    public void GameContinue()
    {
        Log.i("apple","apple-GameContinue");
        UnityPlayer.UnitySendMessage("UICommunicator", "GameContinue", "");
    }

    public void Exit()
    {
        Log.i("apple","apple-Exit");

        // Starting from 0, the first call makes count 1 and does nothing, the second makes it 2
        // and calls otherExit, the third does nothing, and so on.
        count++;
        if (count % 2 == 0)
        {
            middleClass.getInstance().otherExit(middleOnCallBack);
        }
    }

    public void ADNotify(final String str)
    {
        Log.i("apple","apple-ADNotify" + "-str=" + str);
        // Only "2" and "3" lead to InsertAD(false); other values are just logged, and str must be
        // non-null.
        if(str.equals("2"))
        {
            middleClass.getInstance().InsertAD(false);
        }
        else if(str.equals("3"))
        {
            middleClass.getInstance().InsertAD(false);
        }
    }

    public void RewardVideo(final String str)
    {
        Log.i("apple","apple-RewardVideo"+"-str="+str);
        // The Video request is posted so it runs on the UI thread whichever thread calls
        // RewardVideo.
        this.runOnUiThread(new Runnable() {
            public void run() {
        middleClass.getInstance().Video(true, new MiddleADCallBack() {
            @Override
            public void ADreward(boolean isReward) {
                // Only a true flag reports back, passing Unity the same str it sent.
                if (isReward) {
                    RewardSusses(str);
                }
            }
        });
            }
        });
    }

    public void RewardSusses(String str)
    {
        Log.i("apple","apple-RewardSusses" + "-str=" + str);
        UnityPlayer.UnitySendMessage("UICommunicator", "RewardSusses", str);
    }

}
