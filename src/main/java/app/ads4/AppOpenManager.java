package app.ads4;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ads.appresume.AbstractResumeAdManager;
import ads.appresume.AdUnitLoader;
import ads.appresume.AppResumeState;
import ads.appresume.NativeResumeAdManager;

/**
 * Central orchestrator for all application resume controllers.
 *
 * Manages the active state of the different types of ad controllers (App Open, Interstitial, Native).
 */
public final class AppOpenManager {

  private static final String TAG = "AppOpenManager";

  public static volatile AppOpenManager instance;
  /**
   * Controller for App Open ads on resume.
   */
  public final AdUnitLoader appOpenController;

  public Application application;

  /**
   * Controller for interstitial ads on resume.
   */
  public final AdUnitLoader interstitialController;

  /**
   * Controller for fullscreen native ads.
   */
  public final NativeResumeAdManager nativeFullScreenController;

  /**
   * Assigning this field directly only records the mode. Only setActiveMode enables or disables
   * controllers.
   */
  public AdType adMode = AdType.APP_OPEN;

  public AppOpenManager() {

    this.appOpenController = new AdUnitLoader("AppOpenResumeCtrl", 0);
    this.interstitialController = new AdUnitLoader("InterstitialResumeCtrl", 1);
    this.nativeFullScreenController = new NativeResumeAdManager("NativeFullScreenCtrl");

  }

  /**
   * Disables ad resume (App Open, Interstitial, Native) after a click action.
   */
  public static void disableAdResumeByClick() {
    // This sets a flag in AppResumeState. Nothing in this class ever clears it.
    AppResumeState.disabledByClick = true;
    Log.d(TAG, "disableAdResumeByClickAction");
  }

  /**
   * Turns resume ads off as a whole.
   */
  public static void disableAppResume() {
    AppResumeState.appResumeEnabled = false;
    Log.d(TAG, "disableAppResume");
  }

  /**
   * Skips the next resume ad only, for an action that leaves the app and comes back.
   */
  public static void pauseAppOpen() {
    AppResumeState.skipOneTime = true;
    Log.d(TAG, "pauseAppOpen");
  }

  /**
   * Synchronizing on the class means concurrent first calls create only one instance.
   */
  public synchronized static AppOpenManager getInstance() {
    if (instance == null) {
      instance = new AppOpenManager();
    }
    return instance;
  }

  /**
   * Disables ad resume for a specific Activity.
   *
   * @param activityToDisable The Java class of the Activity where ad resume should be disabled.
   */
  public static void disableAppResumeForActivity(Class activityToDisable) {
    // A null class throws NullPointerException here, before anything is added.
    Log.d(TAG, "disableAppResumeWithActivity: " + activityToDisable.getName());
    AppResumeState.disabledActivities.add(activityToDisable);
  }

  public List<AbstractResumeAdManager> getControllers() {
    AbstractResumeAdManager[] abstractResumeAdManagers = {
        appOpenController,
        interstitialController,
        nativeFullScreenController
    };

    // The order is fixed: app open, interstitial, native. A new list is built on each call, and it
    // is unmodifiable, so callers cannot add or remove controllers.
    List<AbstractResumeAdManager> adControllers = new ArrayList<>(abstractResumeAdManagers.length);
    for (AbstractResumeAdManager adController : abstractResumeAdManagers) {
      Objects.requireNonNull(adController);
      adControllers.add(adController);
    }
    adControllers = Collections.unmodifiableList(adControllers);
    return adControllers;
  }

  /**
   * Sets the active ad mode. Ensures only one controller is active at a time.
   * Initializes and enables the selected controller if the application is set.
   *
   * @param mode The new ad mode to activate.
   */
  public void setActiveMode(AdType mode) {
    this.adMode = mode;
    Log.d(TAG, "setActiveMode: mode=" + mode);

    // Every controller is disabled first, so at most one is left enabled after the switch below.
    for (AbstractResumeAdManager controller : getControllers()) {
      controller.setEnabled(false);
    }

    AbstractResumeAdManager controllerToEnable = null;

    switch (this.adMode) {
      case APP_OPEN:
        controllerToEnable = this.appOpenController;
        break;
      case INTERSTITIAL:
        controllerToEnable = this.interstitialController;
        break;
      case NATIVE_FULLSCREEN:
        controllerToEnable = this.nativeFullScreenController;
        break;
    }

    // If application is still null, the mode is recorded but every controller stays disabled.
    // Calling setActiveMode again once application is set enables the chosen controller.
    if (controllerToEnable != null && application != null) {
      controllerToEnable.setApplication(this.application);
      Log.d(controllerToEnable.getTag(), "Controller initialized (lazy)");
      controllerToEnable.setEnabled(true);
    }
  }

}
