/*
 * Launches the game through its manifest's launch intent under Robolectric, drives the activity
 * through its controller, and checks what the stubbed player and ad manager log. launch runs the
 * activity to its resumed state, and start keeps only the activity. log reads ShadowLog for one
 * tag, and last takes its newest entry. Exact-list checks such as lifecycle's need the log to hold
 * only the current test's entries.
 */
package com.brimeto.qmdszc.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.gu.google.GuGoogleAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does and checks what reaches the Unity player (log tag "Unity") and
 * the ad manager (log tag "Ads"). Ads are set up once a process, by the first app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the manifest's launcher activity the way Android does, with a "unity" extra. */
    private static ActivityController<? extends UnityPlayerActivity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity, and
        // the next line then throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.putExtra("unity", "-force-gles");
        // asSubclass throws ClassCastException unless the manifest's launcher is a
        // UnityPlayerActivity.
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the activity is resumed and
        // shown.
        return Robolectric.buildActivity(activity.asSubclass(UnityPlayerActivity.class), intent).setup();
    }

    private static UnityPlayerActivity start() throws Exception {
        return launch().get();
    }

    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    private static String last(List<String> log) {
        return log.get(log.size() - 1);
    }

    @Test
    public void appStart() throws Exception {
        UnityPlayerActivity activity = start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GameApp);
        // The manifest's GameApp must be the context GuGoogleAd was given.
        assertTrue(GuGoogleAd.appContext instanceof GameApp);
        assertEquals("-force-gles", activity.getIntent().getStringExtra("unity"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The player view must be the content frame's first child, and it must hold focus
        // afterwards.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
    }

    @Test
    public void lifecycle() throws Exception {
        // setup already logged start and resume, so the list shows them before the three steps
        // driven here, with nothing else under that tag.
        launch().pause().stop().destroy();
        assertEquals(List.of("start", "resume", "pause", "stop", "destroy"), log("Unity"));
    }

    @Test
    public void focus() throws Exception {
        UnityPlayerActivity activity = start();
        activity.onWindowFocusChanged(false);
        assertEquals("UnitySendMessage UICommunicator GamePause ", last(log("Unity")));
        // Regaining focus must end with the player's focus call followed by GameContinue.
        activity.onWindowFocusChanged(true);
        List<String> log = log("Unity");
        assertEquals(List.of("windowFocusChanged true", "UnitySendMessage UICommunicator GameContinue "),
                log.subList(log.size() - 2, log.size()));
    }

    @Test
    public void memoryAndConfiguration() throws Exception {
        ActivityController<? extends UnityPlayerActivity> controller = launch();
        Activity activity = controller.get();
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        // Three memory calls must give exactly two lowMemory entries, so one of them must not
        // reach the player.
        assertEquals(2, log("Unity").stream().filter("lowMemory"::equals).count());

        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric keeps the same activity only when the manifest says it handles this change;
        // otherwise it recreates the activity and the assertSame below fails.
        controller.configurationChange(config);
        assertSame(activity, controller.get());
        assertTrue(last(log("Unity")).matches("configurationChanged .* land .*"));
    }

    @Test
    public void input() throws Exception {
        Activity activity = start();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // This constructor makes an ACTION_MULTIPLE key event carrying the text ab.
        activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        List<String> log = log("Unity");
        assertEquals(5, log.stream().filter(m -> m.startsWith("injectEvent")).count());
        // The touch and hover events follow the text event, which puts it third from the end.
        assertTrue(log.get(log.size() - 3).contains("ACTION_MULTIPLE"));
    }

    @Test
    public void newIntent() throws Exception {
        ActivityController<? extends UnityPlayerActivity> controller = launch();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Activity's default onNewIntent leaves getIntent unchanged, so this check needs the
        // activity to call setIntent itself.
        controller.newIntent(intent);
        assertSame(intent, controller.get().getIntent());
    }

    @Test
    public void exit() throws Exception {
        UnityPlayerActivity activity = start();
        // The first Exit must leave the activity running; only a second one finishes it.
        activity.Exit();
        assertFalse(activity.isFinishing());
        activity.Exit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitial() throws Exception {
        UnityPlayerActivity activity = start();
        activity.ADNotify("2");
        activity.ADNotify("3");
        activity.ADNotify("1");
        // Three notifications must show exactly two interstitials, logged with kind Ϳ; which
        // argument was skipped is not checked.
        assertEquals(List.of("show Ϳ", "show Ϳ"), log("Ads"));
    }

    @Test
    public void rewardedVideo() throws Exception {
        start().RewardVideo("gold");
        assertEquals(List.of("show Ԫ"), log("Ads"));
        // The reward comes back under the same name, gold, after the stub rewards the Ԫ kind.
        assertEquals("UnitySendMessage UICommunicator RewardSusses gold", last(log("Unity")));
    }

    @Test
    public void adFacade() throws Exception {
        Activity activity = start();
        List<Boolean> heard = new ArrayList<>();
        GuGoogleAd.showSplash(activity, heard::add);
        GuGoogleAd.loopAd(activity, heard::add);
        GuGoogleAd.showReward(activity, heard::add);
        GuGoogleAd.showPass(activity, heard::add);
        GuGoogleAd.showAd("ad-7", activity, heard::add);
        // Each façade call must show its own ad kind, with showAd adding its id, and only
        // showReward's callback may hear true.
        assertEquals(List.of("show Ԩ", "show Ϳ", "show Ԫ", "show ԩ", "show ԫ ad-7"), log("Ads"));
        assertEquals(List.of(false, false, true, false, false), heard);
    }

    @Test
    public void adStartUp() {
        Object context = GuGoogleAd.appContext;
        Object analytics = GuGoogleAd.analytics;
        // Nothing is launched here, so analytics must already be set, and a second initApp with a
        // new Application must change neither field.
        assertNotNull(analytics);
        GuGoogleAd.initApp(new Application());
        assertSame(context, GuGoogleAd.appContext);
        assertSame(analytics, GuGoogleAd.analytics);
    }
}
