/*
 * A Runnable carrying one of five small jobs chosen by kind, with target and payload cast to
 * whatever that job needs. Kind 0 dismisses the AdManager's loading dialog. Kind 1 finishes a
 * scheduler job, and kind 2 passes a ChatActivity and a rewarded ad's unit id to n_2.h0. Kind 3
 * hands an EditText to EditTextHandler unless that class is flagged, and any other kind treats
 * target as a response code and payload as a list of events to requeue.
 */
package app.ads4;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ads.format.AdFormat;
import ads.nativestate.RewardedAdHolder;
import app.jalrinia.JalriNiaTransformer;
import dialogs.LoadingDialogFragment;
import inputs.EditTextHandler;
import crashguard.AnrLogFilter;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object payload;


   public TaskRunnable(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }


   public final void run() {
      int currentKind = this.kind;
      Object payloadValue = this.payload;
      Object targetValue = this.target;
      switch(currentKind) {
      case 0:
         // Dismisses only when the context is an Activity that is not destroyed, the fragment is
         // added and its dialog is showing; in every other case the dialog is left alone.
         AdManager manager = (AdManager)targetValue;
         Context context = (Context)payloadValue;
         if(context instanceof Activity) {
            LoadingDialogFragment fragment = manager.fragment;
            if(fragment != null && fragment.isAdded()) {
               Dialog dialog = fragment.getDialog();
               boolean showing;
               if(dialog != null) {
                  showing = dialog.isShowing();
               } else {
                  showing = false;
               }

               if(showing && !((Activity)context).isDestroyed()) {
                  manager.dismissDialog();
                  return;
               }
            }

            return;
         }

         return;
      case 1:
         JobInfoSchedulerService service = (JobInfoSchedulerService)targetValue;
         JobParameters parameters = (JobParameters)payloadValue;
         int schedulerField = JobInfoSchedulerService.a;
         // Passing false to jobFinished tells the scheduler the job does not need to be
         // rescheduled.
         service.jobFinished(parameters, false);
         return;
      case 2:
         ChatActivity activity = (ChatActivity)targetValue;
         RewardedAdHolder holder = (RewardedAdHolder)payloadValue;
         AdFormat format = AdFormat.REWARDED;
         // holder.rewardedAd must already be loaded, because its ad unit id is read here.
         com.facebook.appevents.n_2.h0(activity, holder.rewardedAd.getAdUnitId(), format);
         return;
      case 3:
         View view = (View)targetValue;
         EditTextHandler handler = (EditTextHandler)payloadValue;
         // Once EditTextHandler is in flaggedObjects the work is skipped entirely. Views that are
         // not EditText are ignored, and anything thrown by process goes to AnrLogFilter.handle.
         if(AnrLogFilter.flaggedObjects.contains(EditTextHandler.class)) {
            return;
         }

         try {
            if(view instanceof EditText) {
               handler.process(view);
               return;
            }
         } catch (Throwable e) {
            AnrLogFilter.handle(EditTextHandler.class, e);
            return;
         }

         return;
      default:
         Integer code = (Integer)targetValue;
         List events = (List)payloadValue;
         // events are queued again for retryable codes, up to 5 times before the queue is cleared
         if(!CollectionsKt.contains(JalriNiaTransformer.successCodes, code) && CollectionsKt.contains(JalriNiaTransformer.retryCodes, code)) {
            // A code in successCodes is never retried, even if retryCodes also lists it. Example:
            // with retryCount at 2 the events are put back and the count becomes 3; at 5 the whole
            // queue is cleared instead and the count resets to 0.
            if(JalriNiaTransformer.retryCount >= 5) {
               JalriNiaTransformer.getQueuedEvents().clear();
               JalriNiaTransformer.retryCount = 0;
               return;
            }

            // Inserting at index 0 puts the retried events ahead of anything queued since they
            // were sent.
            JalriNiaTransformer.getQueuedEvents().addAll(0, (Collection)events);
            ++JalriNiaTransformer.retryCount;
            return;
         }

         return;
      }
   }
}
