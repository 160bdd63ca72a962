/*
 * Runs one of many small, unrelated jobs chosen by an integer opcode, with up to three untyped
 * arguments that each case casts to the types it expects. The jobs cover background work
 * scheduling, ad view refresh, VAST player callbacks, report rate limiting, in-app message
 * rendering with Glide image loading, signal delivery and RPC channel updates. Some cases continue
 * on another thread by creating further runnables: opcode 2 posts an opcode 1 instance to a
 * Handler, and opcodes 19 to 24 post wrappers built around this instance. The opcode and the
 * arguments must match the types the chosen case casts to, or run throws ClassCastException.
 */
package app.tasks;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.app.z_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.s_2;

import balancing.SubchannelPicker;

import bindings.BindingWrapper;

import builders.ActionFactory;

import callbacks.CallbackRunnable;

import channel.ChannelHolder;
import channel.ChannelManager;
import channel.EventDispatcher;
import channel.SubchannelWrapper;

import clicks.ClickHandler;

import collectors.SignalsCallback;

import com.appodeal.ads.a5_2;
import com.appodeal.ads.b3_2;
import com.appodeal.ads.c1_2;
import com.appodeal.ads.g7_2;
import com.appodeal.ads.n1_2;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.u5_2;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.x1_2;
import com.appodeal.ads.y0_2;
import com.appodeal.ads.y3_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.model.MessageType;

import common.Checks;
import common.TaskFuture;

import consumers.ResultConsumer;

import crash.ReportRequest;

import com.bumptech.glide.load.DecodeFormat;

import display.ActionListener;
import display.ImageLoadCallback;
import display.InAppRenderer;

import events.EventSource;

import guards.RefreshGuard;

import headers.GlideUrl;
import headers.HeaderBuilder;
import headers.HeaderValue;
import headers.LazyHeaders;

import images.ImageLoadListener;
import images.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import jobs.JobRunnable;

import listeners.ImageCallback;

import loading.ImageLoadTask;

import logging.Reporter;

import messages.Action;
import messages.BannerMessage;
import messages.CardMessage;
import messages.ImageData;
import messages.ImageOnlyMessage;
import messages.InAppMessage;
import messages.ModalMessage;

import navigation.Intents;

import org.json.JSONObject;

import reports.RateLimiter;

import com.bumptech.glide.request.BaseRequestOptions;

import results.ResultFuture;

import rpc.CallListener;
import rpc.CallMetadata;
import rpc.CallStatus;
import rpc.ConnectivityState;
import rpc.ScheduledTask;
import rpc.TaskExecutor;

import runners.TaskWrapper;

import scheduling.WorkScheduler;

import services.ServiceConnector;

import signals.SignalsHolder;

import sources.ListenerSource;

import androidx.work.impl.model.WorkSpec;

import subscribers.Subscriber;

import typeface.TypefaceReceiver;

import vast.ShowListener;
import vast.VastListener;
import vast.VastView;

import vastlisteners.ErrorListener;

import vastmodel.LoadState;
import vastmodel.VastError;

import views.ViewBinder;

import workers.ExecutionListener;
import workers.Tracker;
import workers.WorkerWrapper;

/**
 * Runnable that performs one of several unrelated tasks, selected by {@code opcode},
 * on the three stored arguments.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Selects the branch in run and toString. The field is not final, but run reads it once at the
     * start.
     */
    public int opcode;
    /**
     * The meaning of each argument depends entirely on the opcode. For example, for opcode 2, arg0
     * is a Handler, arg1 a Callable and arg2 a ResultConsumer.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Builds the view ad refresh task (opcode 8) with a fresh RefreshGuard in arg1. The renderer
     * and controller are read again on every run, so reposting the same instance retries against
     * their current state.
     */
    public MultiTaskRunnable(c1_2 renderer, u5_2 adController) {
        this.opcode = 8;
        this.arg0 = renderer;
        this.arg1 = new RefreshGuard(null);
        this.arg2 = adController;
    }

    /**
     * Each case returns right after its work, so no case falls through into the next one.
     */
    @Override
    public final void run() {
        int currentOpcode = this.opcode;
        // These are shared defaults: obj stays null when the callable in opcode 2 throws, and
        // success starts out true for opcode 3.
        Object obj = null;
        boolean success = true;
        switch (currentOpcode) {
            // Delivers a loaded Typeface to the receiver held by the CallbackRunnable in arg1.
            // Nothing happens when that receiver is null.
            case 0: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) this.arg1;
                Typeface typeface = (Typeface) this.arg2;
                TypefaceReceiver receiver = (TypefaceReceiver) callbackRunnable.target;
                if (receiver != null) {
                    receiver.onTypefaceLoaded(typeface);
                }
                return;
            }
            // Used by opcode 2 to finish on the Handler's thread: hands the computed value, which
            // may be null, to the consumer.
            case 1:
                ((ResultConsumer) this.arg1).accept(this.arg2);
                return;
            case 2: {
                try {
                    // Computes the value on the current thread. Any Exception is caught, and the
                    // consumer then receives null.
                    obj = ((Callable) this.arg1).call();
                } catch (Exception unused) {
                }
                ResultConsumer consumer = (ResultConsumer) this.arg2;
                Handler handler = (Handler) this.arg0;
                // The new runnable carries this as arg0, the consumer as arg1 and the result as
                // arg2, with opcode 1. As a result, consumer.accept runs on the Handler's looper
                // thread rather than here.
                handler.post(new MultiTaskRunnable(this, consumer, obj, 1));
                return;
            }
            // Blocks until the future completes, then passes its Boolean and the string id in arg2
            // to the listener.
            case 3:
                try {
                    success = (Boolean) ((TaskFuture) this.arg0).get();
                } catch (InterruptedException | ExecutionException unused) {
                }
                ((ExecutionListener) this.arg1).onExecuted((String) this.arg2, success);
                return;
            // Waits for the future in arg1 before starting the worker, so the worker starts only
            // after that earlier step. Any Throwable from the wait or from startWork is set on the
            // ResultFuture in arg2 instead of propagating.
            case 4:
                try {
                    ((TaskFuture) this.arg1).get();
                    androidx.work.t_2 logger = androidx.work.t_2.c();
                    String.format("Starting work for %s", ((WorkerWrapper) this.arg0).workSpec.id);
                    logger.a();
                    WorkerWrapper workerWrapper = (WorkerWrapper) this.arg0;
                    // The worker's own future is stored on the wrapper and then linked into arg2,
                    // so arg2 completes when the worker does.
                    workerWrapper.future = workerWrapper.worker.startWork();
                    ((ResultFuture) this.arg2).setFuture(((WorkerWrapper) this.arg0).future);
                } catch (Throwable th) {
                    ((ResultFuture) this.arg2).setException(th);
                }
                return;
            // Collects the worker's outcome from the ResultFuture in arg1. Here arg2 is only the
            // name used in the log text.
            case 5: {
                WorkerWrapper workerWrapper = (WorkerWrapper) this.arg0;
                try {
                    try {
                        s_2 workerResult = (s_2) ((ResultFuture) this.arg1).get();
                        // A null result is logged as a failure and leaves workerWrapper.result
                        // unchanged.
                        if (workerResult == null) {
                            androidx.work.t_2 logger = androidx.work.t_2.c();
                            String.format("%s returned a null result. Treating it as a failure.", workerWrapper.workSpec.id);
                            logger.b();
                        } else {
                            androidx.work.t_2 logger = androidx.work.t_2.c();
                            String.format("%s returned a %s result.", workerWrapper.workSpec.id, workerResult);
                            logger.a();
                            workerWrapper.result = workerResult;
                        }
                    } catch (CancellationException cancellation) {
                        // Cancellation and failures are only logged; the wrapper's result is not
                        // assigned in either case.
                        androidx.work.t_2 logger = androidx.work.t_2.c();
                        String.format("%s was cancelled", (String) this.arg2);
                        logger.d(cancellation);
                    } catch (InterruptedException | ExecutionException failure) {
                        androidx.work.t_2 logger = androidx.work.t_2.c();
                        String.format("%s failed because it threw an exception/error", (String) this.arg2);
                        logger.b(failure);
                    }
                } finally {
                    // finish runs for null, cancelled, failed and successful results alike,
                    // because it sits in the finally block.
                    workerWrapper.finish();
                }
                return;
            }
            // Looks up the spec by the id in arg2. Specs that are missing or have no constraints
            // are ignored.
            case 6: {
                WorkSpec workSpec = ((WorkDatabase) this.arg1).workSpecDao().getWorkSpec((String) this.arg2);
                if (workSpec != null && workSpec.hasConstraints()) {
                    WorkScheduler workScheduler = (WorkScheduler) this.arg0;
                    // The map entry, the pending collection and the callback update change
                    // together under the scheduler's lock, relative to other code holding that
                    // lock. Each time, the callback receives the whole pending collection, not
                    // just the new spec.
                    synchronized (workScheduler.lock) {
                        workScheduler.workSpecs.put((String) this.arg2, workSpec);
                        workScheduler.pending.add(workSpec);
                        workScheduler.callback.replace(workScheduler.pending);
                    }
                }
                return;
            }
            // Starts the work named by arg2 through the tracker's processor, passing arg0 as the
            // second argument.
            case 7:
                ((Tracker) this.arg1).processor.startWork((String) this.arg2, (androidx.appcompat.app.e_2) this.arg0);
                return;
            // Refreshes a view ad. Wherever the refresh is skipped, the renderer's h field is
            // cleared only while it still refers to this runnable, so a newer refresh stored there
            // is left alone.
            case 8: {
                ((RefreshGuard) this.arg1).getClass();
                Activity resumedActivity;
                // When the static flag y3_2.m is set, the resumed activity from h_2 is tried
                // first. If the flag is off or that call returns null, the fallback source
                // supplies the activity.
                if (!y3_2.m || (resumedActivity = com.appodeal.ads.context.h_2.b.getResumedActivity()) == null) {
                    resumedActivity = com.appodeal.ads.context.f_2.b.a.a();
                }
                // With no activity there is nothing to render into, so the refresh stops without
                // rescheduling itself.
                if (resumedActivity == null) {
                    Log.debug("ViewAdRenderer", "Refresh", "skip: no running activities fund");
                    c1_2 viewAdRenderer = (c1_2) this.arg0;
                    if (this == viewAdRenderer.h) {
                        viewAdRenderer.h = null;
                    }
                    return;
                }
                y0_2 viewState = ((c1_2) this.arg0).e(resumedActivity);
                a5_2 loadedAd = (x1_2) ((u5_2) this.arg2).t();
                View view = (View) ((c1_2) this.arg0).b.get();
                // Rendering needs all four conditions: a loaded ad, a live view reference, a view
                // that is actually shown, and a VISIBLE state for this activity. If any one fails,
                // the else branch logs the state, the ad and the view, and stops.
                if (loadedAd != null && view != null && view.isShown() && viewState.b == g7_2.VISIBLE) {
                    ((RefreshGuard) this.arg1).getClass();
                    if (com.appodeal.ads.utils.c_2.a(com.appodeal.ads.context.h_2.b.getResumedActivity())) {
                        Log.debug("ViewAdRenderer", "Refresh", "postponed: ads activity is visible");
                        // The same instance is reposted after 1000 ms and h is not cleared. The
                        // refresh therefore retries until the check on the resumed activity no
                        // longer passes.
                        c1_2.l.postDelayed(this, 1000L);
                    } else {
                        com.appodeal.ads.segments.e_2 segment = ((u5_2) this.arg2).s();
                        // Because && binds tighter than ||, this reads as (not w and not x and no
                        // entry for segment.b) or y or E. For example, w false, x false and the
                        // key absent gives true, so the render is skipped; w true with y and E
                        // false gives false, so it renders.
                        if (!loadedAd.w && !loadedAd.x && !loadedAd.p.containsKey(segment.b) || loadedAd.y || loadedAd.E) {
                            Log.debug("ViewAdRenderer", "Refresh",
                                    "skip: current ad request is loading or hasn't any loaded ad");
                            c1_2 viewAdRenderer = (c1_2) this.arg0;
                            if (this == viewAdRenderer.h) {
                                viewAdRenderer.h = null;
                            }
                            // Instead of rendering, a new request id is obtained and passed to h
                            // along with the activity and the controller.
                            Integer requestId = viewAdRenderer.f((u5_2) this.arg2, null);
                            ((c1_2) this.arg0).h(resumedActivity, (u5_2) this.arg2, requestId.intValue());
                        } else {
                            Log.debug("ViewAdRenderer", "Refresh", "requesting render");
                            c1_2 viewAdRenderer = (c1_2) this.arg0;
                            if (this == viewAdRenderer.h) {
                                viewAdRenderer.h = null;
                            }
                            com.appodeal.ads.segments.e_2 renderSegment = ((u5_2) this.arg2).s();
                            c1_2 viewAdRenderer2 = (c1_2) this.arg0;
                            // Priority falls back in order: the activity's view state value a,
                            // then the renderer's f, then its e, stopping at the first non-zero
                            // value. For example, a = 0, f = 0 and e = 3 gives 3.
                            int priority = viewAdRenderer2.e(resumedActivity).a;
                            if (priority == 0) {
                                priority = viewAdRenderer2.f;
                                if (priority == 0) {
                                    priority = viewAdRenderer2.e;
                                }
                            }
                            boolean flag = loadedAd.g;
                            // The render request carries the current segment, the chosen priority,
                            // a false flag and the loaded ad's g flag.
                            n1_2 renderRequest = new n1_2(renderSegment, priority, false, flag);
                            ((c1_2) this.arg0).l(resumedActivity, renderRequest, (u5_2) this.arg2);
                        }
                    }
                } else {
                    Log.debug("ViewAdRenderer", "Refresh",
                            String.format("skip: %s / %s / %s", viewState.b, loadedAd, view));
                    c1_2 viewAdRenderer = (c1_2) this.arg0;
                    if (this == viewAdRenderer.h) {
                        viewAdRenderer.h = null;
                    }
                }
                return;
            }
            // Reports a TimeoutError for the ad and request pair in arg1 and arg2 through the
            // controller's g member.
            case 9:
                ((u5_2) this.arg0).g.l((a5_2) this.arg1, (b3_2) this.arg2, LoadingError.TimeoutError);
                return;
            // Replays a service connection using the stored component name and binder.
            case 10:
                ((ServiceConnector) this.arg0).onServiceConnected((ComponentName) this.arg1, (IBinder) this.arg2);
                return;
            // Binds the view first, and only then runs the optional follow-up in arg2.
            case 11: {
                ViewBinder viewBinder = (ViewBinder) this.arg0;
                View view = (View) this.arg1;
                viewBinder.bind(view);
                Runnable runnable = (Runnable) this.arg2;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            // Opens the URL string in arg2 with the context in arg1. The optional runnable in arg0
            // is then posted through Intents rather than run directly.
            case 12: {
                Intents.open((Context) this.arg1, Intents.parse((String) this.arg2));
                Runnable run = (Runnable) this.arg0;
                if (run != null) {
                    Intents.post(run);
                }
                return;
            }
            // Reports a VAST error in two steps. The view's own error listener is told first, if
            // one is set; then the VastListener in arg2, if present, gets a load-failed callback.
            case 13: {
                ErrorListener errorListener = ((VastView) this.arg0).errorListener;
                if (errorListener != null) {
                    errorListener.onError((VastError) this.arg1);
                }
                if (this.arg2 != null) {
                    VastView vastView = (VastView) this.arg0;
                    // A failure after a partial load that has been shown but not finished is
                    // reported as a new error with code 6. Its message names the load state and
                    // the original error. Every other case forwards the original error unchanged.
                    if (vastView.loadState == LoadState.PartialLoad && vastView.shown.get() && !((VastView) this.arg0).finished.get()) {
                        VastListener vastListener = (VastListener) this.arg2;
                        VastView failedView = (VastView) this.arg0;
                        String message = String.format("%s load failed after display - %s", failedView.loadState, (VastError) this.arg1);
                        vastListener.onVastLoadFailed(failedView, new VastError(6, message));
                    } else {
                        ((VastListener) this.arg2).onVastLoadFailed((VastView) this.arg0, (VastError) this.arg1);
                    }
                }
                return;
            }
            // Forwards a show failure to the ShowListener in arg1 when it is not null.
            case 14: {
                ShowListener showListener = (ShowListener) this.arg1;
                if (showListener != null) {
                    showListener.onVastShowFailed((VastView) this.arg0, (VastError) this.arg2);
                }
                return;
            }
            case 15:
                if (this.arg2 != null) {
                    ((ClickHandler) this.arg0).getClass();
                }
                return;
            // Sends the report and resets the limiter's counter to zero, then blocks this thread
            // for a backoff delay.
            case 16: {
                ((RateLimiter) this.arg0).send((ReportRequest) this.arg1, (TaskCompletionSource) this.arg2);
                ((AtomicInteger) ((RateLimiter) this.arg0).state.counter).set(0);
                RateLimiter rateLimiter = (RateLimiter) this.arg0;
                // The delay is (60000 / ratePerMinute) * base^retries milliseconds, capped at
                // 3,600,000. For example, ratePerMinute 10 gives 6000 ms; with base 2 and 3
                // retries that becomes 8 * 6000 = 48000 ms, while 10 retries would give 6,144,000
                // ms and be cut to the cap.
                double interval = 60000.0 / rateLimiter.ratePerMinute;
                double retries = rateLimiter.retries();
                double min = Math.min(3.6E06, Math.pow(rateLimiter.base, retries) * interval);
                Reporter reporter = Reporter.INSTANCE;
                String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0));
                reporter.isLoggable(android.util.Log.DEBUG);
                // The cast drops any fractional milliseconds. An interrupt simply ends the sleep
                // early.
                long sleepMillis = (long) min;
                try {
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException unused) {
                }
                return;
            }
            // Renders the renderer's current in-app message into the binding for the activity.
            // Nothing happens when the renderer has no message.
            case 17: {
                InAppRenderer renderer = (InAppRenderer) this.arg0;
                Activity activity = (Activity) this.arg1;
                BindingWrapper bindingWrapper = (BindingWrapper) this.arg2;
                if (renderer.message != null) {
                    // This one listener serves both as the overall dismiss handler and as the
                    // handler for every action that has no URL.
                    androidx.appcompat.widget.c_2 dismissListener = new androidx.appcompat.widget.c_2(2, renderer, activity);
                    HashMap actionListeners = new HashMap<>();
                    InAppMessage message = renderer.message;
                    ArrayList actions = new ArrayList<>();
                    // Collects the actions the layout can show. Banner, modal and image-only
                    // messages give one action, a card gives two, and any other type gets an
                    // action built by ActionFactory.
                    switch (message.messageType) {
                        case BANNER: {
                            actions.add(((BannerMessage) message).action);
                            break;
                        }
                        case MODAL: {
                            actions.add(((ModalMessage) message).action);
                            break;
                        }
                        case IMAGE_ONLY: {
                            actions.add(((ImageOnlyMessage) message).action);
                            break;
                        }
                        case CARD: {
                            CardMessage cardMessage = (CardMessage) message;
                            actions.add(cardMessage.primaryAction);
                            actions.add(cardMessage.secondaryAction);
                            break;
                        }
                        default: {
                            actions.add(new ActionFactory(18, 0).build());
                            break;
                        }
                    }
                    // Each action maps to a listener that follows its URL, or to the dismiss
                    // listener when the action is null or its URL is empty. A null action still
                    // becomes a key in the map.
                    for (Action action : (ArrayList<Action>) actions) {
                        Object listener;
                        if (action != null && !TextUtils.isEmpty(action.actionUrl)) {
                            listener = new ActionListener(renderer, action, activity);
                        } else {
                            android.util.Log.isLoggable("FIAM.Display", android.util.Log.INFO);
                            listener = dismissListener;
                        }
                        actionListeners.put(action, listener);
                    }
                    // inflate may return a layout listener. When it does, the listener is
                    // registered on the image view's tree observer and is also handed to the image
                    // callback below.
                    ViewTreeObserver.OnGlobalLayoutListener layoutListener = bindingWrapper.inflate(actionListeners, dismissListener);
                    if (layoutListener != null) {
                        bindingWrapper.getImageView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    }
                    InAppMessage currentMessage = renderer.message;
                    ImageData imageData;
                    // Only cards choose between two images. In portrait, the landscape image is
                    // used only when the portrait image or its URL is missing; in landscape, it is
                    // used when it has a URL, and otherwise the portrait image stays.
                    if (currentMessage.messageType == MessageType.CARD) {
                        CardMessage cardMessage = (CardMessage) currentMessage;
                        int orientation = renderer.application.getResources().getConfiguration().orientation;
                        imageData = cardMessage.portraitImage;
                        ImageData landscapeImage = cardMessage.landscapeImage;
                        // Portrait prefers the portrait image, landscape prefers the landscape image
                        if (orientation == Configuration.ORIENTATION_PORTRAIT ? imageData == null || TextUtils.isEmpty(imageData.imageUrl)
                                : landscapeImage != null && !TextUtils.isEmpty(landscapeImage.imageUrl)) {
                            imageData = landscapeImage;
                        }
                    } else {
                        imageData = currentMessage.getImageData();
                    }
                    ImageLoadCallback loadCallback = new ImageLoadCallback(renderer, bindingWrapper, activity, layoutListener);
                    // Without an image URL, the callback is told there is no image and no load
                    // starts.
                    if (imageData != null && !TextUtils.isEmpty(imageData.imageUrl)) {
                        String imageUrl = imageData.imageUrl;
                        ImageLoader imageLoader = renderer.imageLoader;
                        imageLoader.getClass();
                        Checks.checkThread();
                        HeaderBuilder headerBuilder = new HeaderBuilder();
                        HeaderValue acceptValue = new HeaderValue("image/*");
                        int size = headerBuilder.headers.size();
                        HashMap headersCopy = new HashMap<>(size);
                        for (Map.Entry entry : (Set<Map.Entry>) headerBuilder.headers.entrySet()) {
                            Collection value = (Collection) entry.getValue();
                            ArrayList values = new ArrayList<>(value);
                            headersCopy.put(entry.getKey(), values);
                        }
                        headerBuilder.headers = headersCopy;
                        List acceptValues = (List) headerBuilder.headers.get("Accept");
                        if (acceptValues == null) {
                            acceptValues = new ArrayList<>();
                            headerBuilder.headers.put("Accept", acceptValues);
                        }
                        acceptValues.add(acceptValue);
                        Map headers = headerBuilder.headers;
                        LazyHeaders lazyHeaders = new LazyHeaders(headers);
                        GlideUrl glideUrl = new GlideUrl(imageUrl, lazyHeaders);
                        RequestManager requestManager = imageLoader.requestManager;
                        requestManager.getClass();
                        Glide glide = Glide.get(renderer.application);
                        Class<Drawable> resourceClass = Drawable.class;
                        // The Glide request decodes to a Drawable, loads the URL together with its
                        // headers, and prefers the ARGB_8888 format.
                        BaseRequestOptions baseRequest = requestManager.as(resourceClass).load(glideUrl);
                        DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
                        baseRequest.getClass();
                        RequestBuilder request = (RequestBuilder) baseRequest.format(decodeFormat);
                        // The load task records the loader and the request. It gets a listener
                        // bound to the current message and image callback, and is tagged with the
                        // activity's simple class name. track is called once before the target is
                        // attached and once after.
                        ImageLoadTask loadTask = new ImageLoadTask();
                        loadTask.imageLoader = imageLoader;
                        loadTask.request = request;
                        InAppMessage listenerMessage = renderer.message;
                        ImageCallback imageCallback = renderer.imageCallback;
                        request.addListener(new ImageLoadListener(listenerMessage, imageCallback));
                        loadTask.tag = activity.getClass().getSimpleName();
                        loadTask.track();
                        ((RequestBuilder) loadTask.request).placeholder(0);
                        Checks.checkThread();
                        ImageView imageView = bindingWrapper.getImageView();
                        Checks.checkThread();
                        loadCallback.imageView = imageView;
                        RequestBuilder targetRequest = (RequestBuilder) loadTask.request;
                        targetRequest.into(loadCallback);
                        loadTask.target = loadCallback;
                        loadTask.track();
                    } else {
                        loadCallback.onNoImage();
                    }
                }
                return;
            }
            // Delivers collected signals in one of three ways. A non-empty map is sent as a JSON
            // string; an empty map with no error is sent as an empty string; an empty map with an
            // error reports that error instead.
            case 18: {
                Map signals = ((SignalsHolder) this.arg2).signals;
                if (signals.size() > 0) {
                    JSONObject jsonObject = new JSONObject(signals);
                    ((SignalsCallback) this.arg1).onSignalsCollected(jsonObject.toString());
                } else {
                    String error = ((SignalsHolder) this.arg2).error;
                    if (error == null) {
                        ((SignalsCallback) this.arg1).onSignalsCollected("");
                    } else {
                        ((SignalsCallback) this.arg1).onSignalsCollectionFailed(error);
                    }
                }
                return;
            }
            // Opcodes 19 to 24 each post a new wrapper, built around this instance with its own
            // code, to the source held in arg1.
            case 19:
                ((Subscriber) this.arg1).post(new TaskWrapper(this, 24));
                return;
            case 20:
                ((Subscriber) this.arg1).post(new CallbackRunnable(this, 22));
                return;
            case 21:
                ((EventSource) this.arg1).post(new JobRunnable(this, 26));
                return;
            case 22:
                ((EventSource) this.arg1).post(new z_2(this, 25));
                return;
            case 23:
                ((ListenerSource) this.arg1).post(new TaskWrapper(this, 25));
                return;
            case 24:
                ((ListenerSource) this.arg1).post(new CallbackRunnable(this, 23));
                return;
            // Runs the scheduled task in arg1 on the executor in arg0. For this opcode, toString
            // describes the runnable in arg2.
            case 25:
                ((TaskExecutor) this.arg0).execute((ScheduledTask) this.arg1);
                return;
            // Closes the dispatcher's call with the listener in arg1 and the status in arg2.
            case 26:
                ((EventDispatcher) this.arg0).call.close((CallListener) this.arg1, (CallStatus) this.arg2);
                return;
            // Notifies the holder's listener of a close, passing the status before the metadata.
            case 27: {
                CallListener listener = ((ChannelHolder) this.arg0).listener;
                CallMetadata metadata = (CallMetadata) this.arg1;
                listener.onClose((CallStatus) this.arg2, metadata);
                return;
            }
            // Any other opcode, whether 28 and above or negative, applies a new picker and state.
            // Updates from a wrapper that is no longer the manager's active one are dropped.
            default: {
                SubchannelWrapper subchannelWrapper = (SubchannelWrapper) this.arg0;
                ChannelManager channelManager = subchannelWrapper.manager;
                if (subchannelWrapper == channelManager.activeWrapper) {
                    SubchannelPicker picker = channelManager.picker = (SubchannelPicker) this.arg1;
                    channelManager.pickerUpdater.update(picker);
                    ConnectivityState connectivityState = (ConnectivityState) this.arg2;
                    // The picker is stored and pushed for every state, but SHUTDOWN is neither
                    // logged nor set on the state tracker.
                    if (connectivityState != ConnectivityState.SHUTDOWN) {
                        ((SubchannelWrapper) this.arg0).manager.channelLogger.log(2, "Entering {0} state with picker: {1}", connectivityState, (SubchannelPicker) this.arg1);
                        ((SubchannelWrapper) this.arg0).manager.stateTracker.setState((ConnectivityState) this.arg2);
                    }
                }
                return;
            }
        }
    }

    /**
     * Only opcode 25 gets a custom description, built from arg2 as a Runnable. All other opcodes
     * use Object's default.
     */
    @Override
    public final String toString() {
        switch (this.opcode) {
            case 25:
                return ((Runnable) this.arg2).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }

    /**
     * General constructor: each argument is stored in the field of the same position.
     */
    public MultiTaskRunnable(Object arg0, Object arg1, Object arg2, int opcode) {
        this.opcode = opcode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Takes arg1 first, then a String for arg2, then arg0, so callers pass the arguments in a
     * different order from the fields.
     */
    public MultiTaskRunnable(Object arg1, String arg2, Object arg0, int opcode) {
        this.opcode = opcode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg0 = arg0;
    }

    /**
     * Builds the rate-limited send task (opcode 16) from the limiter, the report and the
     * completion source that the send finishes.
     */
    public MultiTaskRunnable(RateLimiter rateLimiter, ReportRequest reportRequest, TaskCompletionSource taskCompletionSource) {
        this(rateLimiter, reportRequest, taskCompletionSource, 16);
    }
}
