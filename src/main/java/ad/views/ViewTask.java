/*
 * Runs one of many small jobs, chosen by an integer action code, so that each job can be posted to
 * a thread or scheduler as a Runnable. Each job casts the two untyped fields to the types it
 * expects, so whoever builds the task must pair the action with matching objects. Most jobs answer
 * a JSON message: they read fields from the incoming SettingsProvider's payload, act on views,
 * containers, files or rewards, and send a reply built from a new JsonPayload. The file jobs share
 * one shape: check storage, do the operation, reply with a success flag, then pass the handle's
 * owner to the same helper. Other jobs create or destroy views and containers, check the
 * heartbeat, show dialogs or toasts, and drain a scheduler queue.
 */
package ad.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;

import jsonutil.BaseContainer;
import logging.LogHelper;
import mediation.RewardController;
import mediation.RewardEntry;
import render.DialogHolder;
import render.DrawListener;
import reward.RewardItem;
import sdk.SdkContext;
import session.OmidSessionRegistry;
import ad.views.PageState;
import tracking.ViewStateManager;
import util.LimitedInputStream;
import util.ThreadChecks;
import app.onboarding.ObjectWrapper;

/**
 * Every branch returns right after its work, so each call to run() performs exactly one job.
 */
public final class ViewTask implements Runnable {
    // Selects which task run() performs.
    public final int action;
    /**
     * Second object of the job, whose meaning depends on action: for example the incoming message
     * in the message cases, the Context in case 0, or the task to run first in case 28.
     */
    public final Object payload;
    /**
     * Object the job acts on, cast per action: for example the AdView, ViewCommand, FileHandle or
     * scheduler.
     */
    public final Object target;

	/**
	 * Argument order differs from the other constructor: payload first, then a flag that is not
	 * stored, then target and action.
	 */
	public ViewTask(Object payload, boolean ignored, Object target, int action) {
		this.action = action;
		this.payload = payload;
		this.target = target;
	}

	/**
	 * Takes action, target, then payload. Mixing up target and payload makes run() throw
	 * ClassCastException at the first cast of its branch.
	 */
	public ViewTask(int action, Object target, Object payload) {
		this.action = action;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		// Codes 0 through 28 have their own branches, with 4 and 5 sharing one. Every other value,
		// negatives included, falls to the default draw-listener job.
		switch (action) {
			case 0:
				AdView adView = (AdView) this.target;
				Context viewContext = (Context) this.payload;
				adView.markerView = new MarkerView(adView, viewContext);
				// The marker is a square four scaled pixels wide, and the top margin places it
				// against the container's bottom edge. With scale 2.0 and container height 100,
				// the size is 8 and the top margin 92. The int cast truncates, so scale 1.5 gives
				// 6.
				int markerSize = (int) (adView.scale * 4.0F);
				FrameLayout.LayoutParams markerParams = new FrameLayout.LayoutParams(markerSize, markerSize);
				AdContainer adViewContainer = adView.container;
				markerParams.setMargins(0, adViewContainer.height - (int) (adView.scale * 4.0F), 0, 0);
				markerParams.gravity = 0;
				adViewContainer.addView(adView.markerView, markerParams);
				return;
			case 1:
				ViewCommand command = (ViewCommand) this.target;
				SettingsProvider createMessage = (SettingsProvider) this.payload;
				JsonPayload source = createMessage.payload;
				// This id becomes the key in both the owner's bindings map and its cache map. The
				// destroy job in case 2 later removes it from both.
				int webViewId = source.getInt("id");
				boolean isModule = source.getBoolean("is_module");
				Controller moduleController = SdkContext.getController();
				OmidAdSessionConfig webViewModule = null;
				// Module views come ready-made from the controller's modules map, keyed by
				// module_id. Other views are created fresh here.
				if (isModule) {
					webViewModule = (OmidAdSessionConfig) moduleController.modules
                            .get(source.getInt("module_id"));
					// A missing module is still passed to registerView, as a null view, and no
					// reply is sent.
					if (webViewModule == null) {
						LogHelper.warn(0, 0, "Module WebView created with invalid id", false);
						command.owner.registerView(webViewModule, PageState.OTHER);
						return;
					}
					webViewModule.setup(createMessage, webViewId, command.owner);
					webViewModule.load();
				} else {
					// A RuntimeException during creation is logged and disables the registry
					// through AdRegistry.disable(). The job then ends without storing the view or
					// sending a reply.
					try {
						webViewModule = OmidAdSessionConfig.create(command.owner.context,
                                createMessage, webViewId, command.owner);
					} catch (RuntimeException e) {
						SdkContext.getController().getLogger().log(0, 0,
                                (e.toString() + ": during WebView initialization.") + " Disabling AdColony.",
                                false);
						AdRegistry.disable();
						command.owner.registerView(webViewModule, PageState.OTHER);
						return;
					}
				}
				command.owner.bindings.put(webViewId, webViewModule);
				command.owner.cache.put(webViewId, webViewModule);
				JsonPayload moduleReply = new JsonPayload();
				// The reply always carries module_id. It carries mraid_module_id only for
				// MraidModule instances.
				BaseContainer.putInt(webViewModule.getWebViewModuleId(), "module_id", moduleReply);
				if (webViewModule instanceof MraidModule) {
					BaseContainer.putInt(((MraidModule) webViewModule).getAdcModuleId(),
                            "mraid_module_id", moduleReply);
				}
				createMessage.reply(moduleReply).send();
				// registerView runs only after the reply has been sent.
				command.owner.registerView(webViewModule, PageState.OTHER);
				return;
			case 2:
				ViewCommand command2 = (ViewCommand) this.target;
				SettingsProvider destroyMessage = (SettingsProvider) this.payload;
				int webViewId2 = destroyMessage.payload.getInt("id");
				Controller destroyController = SdkContext.getController();
				// The id is removed from both maps before the null check. An id found in only one
				// map is therefore still dropped from it, and the case is then logged as an
				// invalid id.
				View removedView = (View) command2.owner.cache.remove(Integer.valueOf(webViewId2));
				OmidAdSessionConfig removedModule =
                        (OmidAdSessionConfig) command2.owner.bindings.remove(Integer.valueOf(webViewId2));
				if (removedModule != null && removedView != null) {
					// An AdcWebView is also unregistered from the module registry by its module id
					// before the view is removed.
					if (removedModule instanceof AdcWebView) {
						ModuleRegistry registry = destroyController.getModuleRegistry();
						AdcWebView webView = (AdcWebView) removedModule;
						// The getClass() result is not used, but the call throws
						// NullPointerException when registry is null.
						registry.getClass();
						registry.unregister(webView.getAdcModuleId());
					}
					command2.owner.removeView(removedModule);
					return;
				}
				OmidSessionRegistry sessionRegistry = destroyController.getAdManager();
				String origin = destroyMessage.origin;
				sessionRegistry.getClass();
				OmidSessionRegistry.logInvalidId(origin, "" + webViewId2);
				return;
			case 3:
				AdcWebView page = (AdcWebView) this.payload;
				if (page.getEnableMessages()) {
					// Target is the update argument and payload the page. The argument goes into
					// the script unquoted, while the channel is placed between single quotes.
					// Target {"a":1} with channel c gives
					// NativeLayer.dispatch_messages(ADC3_update({"a":1}), 'c');. Nothing runs when
					// messages are disabled.
					page.runScript("NativeLayer.dispatch_messages(ADC3_update(" + (String) this.target + "), '" +
                            page.messageChannel + "');");
					return;
				}
				return;
			case 4:
			case 5:
				SettingsProvider lookupMessage = (SettingsProvider) this.payload;
				AdEvent adResponse =
                        (AdEvent) ((ConcurrentHashMap)
                                ((AdSessionHolder) this.target).owner.adResponses)
                                        .get(lookupMessage.payload.getString("id"));
				return;
			case 6:
				OmidSessionRegistry containerRegistry = ((AdSessionHolder) this.target).owner;
				SettingsProvider createContainerMessage = (SettingsProvider) this.payload;
				Context appContext = SdkContext.appContext;
				// Without an application context the branch does nothing and sends no reply.
				if (appContext != null) {
					JsonPayload containerData = createContainerMessage.payload;
					String adSessionId = containerData.getString("ad_session_id");
					Context applicationContext = appContext.getApplicationContext();
					AdContainer container = new AdContainer(applicationContext);
					// The numeric fields and all collections are set here, before any handler for
					// this container is registered.
					container.ratio = 0.0F;
					container.elapsed = 0.0;
					container.firstCount = 0;
					container.secondCount = 0;
					container.context = applicationContext;
					container.adSessionId = adSessionId;
					container.setBackgroundColor(-16777216);
					container.videoViews = new HashMap<>();
					container.videoIds = new HashMap<>();
					container.bindings = new HashMap<>();
					container.textViews = new HashMap<>();
					container.textIds = new HashMap<>();
					container.imageViews = new HashMap<>();
					container.cache = new HashMap<>();
					container.handlers = new ArrayList<>();
					container.commandNames = new ArrayList<>();
					// transparent replaces the default background color with 0.
					if (containerData.getBoolean("transparent")) {
						container.setBackgroundColor(0);
					}
					container.id = containerData.getInt("id");
					container.width = containerData.getInt("width");
					container.height = containerData.getInt("height");
					container.moduleId = containerData.getInt("module_id");
					container.viewabilityEnabled = containerData.getBoolean("viewability_enabled");
					// Only container id 1 starts as primary. The width check further down clears
					// it again for any nonzero message width.
					container.primary = container.id == 1;
					Controller containerController = SdkContext.getController();
					// A 0x0 size from the message means use the screen size: full bounds when
					// fullscreen is set, otherwise the regular bounds. Explicit sizes get matching
					// layout params instead, so only sized containers receive layout params here.
					if (container.width == 0 && container.height == 0) {
						Rect rect;
						if (container.fullscreen) {
							containerController.getScreenInfo().getClass();
							rect = ScreenInfo.getFullBounds();
						} else {
							containerController.getScreenInfo().getClass();
							rect = ScreenInfo.getBounds();
						}
						container.width = rect.width();
						container.height = rect.height();
					} else {
						container.setLayoutParams(new FrameLayout.LayoutParams(container.width, container.height));
					}
					// Eight handlers with indexes 0 to 7 are registered under create and destroy
					// names for each view type. handlers and commandNames are filled in the same
					// order, so index i in one matches index i in the other.
					ViewCommand videoViewCreate = new ViewCommand(container, 0);
					SdkContext.addHandler("VideoView.create", videoViewCreate);
					container.handlers.add(videoViewCreate);
					ViewCommand videoViewDestroy = new ViewCommand(container, 1);
					SdkContext.addHandler("VideoView.destroy", videoViewDestroy);
					container.handlers.add(videoViewDestroy);
					ViewCommand webViewCreate = new ViewCommand(container, 2);
					SdkContext.addHandler("WebView.create", webViewCreate);
					container.handlers.add(webViewCreate);
					ViewCommand webViewDestroy = new ViewCommand(container, 3);
					SdkContext.addHandler("WebView.destroy", webViewDestroy);
					container.handlers.add(webViewDestroy);
					ViewCommand textViewCreate = new ViewCommand(container, 4);
					SdkContext.addHandler("TextView.create", textViewCreate);
					container.handlers.add(textViewCreate);
					ViewCommand textViewDestroy = new ViewCommand(container, 5);
					SdkContext.addHandler("TextView.destroy", textViewDestroy);
					container.handlers.add(textViewDestroy);
					ViewCommand imageViewCreate = new ViewCommand(container, 6);
					SdkContext.addHandler("ImageView.create", imageViewCreate);
					container.handlers.add(imageViewCreate);
					ViewCommand imageViewDestroy = new ViewCommand(container, 7);
					SdkContext.addHandler("ImageView.destroy", imageViewDestroy);
					container.handlers.add(imageViewDestroy);
					container.commandNames.add("VideoView.create");
					container.commandNames.add("VideoView.destroy");
					container.commandNames.add("WebView.create");
					container.commandNames.add("WebView.destroy");
					container.commandNames.add("TextView.create");
					container.commandNames.add("TextView.destroy");
					container.commandNames.add("ImageView.create");
					container.commandNames.add("ImageView.destroy");
					container.videoView = new VideoView(container.context);
					container.videoView.setVisibility(8);
					container.addView(container.videoView);
					container.setClipToPadding(false);
					// Viewability tracking is scheduled with a delay value of 200 and the
					// advanced_viewability flag read from the message.
					if (container.viewabilityEnabled) {
						boolean advancedViewability = createContainerMessage.payload.getBoolean("advanced_viewability");
						ViewUtils.schedule(new com.adjust.sdk.e0_2(2, container, advancedViewability), 200L);
					}
					((HashMap) containerRegistry.containers).put(adSessionId, container);
					// The container is stored under its session id before this check. The check
					// reads the raw message width, not the screen-filled one. When that width is
					// zero, a pending ad response under the same session id must exist, and it
					// receives the container. If no response exists, the id is logged as invalid
					// and no success reply is sent, although the container stays in the map.
					if (containerData.getInt("width") == 0) {
						AdEvent pendingAd = (AdEvent) ((ConcurrentHashMap) containerRegistry.adResponses).get(adSessionId);
						if (pendingAd == null) {
							OmidSessionRegistry.logInvalidId(createContainerMessage.origin, adSessionId);
							return;
						}
						pendingAd.container = container;
					} else {
						// A nonzero message width clears primary, so a container stays primary
						// only when its id is 1 and its message width is 0.
						container.primary = false;
					}
					JsonPayload containerReply = new JsonPayload();
					BaseContainer.putBoolean(containerReply, "success", true);
					createContainerMessage.reply(containerReply).send();
				}
				return;
			case 7:
				OmidSessionRegistry destroyRegistry = ((AdSessionHolder) this.target).owner;
				SettingsProvider destroyContainerMessage = (SettingsProvider) this.payload;
				String destroySessionId = destroyContainerMessage.payload.getString("ad_session_id");
				AdContainer existingContainer = (AdContainer) ((HashMap) destroyRegistry.containers).get(destroySessionId);
				// An unknown session id is only logged. destroyContainer handles a container that
				// is found.
				if (existingContainer == null) {
					OmidSessionRegistry.logInvalidId(destroyContainerMessage.origin, destroySessionId);
				} else {
					destroyRegistry.destroyContainer(existingContainer);
				}
				return;
			case 8:
				JsonPayload deviceInfo = SdkContext.getController().getDeviceInfo().data;
				JsonPayload createRequest = new JsonPayload();
				// os_name is set on the device info payload taken from the controller, and that
				// payload is then nested under info.
				BaseContainer.putString(deviceInfo, "os_name", "android");
				BaseContainer.putString(createRequest, "filepath",
                        ((String) SdkContext.getController().getFileSystem().rootDir) + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
				BaseContainer.putObject(createRequest, "info", deviceInfo);
                BaseContainer.putInt(0, "m_origin", createRequest);
				// m_id takes the registry counter and then increments it: a counter of 5 gives
				// m_id 5 and leaves the counter at 6.
				BaseContainer.putInt(((ModuleRegistry) this.target).counter++, "m_id", createRequest);
				BaseContainer.putString(createRequest, "m_type", "Controller.create");
				SettingsProvider requestSettingsProvider = new SettingsProvider(createRequest);
				try {
					Context context = (Context) this.payload;
					new ControllerRequest(context, 1, requestSettingsProvider).execute();
					return;
				} catch (RuntimeException e) {
					String combine = (e.toString() +
                            ": during WebView initialization.") +
                            " Disabling AdColony.";
					SdkContext.getController().getLogger().log(0, 0,
                            combine, false);
					AdRegistry.disable();
					return;
				}
			case 9:
				RewardController rewardController =
                        ((Controller) this.target).rewards;
				JsonPayload rewardData = ((SettingsProvider) this.payload).payload;
				int rewardAmount = rewardData.getInt("reward_amount");
				String rewardName = rewardData.getString("reward_name");
				boolean rewardSuccess = rewardData.getBoolean("success");
				String zoneId = rewardData.getString("zone_id");
				rewardController.getClass();
				// The reward entry is looked up by zone_id. Without a matching entry, or without a
				// callback on it, nothing is reported.
				RewardEntry rewardEntry = RewardController.find(zoneId);
				if (rewardEntry == null) {
					return;
				}
				MediationRewardedAdCallback mediationRewardedAdCallback =
                        rewardEntry.callback;
				if (mediationRewardedAdCallback == null) {
					return;
				}
				// Video completion is reported to every callback that is found, whether or not the
				// reward succeeded. onUserEarnedReward follows only when success is true, with
				// reward_name and reward_amount.
				mediationRewardedAdCallback.onVideoComplete();
				if (rewardSuccess) {
					RewardItem rewardItem = new RewardItem(rewardName, rewardAmount);
					rewardEntry.callback.onUserEarnedReward(rewardItem);
					return;
				}
				return;
			case 10:
				// Payload holds the listener key, and target holds the message text.
				String listenerKey = (String) this.payload;
				try {
					MessageHandler messageListener =
                            (MessageHandler) SdkContext.getController().messages.get(listenerKey);
					if (messageListener != null) {
						String messageText = (String) this.target;
						MessageBundle messageBundle = new MessageBundle();
						// The bundle is delivered even when the key or the text is blank. In that
						// case its message is simply left unset.
						if (!ViewUtils.isBlank(listenerKey) &&
                                !ViewUtils.isBlank(messageText)) {
							messageBundle.message = messageText;
						}
						messageListener.onMessage(messageBundle);
						return;
					}
					return;
				} catch (RuntimeException e) {
					return;
				}
			case 11:
				JsonPayload customMessage = new JsonPayload();
				JsonPayload hookMessage = new JsonPayload();
				OmidSession session = (OmidSession) this.target;
				BaseContainer.putInt(session.sessionType, "session_type", hookMessage);
				BaseContainer.putString(hookMessage, "session_id", session.sessionId);
				BaseContainer.putString(hookMessage, "event", (String) this.payload);
				BaseContainer.putString(customMessage, "type", "iab_hook");
				// The hook data is serialized to a string and nested under message, so the
				// receiver gets JSON text inside JSON: type iab_hook, with message holding the
				// text of the session_type, session_id and event object.
				BaseContainer.putString(customMessage, "message", hookMessage.toString());
				new SettingsProvider(0, "CustomMessage.controller_send",
                        customMessage).send();
				return;
			case 12:
				((AdMessageSender) this.target).owner.reply((JsonPayload)
                        this.payload).send();
				return;
			case 13:
				DialogHolder dialogHolder = (DialogHolder) this.target;
				// shown is set before show() is called, so it is true even if show() throws.
				dialogHolder.shown = true;
				dialogHolder.dialog = ((AlertDialog.Builder) this.payload).show();
				return;
			case 14:
				AdListHolder listHolder = (AdListHolder) this.target;
				((ArrayList) listHolder.items).add((ListItem) this.payload);
				return;
			case 15:
				ControllerRequest request = (ControllerRequest) this.payload;
				// prepare runs before the logger is flushed.
				request.prepare();
				((Controller) this.target).getLogger().flush();
				return;
			case 16:
				FileHandle writeHandle = (FileHandle) this.target;
				SettingsProvider recWriteFile = (SettingsProvider) this.payload;
				JsonPayload source2 = recWriteFile.payload;
				String filepath = source2.getString("filepath");
				String writeData = source2.getString("data");
				// Only the exact string utf8 passes true. Any other encoding passes false.
				boolean equals = source2.getString("encoding").equals("utf8");
				SdkContext.getController().getFileSystem().checkStorage();
				JsonPayload rep = new JsonPayload();
				try {
					// The helper receives the path, the data and that flag. An IOException from it
					// produces a failure reply through LogHelper.replyResult instead of the
					// success reply.
					androidx.appcompat.app.q0_2.g(filepath, writeData, equals);
					BaseContainer.putBoolean(rep, "success", true);
					recWriteFile.reply(rep).send();
				} catch (IOException e) {
					LogHelper.replyResult(rep,
                            "success", false, recWriteFile, rep);
				}
				// Every file job passes its handle's owner to this helper after replying, on both
				// the success and the failure path.
				androidx.appcompat.app.q0_2.d(writeHandle.owner);
				return;
			case 17:
				SettingsProvider sPrecDeleteFile = (SettingsProvider) this.payload;
				String filepath2 =
                        sPrecDeleteFile.payload.getString("filepath");
				File file = new File(filepath2);
				FileHandle deleteHandle = (FileHandle) this.target;
				SdkContext.getController().getFileSystem().checkStorage();
				JsonPayload rep2 = new JsonPayload();
				// The boolean from the delete helper decides the success flag, and both outcomes
				// send a reply.
				if (androidx.appcompat.app.q0_2.h(file)) {
					LogHelper.replyResult(rep2,
                            "success", true, sPrecDeleteFile, rep2);
				} else {
					LogHelper.replyResult(rep2,
                            "success", false, sPrecDeleteFile, rep2);
				}
				androidx.appcompat.app.q0_2.d(deleteHandle.owner);
				return;
			case 18:
				FileHandle listHandle = (FileHandle) this.target;
				SettingsProvider sPrecGetFiles = (SettingsProvider) this.payload;
				String filepath3 = sPrecGetFiles.payload.getString("filepath");
				SdkContext.getController().getFileSystem().checkStorage();
				JsonPayload rep3 = new JsonPayload();
				// File.list returns null when the path is not a readable directory, which leads to
				// a failure reply. An empty directory instead yields success with an empty entries
				// array.
				String[] fileNames = new File(filepath3).list();
				if (fileNames != null) {
					ObjectWrapper entries = new ObjectWrapper(5);
					for (String fileName : fileNames) {
						JsonPayload fileEntry = new JsonPayload();
						BaseContainer.putString(fileEntry, "filename", fileName);
						// is_folder comes from isDirectory on the path built from the folder path
						// and the file name.
						if (new File(com.mbridge.msdk.dycreator.baseview.a_2.i(filepath3, fileName)).isDirectory()) {
							BaseContainer.putBoolean(fileEntry, "is_folder", true);
						} else {
							BaseContainer.putBoolean(fileEntry, "is_folder", false);
						}
						entries.add(fileEntry);
					}
					BaseContainer.putBoolean(rep3, "success", true);
					BaseContainer.putArray(rep3, "entries", entries);
					sPrecGetFiles.reply(rep3).send();
				} else {
					LogHelper.replyResult(rep3,
                            "success", false, sPrecGetFiles, rep3);
				}
				androidx.appcompat.app.q0_2.d(listHandle.owner);
				return;
			case 19:
				FileHandle readHandle = (FileHandle) this.target;
				SettingsProvider recGetFile = (SettingsProvider) this.payload;
				JsonPayload source3 = recGetFile.payload;
				String filepath4 = source3.getString("filepath");
				String encoding = source3.getString("encoding");
				// A missing encoding, or any value other than utf8, selects non-UTF-8 mode.
				boolean utf8Encoding = encoding != null && encoding.equals("utf8");
				SdkContext.getController().getFileSystem().checkStorage();
				JsonPayload rep4 = new JsonPayload();
				try {
					StringBuilder sb =
                            androidx.appcompat.app.q0_2.c(filepath4, utf8Encoding);
					BaseContainer.putBoolean(rep4, "success",
                            true);
					BaseContainer.putString(rep4,
                            "data", sb.toString());
					recGetFile.reply(rep4).send();
				} catch (IOException e) {
					LogHelper.replyResult(rep4,
                            "success", false, recGetFile, rep4);
				}
				androidx.appcompat.app.q0_2.d(readHandle.owner);
				return;
			case 20:
				FileHandle renameHandle = (FileHandle) this.target;
				SettingsProvider recRename = (SettingsProvider) this.payload;
				JsonPayload source4 = recRename.payload;
				String filepath5 = source4.getString("filepath");
				String newFilepath = source4.getString("new_filepath");
				SdkContext.getController().getFileSystem().checkStorage();
				JsonPayload rep5 = new JsonPayload();
				try {
					// renameTo reports failure by returning false rather than throwing, so both
					// branches reply. The catch covers exceptions that are thrown, such as a
					// SecurityException.
					if (new File(filepath5).renameTo(new File(newFilepath))) {
						BaseContainer.putBoolean(rep5, "success", true);
						recRename.reply(rep5).send();
					} else {
						BaseContainer.putBoolean(rep5, "success", false);
						recRename.reply(rep5).send();
					}
				} catch (Exception e) {
					LogHelper.replyResult(rep5,
                            "success", false, recRename, rep5);
				}
				androidx.appcompat.app.q0_2.d(renameHandle.owner);
				return;
			case 21:
				FileHandle existsHandle = (FileHandle) this.target;
				SettingsProvider sPrecCheckFile = (SettingsProvider) this.payload;
				String filepath6 =  sPrecCheckFile.payload.getString("filepath");
				SdkContext.getController().getFileSystem().checkStorage();
				JsonPayload rep6 = new JsonPayload();
				try {
					// result holds whether the path exists, and success only says that the check
					// ran. A missing file therefore replies with result false and success true.
					boolean exists = new File(filepath6).exists();
					BaseContainer.putBoolean(rep6, "result", exists);
					BaseContainer.putBoolean(rep6,
                            "success", true);
					sPrecCheckFile.reply(rep6).send();
				} catch (Exception e) {
					BaseContainer.putBoolean(rep6, "result", false);
					LogHelper.replyResult(rep6,
                            "success", false, sPrecCheckFile, rep6);
					e.printStackTrace();
				}
				androidx.appcompat.app.q0_2.d(existsHandle.owner);
				return;
			case 22:
				FileHandle copyHandle = (FileHandle) this.target;
				SettingsProvider recCopyAsset = (SettingsProvider) this.payload;
				JsonPayload source5 = recCopyAsset.payload;
				String filepath7 =
                        source5.getString("filepath");
				SdkContext.getController().getFileSystem().checkStorage();
				JsonPayload rep7 = new JsonPayload();
				InputStream fileInputStream = null;
				FileOutputStream fileOutputStream = null;
				try {
					// offset and size select a byte range of the source file, and gunzip
					// decompresses that range. A missing key or a wrong type throws before any
					// stream is opened.
					int offset = source5.getInt("offset");
					int size = source5.getInt("size");
					boolean gunzip = source5.getBoolean("gunzip");
					String outputFilepath =
                            source5.getString("output_filepath");
					fileInputStream =
                            new FileInputStream(filepath7);
					LimitedInputStream limitedStream =
                            new LimitedInputStream();
					InputStream input = limitedStream;
					limitedStream.source = fileInputStream;
					// skip may skip fewer bytes than requested, so it is repeated until the whole
					// offset is consumed. The skipping happens on the raw file stream, outside the
					// wrapper.
					while (offset > 0) {
						offset -= (int)
                                fileInputStream.skip(offset);
					}
					// The remaining count is set only after skipping, so skipped bytes do not
					// count toward size.
					limitedStream.remaining = size;
					if (gunzip) {
						// Gzip wraps the limited stream, so size counts compressed bytes while the
						// reported size counts decompressed bytes.
						input = new GZIPInputStream(input, 1024);
					}
					// an empty output path returns the bytes in the reply instead of writing a file
					if (outputFilepath.equals("")) {
						// available() serves only as a starting capacity for the builder. The loop
						// below reads until end of stream whatever it returns.
						StringBuilder builder =
                                new StringBuilder(input.available());
						byte[] buffer = new byte[1024];
						do {
							int read = input.read(buffer, 0, 1024);
							if (read < 0) {
								break;
							}
							// ISO-8859-1 maps each byte to exactly one char, so the string's
							// length equals the number of bytes: reading 1500 bytes gives size
							// 1500.
							builder.append(new String(buffer, 0, read, "ISO-8859-1"));
						} while (true);
						BaseContainer.putInt(builder.length(), "size", rep7);
						BaseContainer.putString(rep7, "data", builder.toString());
					} else {
						fileOutputStream =
                                new FileOutputStream(outputFilepath);
						byte[] outputBuffer = new byte[1024];
						int written = 0;
						do {
							int read = input.read(outputBuffer, 0, 1024);
							if (read < 0) {
								break;
							}
							fileOutputStream.write(outputBuffer, 0, read);
							written += read;
						} while (true);
						// The output is closed here on success. closeQuietly in the finally block
						// covers the paths that throw.
						fileOutputStream.close();
						BaseContainer.putInt(written, "size", rep7);
					}
					input.close();
					BaseContainer.putBoolean(rep7, "success", true);
					recCopyAsset.reply(rep7).send();
				} catch (IOException e) {
					LogHelper.replyResult(rep7, "success", false, recCopyAsset, rep7);
				} catch (OutOfMemoryError e) {
					SdkContext.getController().getLogger().log(0, 0,
                            "Out of memory error - disabling AdColony.",
                            false);
					SdkContext.getController().disable();
					LogHelper.replyResult(rep7, "success", false, recCopyAsset, rep7);
				} finally {
					// closeQuietly accepts null, which covers failures before either stream was
					// opened.
					closeQuietly(fileInputStream);
					closeQuietly(fileOutputStream);
				}
				androidx.appcompat.app.q0_2.d(copyHandle.owner);
				return;
			case 23:
				SettingsProvider recUnpackAdUnit = (SettingsProvider) this.payload;
				JsonPayload source6 = recUnpackAdUnit.payload;
				String filepath8 =
                        source6.getString("filepath");
				String bundlePath =
                        source6.getString("bundle_path");
				// bundle_filenames supplies the output name for each entry index, in the same
				// order as the entries in the bundle.
				ObjectWrapper bundleFilenames =
                        BaseContainer.getArray(source6, "bundle_filenames");
				SdkContext.getController().getFileSystem().checkStorage();
				JsonPayload rep8 = new JsonPayload();
				RandomAccessFile randomAccessFile = null;
				try {
					File bundleFile = new File(bundlePath);
					randomAccessFile = new RandomAccessFile(bundleFile, "r");
					byte[] nameBuffer = new byte[32];
					// The first header int is skipped, and the second gives the entry count.
					randomAccessFile.readInt();
					int entryCount = randomAccessFile.readInt();
					ObjectWrapper fileSizes = new ObjectWrapper(5);
					byte[] copyBuffer = new byte[1024];
					int index = 0;
					// after an 8-byte header, each entry is described by 44 bytes:
					// a 32-byte name, an unused int, the data offset and the data size
					while (index < entryCount) {
						// Entry i starts at byte 8 + 44*i, so index 2 starts at 96. The seek is
						// needed because the previous pass left the file pointer inside the entry
						// data.
						randomAccessFile.seek((index * 44) + 8);
						randomAccessFile.read(nameBuffer);
						randomAccessFile.readInt();
						int entryOffset =
                                randomAccessFile.readInt();
						int entrySize = randomAccessFile.readInt();
						// Sizes are recorded in entry order before extraction, and they are
						// returned as file_sizes only on full success.
						synchronized ((JSONArray) fileSizes.payload) {
							((JSONArray) fileSizes.payload).put(entrySize);
						}
						try {
							// resolveBundleEntry throws IOException for names that escape
							// filepath. The JSONException handler does not catch it, so it reaches
							// the outer IOException path, which logs a failure to find or open the
							// bundle and replies with failure.
							File outputFile = resolveBundleEntry(filepath8,
                                    String.valueOf(((JSONArray) bundleFilenames.payload).get(index)));
							randomAccessFile.seek(entryOffset);
							FileOutputStream entryOutput =
                                    new FileOutputStream(outputFile);
							// The entry is copied in 1024-byte chunks and then the remainder: a
							// 2500-byte entry takes 2 full chunks and then 452 bytes.
							int fullChunks = entrySize / 1024;
							int remainder = entrySize % 1024;
							for (int chunk = 0; chunk < fullChunks; chunk++) {
								randomAccessFile.read(copyBuffer, 0, 1024);
								entryOutput.write(copyBuffer, 0, 1024);
							}
							randomAccessFile.read(copyBuffer, 0, remainder);
							entryOutput.write(copyBuffer, 0, remainder);
							entryOutput.close();
							index++;
						} catch (JSONException e) {
							SdkContext.getController().getLogger()
                                    .log(0,
                                            0,
                                            "Couldn't extract file name at index " + index +
                                                    " unpacking ad unit bundle at " + bundlePath,
                                            false);
							BaseContainer.putBoolean(rep8, "success", false);
							recUnpackAdUnit.reply(rep8).send();
							androidx.appcompat.app.q0_2.d(((FileHandle) this.target).owner);
							return;
						}
					}
					randomAccessFile.close();
					// The bundle file is deleted only after every entry has been extracted.
					bundleFile.delete();
					BaseContainer.putBoolean(rep8, "success", true);
					BaseContainer.putArray(rep8, "file_sizes", fileSizes);
					recUnpackAdUnit.reply(rep8).send();
					androidx.appcompat.app.q0_2.d(((FileHandle) this.target).owner);
					return;
				} catch (OutOfMemoryError e) {
					SdkContext.getController().getLogger().log(0,
                            0, "Out of memory error - disabling AdColony.",
                            false);
					SdkContext.getController().disable();
					LogHelper.replyResult(rep8, "success", false, recUnpackAdUnit, rep8);
					androidx.appcompat.app.q0_2.d(((FileHandle) this.target).owner);
					return;
				} catch (IOException e) {
					LogHelper.warn(0,
                            0, com.mbridge.msdk.dycreator.baseview.a_2.A("Failed to find or open ad unit bundle at path: ",
                            bundlePath), true);
					LogHelper.replyResult(rep8, "success", false, recUnpackAdUnit, rep8);
					androidx.appcompat.app.q0_2.d(((FileHandle) this.target).owner);
					return;
				} finally {
					// This finally runs after each return in the try and catch blocks, so the file
					// is closed on every path.
					closeQuietly(randomAccessFile);
				}
			case 24:
				FileHandle mkdirHandle = (FileHandle) this.target;
				SettingsProvider recMakeDir = (SettingsProvider) this.payload;
				String filepath9 =
                        recMakeDir.payload.getString("filepath");
				SdkContext.getController().getFileSystem().checkStorage();
				JsonPayload rep9 = new JsonPayload();
				try {
					// mkdir creates a single level only. It returns false when the directory
					// already exists or its parent is missing, which gives success false.
					if (new File(filepath9).mkdir()) {
						BaseContainer.putBoolean(rep9,
                                "success", true);
						recMakeDir.reply(rep9).send();
					} else {
						BaseContainer.putBoolean(rep9, "success", false);
						recMakeDir.reply(rep9).send();
					}
				} catch (Exception e) {
					LogHelper.replyResult(rep9,
                            "success", false, recMakeDir, rep9);
				}
				androidx.appcompat.app.q0_2.d(mkdirHandle.owner);
				return;
			case 25:
				Heartbeat heartbeat = (Heartbeat) this.payload;
				AnalyticsClient analyticsTimedTask = (AnalyticsClient) this.target;
				// timer is cleared first, so the early return for a not-ready SDK also leaves no
				// timer recorded, and nothing is rescheduled in that case.
				analyticsTimedTask.timer = null;
				if (!SdkContext.isReady()) {
					return;
				}
				Controller heartbeatController = SdkContext.getController();
				// A timeout needs both zero remaining time and an enabled heartbeat. The log then
				// records the timeout, the interval and the last reply payload, or null when no
				// reply has been recorded.
				if (heartbeat.remainingTime() == 0L && heartbeatController.heartbeat.enabled) {
					heartbeatController.handleHeartbeatTimeout();
					StringBuilder builder2 = new StringBuilder();
					builder2.append("Controller heartbeat timeout occurred. ");
					builder2.append("Timeout set to: " + heartbeat.timeoutMs + " ms. ");
					builder2.append("Interval set to: " + heartbeatController.heartbeatInterval + " ms. ");
					builder2.append("Heartbeat last reply: ");
					ObjectWrapper lastReply = (ObjectWrapper) analyticsTimedTask.lastReply;
					if (lastReply != null) {
						builder2.append(((JsonPayload) lastReply.payload).toString());
					} else {
						builder2.append("null");
					}
					SdkContext.getController().getLogger()
                            .log(0, 0, builder2.toString(), true);
					analyticsTimedTask.restart();
					return;
				} else if (heartbeatController.paused) {
					analyticsTimedTask.restart();
					return;
				} else {
					// Otherwise the callback is scheduled again after heartbeatInterval, so the
					// check repeats for as long as the SDK stays ready.
					ViewUtils.schedule((AdTask) analyticsTimedTask.callback,
                            heartbeatController.heartbeatInterval);
					return;
				}
			case 26:
				Toast.makeText((Context) this.payload, (String) this.target, 0).show();
				return;
			case 27:
				((AsyncTaskExecutor) ((com.android.billingclient.api.a0_2) this.target).d).onPostExecute(this.payload);
				return;
			case 28:
				drainQueue();
				return;
			default:
				// Reached by every action outside 0 to 28. Target and payload are both cast to
				// DrawListener: target supplies the state and the view, and payload is the
				// listener removed from that view's tree observer.
				ViewStateManager stateManager = ViewStateManager.getInstance();
				stateManager.getClass();
				// This job must run on the main thread, and ready is set only after that check.
				ThreadChecks.assertMainThread();
				stateManager.ready.set(true);
				((DrawListener) target).state.shown = true;
				((DrawListener) target).view.getViewTreeObserver().removeOnDrawListener((DrawListener) this.payload);
				((DrawListener) target).state.pending.clear();
				return;
		}
	}

	// Closes the given stream if present, ignoring any error while closing.
	private static void closeQuietly(Closeable closeable) {
		// Null arrives when a stream was never opened, for example when a FileInputStream
		// constructor threw.
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
		}
	}

	// Resolves a bundle entry name against the unpack directory, requiring the result to stay inside it.
	private static File resolveBundleEntry(String directory, String name) throws IOException {
		// Both paths are canonicalized before the prefix test. For example, directory /data/x/
		// with name ../y resolves to /data/y, which does not start with /data/x/, so an
		// IOException is thrown. Adding the separator to the prefix also rejects siblings such as
		// /data/xy. Because name is appended with no separator, /data/x plus a gives /data/xa,
		// which is rejected too.
		String base = new File(directory).getCanonicalPath();
		File target = new File(directory + name);
		String path = target.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!path.startsWith(prefix)) {
			throw new IOException("Bundle entry outside of " + directory + ": " + name);
		}
		return target;
	}

	// Runs the given task, then keeps taking queued tasks until the queue is empty or the scheduler is torn down.
	private final void drainQueue() {
		SingleThreadCachedScheduler singleThreadCachedScheduler = (SingleThreadCachedScheduler) this.target;
		// The first task runs before the loop and without holding the queue lock.
		singleThreadCachedScheduler.tryExecuteRunnable((Runnable) this.payload);
		while (true) {
			Runnable next;
			// Each task is removed while holding the queue lock but runs outside it, so other
			// threads can enqueue in the meantime.
			synchronized (singleThreadCachedScheduler.queue) {
				// Teardown returns without clearing isThreadProcessing.
				if (singleThreadCachedScheduler.isTeardown) {
					return;
				}
				if (singleThreadCachedScheduler.queue.isEmpty()) {
					// The flag is cleared in the same locked block that found the queue empty.
					singleThreadCachedScheduler.isThreadProcessing = false;
					return;
				}
				next = (Runnable) singleThreadCachedScheduler.queue.get(0);
				singleThreadCachedScheduler.queue.remove(0);
			}
			singleThreadCachedScheduler.tryExecuteRunnable(next);
		}
	}
}
