/*
 * One class plays many unrelated callback and factory roles, and type selects which role an
 * instance plays. target holds the object that role acts on, and each method casts target to the
 * class it expects, so a method called on an instance built for another role fails with a
 * ClassCastException. The roles cover camera use-case config setup, WebView message delivery,
 * future completion, camera session success and failure, surface processing, byte-array stream
 * loading, digest and request creation, buffer rewinding, and profile-install result logging.
 * Further roles forward activity lifecycle calls and interstitial ad events to the object in
 * target.
 */
package app.adapter;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.base.Assertions;

import app.boundary.BoundaryReflection;

import app.camera.CameraStateError;
import app.camera.CameraUseCase;
import app.camera.SurfaceOutput;

import app.camera.config.TargetConfig;

import app.camera.impl.ConfigOption;
import app.camera.impl.DeferrableSurface;
import app.camera.impl.MutableConfig;
import app.camera.impl.ReadableConfig;
import app.camera.impl.SessionConfig;
import app.camera.impl.SessionErrorListener;
import app.camera.impl.SurfaceClosedException;

import app.concurrent.Completer;
import app.concurrent.FutureResolver;

import app.content.LegacyContentInfo;

import app.color.ComplexColor;
import app.core.IdentifyFragmentHolder;

import app.digest.DigestContainer;

import app.executor.MainThreadExecutor;
import app.executor.TaskScheduler;

import app.futures.ChainedFuture;
import app.futures.ResultCallback;

import app.inputcontent.PlatformContentInfo;

import app.loader.BufferRewinder;
import app.loader.ByteArrayLoader;
import app.loader.LoaderFactory;
import app.loader.ModelLoader;
import app.loader.ModelLoaderRegistry;
import app.loader.StreamFetchable;

import app.mediation.InterstitialAdapter;

import app.node.SurfaceProcessorNode;

import app.pool.ObjectFactory;

import app.processing.DefaultSurfaceProcessor;

import app.profile.DiagnosticsCallback;

import app.quirks.QuirkSet;

import app.request.PendingRequest;
import app.request.RequestSource;

import app.result.ResultUtils;

import app.store.StoreHandle;

import app.support.MessagePortImpl;
import app.support.SupportCallback;
import app.support.SupportListener;

import app.tasks.PairRunnable;
import app.tasks.ValueRunnable;

import app.util.CoreUtils;

import app.webkit.Message;
import app.webkit.MessageListener;

import app.webkit.internal.ReplyProxy;
import app.webkit.internal.ReplyProxyFactory;
import app.webkit.internal.WebViewFeatures;

import app.workarounds.SessionQuirk;
import app.workarounds.WorkaroundQuirk;

import com.bumptech.glide.load.data.g_2;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;

public final class MultiAdapter implements SupportCallback, SupportListener, ResultCallback, FutureResolver, DiagnosticsCallback,
		WebMessageListenerBoundaryInterface, ObjectFactory, BufferRewinder, StreamFetchable,
		LoaderFactory, g_2, AudienceNetworkActivityApi, PAGInterstitialAdInteractionListener {

	// Selects which of the merged roles this instance plays
	public int type;
	/**
	 * Its class depends on the constructor and type, for example a MutableConfig for type 10 or an
	 * ArrayDeque for type 2.
	 */
	public Object target;
	public static volatile MultiAdapter instance;


	/**
	 * Type 10 runs target setup on a fresh config. Type 2 starts with an empty ArrayDeque, 21 with
	 * the result of ResultUtils.createHandler for the main looper, and 29 with a null target. Any
	 * other type starts with an empty HashSet.
	 */
	public MultiAdapter(int i) {
		this.type = i;
		switch (type){
			case 10:{
				initTargetConfig(MutableConfig.create());
				break;
			}
			case 2:
				target = new ArrayDeque();
				break;
			case 21:
				target = ResultUtils.createHandler(Looper.getMainLooper());
				break;
			case 29:
				break;
			default:
				target = new HashSet();
		}

	}

	/**
	 * Stores obj as is for role i, with no check that obj has the class that role's methods cast
	 * it to.
	 */
	public MultiAdapter(Object obj, int i){
		this.type = i;
		this.target = obj;
	}

	/**
	 * For role 8 the target is the SessionQuirk itself. For any other role it is the
	 * WorkaroundQuirk's workaround field, or null when the set has no such quirk.
	 */
	public MultiAdapter(QuirkSet quirks, int i) {
		this.type = i;
		if (i != 8) {
			WorkaroundQuirk quirk = (WorkaroundQuirk) quirks.getQuirk(WorkaroundQuirk.class);
			this.target = quirk == null ? null : quirk.workaround;
		} else {
			this.target = (SessionQuirk) quirks.getQuirk(SessionQuirk.class);
		}
	}


	/**
	 * Always type 17. API 25 and above get the platform-backed content info, and older releases
	 * get the legacy form with the extra arguments 15 and 0.
	 */
	public MultiAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
		type = 17;
		this.target = Build.VERSION.SDK_INT >= 25 ? new PlatformContentInfo(uri, clipDescription, uri2)
				: new LegacyContentInfo(uri, clipDescription, uri2, 15, 0);
	}

	/**
	 * Ends with type 10 because initTargetConfig sets it.
	 */
	public MultiAdapter(MutableConfig config) {
		initTargetConfig(config);
	}

	// Checks the configured target class and fills in the target class and a generated target name
	private void initTargetConfig(MutableConfig config) {
		this.type = 10;
		this.target = config;
		ConfigOption classOption = TargetConfig.TARGET_CLASS;
		Object configuredClass = null;
		// An IllegalArgumentException from retrieveOption is swallowed and leaves configuredClass
		// null, so a failed read is treated like an unset class.
		try {
			configuredClass = config.retrieveOption(classOption);
		} catch (IllegalArgumentException unused){
		}
		Class cls = (Class) configuredClass;
		// Only an unset class or CameraUseCase passes. The class is then written explicitly, and
		// any other class falls through to the throw below.
		if (cls == null || cls.equals(CameraUseCase.class)) {
			((MutableConfig) this.target).insertOption(TargetConfig.TARGET_CLASS, CameraUseCase.class);
			ReadableConfig readableConfig = (MutableConfig) this.target;
			ConfigOption nameOption = TargetConfig.TARGET_NAME;
			Object obj = null;
			try {
				obj = readableConfig.retrieveOption(nameOption);
			} catch (IllegalArgumentException unused2) {
			}
			// An existing name is kept. Otherwise a name is generated from the canonical class
			// name, a hyphen and a random UUID, so two configs set up this way get different
			// names.
			if (obj == null) {
				((MutableConfig) this.target).insertOption(TargetConfig.TARGET_NAME, CameraUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
				return;
			}
			return;
		}
		throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
	}


	public MultiAdapter(TaskScheduler scheduler) {
		this.type = 14;
		this.target = scheduler;
	}


	@Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
	public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z7, InvocationHandler invocationHandler2) throws JSONException {
		// The raw handler is cast to the boundary message interface so its ports and payload can
		// be read.
		WebMessageBoundaryInterface wmbi = (WebMessageBoundaryInterface) BoundaryReflection.castTo(WebMessageBoundaryInterface.class, invocationHandler);
		InvocationHandler[] ports = wmbi.getPorts();
		// Each native port gets its own MessagePortImpl in the same order, and an empty port array
		// gives a message with no ports.
		MessagePortImpl[] messagePorts = new MessagePortImpl[ports.length];
		for (int i = 0; i < ports.length; i++) {
			messagePorts[i] = new MessagePortImpl(ports[i]);
		}
		Message message = null;
		// With array-buffer support the payload carries its own type: 0 is read as a string and 1
		// as a byte array. Any other type leaves message null, and the listener is then not
		// called. Without that support, the plain data string is used.
		if (WebViewFeatures.MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
			WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryReflection.castTo(WebMessagePayloadBoundaryInterface.class, wmbi.getMessagePayload());
			int type = webMessagePayloadBoundaryInterface.getType();
			if (type != 0) {
				if (type == 1) {
					message = new Message(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), messagePorts);
				}
			} else {
				message = new Message(webMessagePayloadBoundaryInterface.getAsString(), messagePorts);
			}
		} else {
			message = new Message(wmbi.getData(), messagePorts);
		}
		if(message != null) {
			InvocationHandler replyProxyHandler = invocationHandler2;
			IsomorphicObjectBoundaryInterface isomorphicObjectBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryReflection.castTo(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
			// The reply handler is wrapped in the same way, and a ReplyProxy peer is obtained
			// through ReplyProxyFactory. It is then passed with the converted message to the
			// MessageListener in target.
			ReplyProxy replyProxy = (ReplyProxy) isomorphicObjectBoundaryInterface.getOrCreatePeer(new ReplyProxyFactory(isomorphicObjectBoundaryInterface,
					0));
			((MessageListener) target).onPostMessage(webView, message, uri, z7, replyProxy);
		}
	}

	@Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
	public final String[] getSupportedFeatures() {
		// Names the two features onPostMessage handles: the message listener itself and
		// array-buffer payloads.
		return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
	}

	@Override
	public final Object attachCompleter(Completer completer) {
		// A ChainedFuture accepts only one completer. A second attach fails this state check
		// before anything is overwritten.
		CoreUtils.checkState("The result can only set once!", ((ChainedFuture) this.target).completer == null);
		((ChainedFuture) this.target).completer = completer;
		return "FutureChain[" + ((ChainedFuture) this.target) + "]";
	}

	/**
	 * Only role 5 acts: it moves the holder to state 5 when the capture session is in state 2 and
	 * the holder's internal state is 4. Every other role returns with nothing changed.
	 */
	public final void applyPendingState() {
		switch (this.type){
			case 5: {
				IdentifyFragmentHolder camera = (IdentifyFragmentHolder) this.target;
				if (camera.captureSession.state == 2 && camera.internalState == 4) {
					((IdentifyFragmentHolder) this.target).setState(5);
				}
				return;
			}
			default:
				return;
		}

	}
	@Override
	public final void onSuccess(Object obj) {
		// Roles 5 and 6 both call applyPendingState, which only changes state for role 5. Any
		// other role treats the result as a SurfaceOutput for the processor of the node in target.
		switch (type){
			case 5:{
				applyPendingState();
				return;
			}
			case 6:
				applyPendingState();
				return;
			default: {
				SurfaceOutput surfaceOutput = (SurfaceOutput) obj;
				DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) ((SurfaceProcessorNode) target).processor;
				// A released processor cannot take the output, so the output is closed at once.
				// Otherwise executeSafely gets two runnables built around the processor and the
				// output.
				if (processor.released.get()) {
					surfaceOutput.close();
				} else {
					processor.executeSafely(new PairRunnable(25, processor, surfaceOutput), new ValueRunnable(surfaceOutput, 13));
				}
			}
		}
	}

				@Override // LoaderFactory
				public final ModelLoader build(ModelLoaderRegistry registry) {
					// The loader is backed by this adapter, which supplies the data class and the
					// byte-to-stream conversion below.
					return new ByteArrayLoader(this);
				}

				@Override // StreamFetchable
				public final Class getDataClass() {
					return InputStream.class;

				}

				@Override // StreamFetchable
				public final Object convert(byte[] bytes) {
					// Each call wraps the given array in a new stream that reads it from the
					// start.
					return new ByteArrayInputStream(bytes);
				}

				@Override
				public final void cleanup() {

					}

					@Override
					public final Object create () {
						// Role 22 builds a PendingRequest from the payload and extra of the
						// ComplexColor in target. Every other role returns a new SHA-256 digest
						// holder on each call, with a missing algorithm rethrown unchecked.
						switch (type) {
							default:
								try {
									return new DigestContainer(MessageDigest.getInstance("SHA-256"));
								} catch (NoSuchAlgorithmException e) {
									throw new RuntimeException(e);
								}
							case 22: {
								ComplexColor color = (ComplexColor) target;
								return new PendingRequest((RequestSource) color.getPayload(), (StoreHandle) color.getExtra());
							}
						}
					}

					@Override // com.bumptech.glide.load.data.g_2
					public final com.bumptech.glide.load.data.e_2 g (Uri uri){
						// Each URI gets a new fetcher over the ContentResolver held in target,
						// created with the constant 1.
						return new com.bumptech.glide.load.data.a(1, (ContentResolver) target, uri);
					}

					@Override
					public final Object rewindAndGet () {
						ByteBuffer buffer = (ByteBuffer) target;
						((Buffer) buffer).position(0);
						return buffer;
					}

					@Override
					public final void onResult ( int i, Object obj){
						// Any code not listed, for example 9, is logged with an empty message.
						String str = "";
						switch (i) {
							case 1:
								str = "RESULT_INSTALL_SUCCESS";
								break;
							case 2:
								str = "RESULT_ALREADY_INSTALLED";
								break;
							case 3:
								str = "RESULT_UNSUPPORTED_ART_VERSION";
								break;
							case 4:
								str = "RESULT_NOT_WRITABLE";
								break;
							case 5:
								str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
								break;
							case 6:
								str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
								break;
							case 7:
								str = "RESULT_IO_EXCEPTION";
								break;
							case 8:
								str = "RESULT_PARSE_EXCEPTION";
								break;
							case 10:
								str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
								break;
							case 11:
								str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
								break;
						}
						// Codes 6, 7 and 8 are logged as errors with obj as the cause, so for them
						// obj must be a Throwable or null. Every other code logs at debug level
						// and ignores obj.
						if (i == 6 || i == 7 || i == 8) {
							Log.e("ProfileInstaller", str, (Throwable) obj);
						} else {
							Log.d("ProfileInstaller", str);
						}

						((ProfileInstallReceiver) target).setResultCode(i);
					}

					@Override
					public final void onDiagnostic () {
						Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
					}

					@Override
					public final void onConfigurationChanged(Configuration configuration){
						// Each lifecycle method here passes its arguments to a static accessor on
						// the AudienceNetworkActivity in target, one accessor per callback.
						AudienceNetworkActivity.access$901((AudienceNetworkActivity)target, configuration);

					}

					@Override
					public final void onSaveInstanceState(Bundle bundle){
						AudienceNetworkActivity.access$501((AudienceNetworkActivity)target, bundle);

					}

					@Override
					public final void onStart(){
						AudienceNetworkActivity.access$101((AudienceNetworkActivity)target);

					}

					@Override
					public final void onResume(){
						AudienceNetworkActivity.access$301((AudienceNetworkActivity)target);

					}

					@Override
					public final void onActivityResult(int i, int i5, Intent intent){
						AudienceNetworkActivity.access$1101((AudienceNetworkActivity)target, i, i5, intent);


					}

					@Override
					public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr){
						AudienceNetworkActivity.access$1201((AudienceNetworkActivity)target, str, fileDescriptor, printWriter, strArr);


					}

					@Override
					public final void onBackPressed(){
						AudienceNetworkActivity.access$801((AudienceNetworkActivity)target);


					}

					@Override
					public final void finish(int i){
						AudienceNetworkActivity.access$601((AudienceNetworkActivity)target);


					}

					@Override
					public final boolean onTouchEvent(MotionEvent motionEvent){
						return AudienceNetworkActivity.access$1001((AudienceNetworkActivity)target, motionEvent);

					}

					@Override
					public final void onPause(){
						AudienceNetworkActivity.access$201((AudienceNetworkActivity)target);

					}

					@Override
					public final void onStop(){
						AudienceNetworkActivity.access$401((AudienceNetworkActivity)target);

					}

					@Override
					public final void onDestroy(){
						AudienceNetworkActivity.access$701((AudienceNetworkActivity)target);


					}

					@Override
					public final void onCreate(Bundle bundle){
						AudienceNetworkActivity.access$001((AudienceNetworkActivity)target, bundle);


					}

				@Override
				public final void onAdClicked () {
					// Each interstitial event is dropped when the adapter has no ad callback.
					InterstitialAdapter adapter = (InterstitialAdapter) target;
					if(adapter.adCallback != null){
						adapter.adCallback.reportAdClicked();
					}


				}

			@Override
			public final void onAdDismissed () {
				InterstitialAdapter adapter = (InterstitialAdapter) target;
				if(adapter.adCallback != null){
					adapter.adCallback.onAdClosed();
				}


			}

		@Override
		public final void onAdShowed () {
			InterstitialAdapter adapter = (InterstitialAdapter) target;
			if(adapter.adCallback != null){
				// A shown ad reports an opened event and then an impression.
				adapter.adCallback.onAdOpened();
				((InterstitialAdapter) target).adCallback.reportAdImpression();
			}

		}


		@Override
		public final void onFailure (Throwable th) {
			// Roles 5 and 6 have their own handling. Any other role only logs that the downstream
			// node failed to provide a Surface.
			int currentType = type;
			SessionConfig config = null;
			switch(currentType) {
				default :
					com.bumptech.glide.d_2.Z("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
					return;
				case 5 :
					// A closed surface is matched to the first attached session config that
					// contains it. Only that config's first error listener is notified, posted to
					// the main thread. When no config matches or its listener list is empty,
					// nothing is posted.
					if(th instanceof SurfaceClosedException) {
						DeferrableSurface surface = ((SurfaceClosedException) th).surface;
						Iterator it = ((IdentifyFragmentHolder)target).attachState.getAttachedConfigs().iterator();
						while(true) {
							if(!it.hasNext()) {
								break;
							}
							SessionConfig candidate = (SessionConfig) it.next();
							if(candidate.getSurfaces().contains(surface)) {
								config = candidate;
								break;
							}
						}
						if(config != null) {
							MainThreadExecutor executor = CoreUtils.mainThreadExecutor();
							List errorListeners = config.errorListeners;
							if(errorListeners.isEmpty()) {
								return;
							}

							SessionErrorListener listener = (SessionErrorListener) errorListeners.get(0);
							((IdentifyFragmentHolder)target).debugLog("Posting surface closed", new Throwable());
							executor.execute(new PairRunnable(10, listener, config));
						}
					} else if(th instanceof CancellationException) {
							((IdentifyFragmentHolder)target).debugLog("Unable to configure camera cancelled", null);
						} else {
							// Any other failure while the internal state is 4 records a
							// CameraStateError with code 4 that wraps the cause. The failure is
							// then logged by kind: access errors through debugLog, and timeouts
							// with the camera id.
							if(((IdentifyFragmentHolder)target).internalState == 4) {
								((IdentifyFragmentHolder)target).updateState(4, new CameraStateError(4, th), true);
							}

							if(th instanceof CameraAccessException) {
								((IdentifyFragmentHolder)target).debugLog("Unable to configure camera due to " + th.getMessage(), null);
							} else if(th instanceof TimeoutException) {
								com.bumptech.glide.d_2.s("Camera2CameraImpl", "Unable to configure camera " + ((IdentifyFragmentHolder)target).cameraInfo.cameraId + ", timeout!");
						}

					}
					return;
				case 6 :
					// Role 6 logs the failed session open, then passes target to
					// Assertions.unreachable.
					com.bumptech.glide.d_2.u("ProcessingCaptureSession", "open session failed ", th);
					Assertions.unreachable(target);
					throw null;
			}
		}
}
