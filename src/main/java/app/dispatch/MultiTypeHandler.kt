/*
 * Turns one class into many different callbacks: it implements a long list of single-method
 * interfaces, and each override picks its behaviour from the `kind` fixed at construction. The
 * caller chooses a kind and passes the instance wherever one of those interfaces is expected, so
 * the same number means different things in different methods. For example, kind 20 reads campaign
 * lists in `apply` but rebuilds a track selection in `fromBundle`. Most overrides end in an `else`
 * branch, so any kind a method does not list, including negative or out-of-range values, takes
 * that fallback behaviour. `kind` is the only state, and nothing is kept between calls.
 */
package app.dispatch

import ads.AdGroupInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import app.api.ConfigHelper
import app.api.ConfigState
import app.support.UiAnalyticsHelper
import bundling.BundleLists
import callbacks.ValueConsumer
import captions.Caption
import captions.CaptionBuilder
import checks.Checks
import codecs.CodecInfo
import codecs.CodecScorer
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.x_2
import com.google.common.primitives.Ints
import com.google.firebase.FirebaseException
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.internal.api.FirebaseNoSignedInUserException
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.ParsingErrorLogger
import com.yandex.div2.ColorVariable
import com.yandex.div2.DictVariable
import com.yandex.div2.DivAbsoluteEdgeInsets
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate
import com.yandex.div2.DivAccessibility
import com.yandex.div2.DivAccessibilityTemplate
import common.FrozenArrayList
import common.SharedUtils
import completion.CompletedResult
import components.InstanceFactory
import components.RegistrarProcessor
import containers.BasicExtractor
import deps.DependencyContainer
import encoding.ReportEncoding
import executors.UiThreadExecutor
import extractors.StreamExtractor
import extractors.UiEvent
import functions.TaskAction
import functions.ValueCondition
import functions.ValueMapper
import java.nio.charset.Charset
import logging.ErrorLogging
import media.MediaCallback
import nullness.Nulls
import platform.AgentProvider
import platform.LibraryVersionInfo
import platform.UserAgentBuilder
import platform.VersionRegistry
import playback.PlaybackDispatcher
import playback.PlaybackListener
import player.BundleConvertible
import player.BundleCreator
import player.StreamFormat
import records.KeyedRecord
import reports.ReportEvent
import signals.Signal
import signals.SignalHandler
import source.ReleasableHolder
import source.TrackSet
import source.TrackSetArray
import sources.SingleValueSource
import streams.EmptySource
import streams.FirstViewModel
import tokens.IssuedToken
import tracks.StateMapper
import tracks.TrackOverride
import ui.host.TypeSwitchProvider
import util.DeferredTask
import util.ListenerEvent
import util.Platform
import video.ColorSpec
import video.FrameSize

// Shared callback implementation; [kind] selects which behaviour each entry point performs.
class MultiTypeHandler(val kind: Int) :
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    RegistrarProcessor,
    SignalHandler,
    ValueConsumer,
    TaskAction,
    ValueMapper,
    ValueCondition,
    UiEvent,
    CodecScorer,
    MediaCallback,
    ListenerEvent,
    BundleCreator,
    x_2,
    AgentProvider,
    OnCompleteListener<Any?>,
    OnSuccessListener<Any?>,
    DeferredTask,
    ParsingErrorLogger,
    InstanceFactory,
    ValueValidator<Any?> {
    /**
     * Only `kind` is kept; the dispatcher and the middle integer are accepted and then dropped, so
     * instances built either way behave the same.
     */
    constructor(unused: PlaybackDispatcher, i: Int, kind: Int) : this(kind)

    /**
     * Maps one input value to an output depending on `kind`; any kind other than 16 and 20 to 23
     * ignores the input and returns the shared completed-result instance.
     */
    override fun apply(p0: Any?): Any? {
        when (kind) {
            20 -> {
                return (p0 as CampaignImpressionList).getAlreadySeenCampaignsList()
            }
            16 -> {
                val value1 = p0 as ReportEvent
                // Encodes the report event with the shared encoder and returns its text as UTF-8
                // bytes, so the result is a byte array rather than a string.
                return ReportEncoding.ENCODER.encode(value1).toByteArray(Charset.forName("UTF-8"))
            }
            21 -> {
                // The cast is to a nullable list on purpose, so a null input reaches the explicit
                // check and fails with the "source is null" message instead of a bare cast
                // failure.
                val list = p0 as List<*>?
                if (list == null) {
                    throw NullPointerException("source is null")
                }
                return FirstViewModel(list, 1)
            }
            22 -> {
                return (p0 as CampaignImpression).getCampaignId()
            }
            23 -> {
                val thickContent = p0 as ThickContent
                // Chooses by the ordinal of the content's message-details case: ordinals 0 to 3
                // wrap the whole content in a one-item source, and any other ordinal signals an
                // event and yields the shared empty source.
                return when (thickContent.getContent().getMessageDetailsCase().ordinal) {
                    0, 1, 2, 3 -> SingleValueSource.of(thickContent)
                    else -> {
                        SharedUtils.onEvent()
                        EmptySource.INSTANCE
                    }
                }
            }
            else -> {
                return CompletedResult.INSTANCE
            }
        }
    }
    /**
     * Returns the registrar's component list unchanged, whatever the kind.
     */
    override fun processRegistrar(p0: ComponentRegistrar): List<Any> {
        return p0.getComponents()
    }

    /**
     * For every kind, casts the value to a holder and releases the resource it holds; a value of
     * another type throws a cast failure.
     */
    override fun accept(p0: Any?) {
        (p0 as ReleasableHolder).resource.release()
    }

    override fun onSignal(p0: Signal) {
    }

    /**
     * Builds one component instance for the dependency container. Kinds 0 to 8 create a fresh
     * registrar on each call and run the factory of its component at a fixed index, so those
     * indices depend on the order of each registrar's component list.
     */
    override fun create(componentContainer: DependencyContainer): Any? {
        when (kind) {
            0 -> return AbtRegistrar().components[0].factory.create(componentContainer)
            1 -> return ExecutorsRegistrar().components[0].factory.create(componentContainer)
            2 -> return ExecutorsRegistrar().components[1].factory.create(componentContainer)
            3 -> return ExecutorsRegistrar().components[2].factory.create(componentContainer)
            // Creates an executors registrar but ignores it and returns the shared UI-thread
            // executor singleton.
            4 -> {
                ExecutorsRegistrar()
                return UiThreadExecutor.INSTANCE
            }

            5 -> return TransportRegistrar().components[0].factory.create(componentContainer)
            6 -> return TransportRegistrar().components[1].factory.create(componentContainer)
            7 -> return TransportRegistrar().components[2].factory.create(componentContainer)
            8 -> return FirebaseInstallationsRegistrar().components[0].factory.create(componentContainer)
            9 -> {
                // Collects every library-version entry registered in the container and pairs that
                // set with the version registry singleton to build the user-agent value.
                val set = componentContainer.getAllOf(LibraryVersionInfo::class.java)
                val instance =
                    VersionRegistry.instance ?: synchronized(VersionRegistry::class.java) {
                        VersionRegistry.instance ?: VersionRegistry(0).also { VersionRegistry.instance = it }
                    }
                return UserAgentBuilder(set, instance)
            }

            10 -> return FirebaseSessionsRegistrar.d(componentContainer)
            11 -> return FirebaseSessionsRegistrar.a(componentContainer)
            12 -> return FirebaseSessionsRegistrar.e(componentContainer)
            13 -> return FirebaseSessionsRegistrar.b(componentContainer)
            14 -> return FirebaseSessionsRegistrar.c(componentContainer)
            else -> return FirebaseSessionsRegistrar.f(componentContainer)
        }
    }

    /**
     * The URI and response headers are ignored; each call returns a new one-element array holding
     * a fresh basic extractor.
     */
    override fun createExtractors(
        uri: Uri?,
        map: Map<String?, List<String?>?>,
    ): Array<StreamExtractor> {
        return getDefaultExtractors()
    }

    fun getDefaultExtractors(): Array<StreamExtractor> {
        return arrayOf<StreamExtractor>(BasicExtractor())
    }

    /**
     * Tests one value according to `kind`. Every kind except 28 negates the boolean input, and a
     * null or non-boolean input throws on the cast.
     */
    override fun test(p0: Any?): Boolean {
        when (kind) {
            25 -> return !(p0 as Boolean)
            28 -> {
                val p1 = p0 as KeyedRecord
                // Passes only when both the key and the detail value are non-empty;
                // `TextUtils.isEmpty` treats null and zero-length text alike, so a record with a
                // null key fails.
                return if (TextUtils.isEmpty(p1.key) || TextUtils.isEmpty(p1.details.value)) {
                    false
                } else {
                    true
                }
            }

            else -> return !(p0 as Boolean)
        }
    }

    override fun evaluate(
        p0: Int,
        p1: Int,
        p2: Int,
        p3: Int,
        p4: Int,
    ): Boolean {
        return false
    }

    /**
     * Rebuilds a bundled object, with `kind` choosing which type to rebuild. Any kind not listed
     * here, for example 14 or 15, falls to the frame-size branch at the end.
     */
    override fun fromBundle(bundle: Bundle): BundleConvertible {
        when (kind) {
            20 -> {
                // Both the group bundle and the index array are required here; if either key is
                // missing, the `!!` throws before anything is built.
                val groupBundle = bundle.getBundle(StateMapper.KEY_GROUP)!!
                val group = TrackSet.CREATOR.fromBundle(groupBundle) as TrackSet
                val trackIndices = bundle.getIntArray(StateMapper.KEY_TRACK_INDICES)!!
                // `Ints.asList` wraps the primitive index array as a list of integers without
                // copying it into a new structure first.
                return StateMapper(group, Ints.asList(*trackIndices))
            }

            16 -> {
                val builder = CaptionBuilder()
                // Each optional caption field is set only when its key is present, so absent
                // fields keep the builder's own defaults.
                bundle.getCharSequence(Caption.KEY_TEXT)?.let { builder.text = it }
                bundle.getSerializable(Caption.KEY_ALIGNMENT)?.let { builder.alignment = it as Layout.Alignment }
                bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT)?.let { builder.multiRowAlignment = it as Layout.Alignment }
                bundle.getParcelable<Bitmap>(Caption.KEY_BITMAP)?.let { builder.bitmap = it }
                // The line value and its type are applied only as a pair; a bundle holding one key
                // without the other leaves both untouched.
                if (bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE)) {
                    val type = bundle.getInt(Caption.KEY_LINE_TYPE)
                    val value = bundle.getFloat(Caption.KEY_LINE)
                    builder.line = value
                    builder.lineType = type
                }
                if (bundle.containsKey(Caption.KEY_LINE_ANCHOR)) {
                    builder.lineAnchor = bundle.getInt(Caption.KEY_LINE_ANCHOR)
                }
                if (bundle.containsKey(Caption.KEY_POSITION)) {
                    builder.position = bundle.getFloat(Caption.KEY_POSITION)
                }
                if (bundle.containsKey(Caption.KEY_POSITION_ANCHOR)) {
                    builder.positionAnchor = bundle.getInt(Caption.KEY_POSITION_ANCHOR)
                }
                // Text size and its type follow the same pairing rule as line and line type.
                if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
                    val sizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE)
                    val size = bundle.getFloat(Caption.KEY_TEXT_SIZE)
                    builder.textSize = size
                    builder.textSizeType = sizeType
                }
                if (bundle.containsKey(Caption.KEY_SIZE)) {
                    builder.size = bundle.getFloat(Caption.KEY_SIZE)
                }
                if (bundle.containsKey(Caption.KEY_BITMAP_HEIGHT)) {
                    builder.bitmapHeight = bundle.getFloat(Caption.KEY_BITMAP_HEIGHT)
                }
                // Storing a window colour turns the flag on, but the check below runs afterwards
                // and turns it off again unless the explicit flag is true. So a bundle with a
                // colour but no flag keeps the colour while `windowColorSet` ends up false.
                if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    builder.windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR)
                    builder.windowColorSet = true
                }
                if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false
                }
                if (bundle.containsKey(Caption.KEY_VERTICAL_TYPE)) {
                    builder.verticalType = bundle.getInt(Caption.KEY_VERTICAL_TYPE)
                }
                if (bundle.containsKey(Caption.KEY_SHEAR_DEGREES)) {
                    builder.shearDegrees = bundle.getFloat(Caption.KEY_SHEAR_DEGREES)
                }
                return builder.build()
            }

            13 -> {
                // Missing primitive keys read back as 0 or false, because these `Bundle` getters
                // are called without explicit defaults.
                val adGroupTimeUs = bundle.getLong(AdGroupInfo.KEY_TIME_US)
                val contentCount = bundle.getInt(AdGroupInfo.KEY_COUNT)
                val type = bundle.getInt(AdGroupInfo.KEY_TYPE)
                val uris = bundle.getParcelableArrayList<Uri>(AdGroupInfo.KEY_URIS)?.toTypedArray<Uri>()
                val states = bundle.getIntArray(AdGroupInfo.KEY_STATES)
                val durationsUs = bundle.getLongArray(AdGroupInfo.KEY_DURATIONS_US)
                val contentResumeOffsetUs = bundle.getLong(AdGroupInfo.KEY_CONTENT_RESUME_OFFSET_US)
                val isServerSideInserted = bundle.getBoolean(AdGroupInfo.KEY_IS_SERVER_SIDE_INSERTED)

                // Absent arrays are replaced by empty ones, so the ad group never receives null
                // states, URIs or durations.
                return AdGroupInfo(
                    adGroupTimeUs,
                    contentCount,
                    type,
                    states ?: IntArray(0),
                    uris ?: emptyArray<Uri>(),
                    durationsUs ?: LongArray(0),
                    contentResumeOffsetUs,
                    isServerSideInserted,
                )
            }

            19 -> {
                // The group index and type default to -1 when absent, so a bundle missing either
                // key fails the argument check below rather than building an override with a bad
                // index.
                val groupIndex = bundle.getInt(TrackOverride.KEY_GROUP_INDEX, -1)
                val tracks = bundle.getIntArray(TrackOverride.KEY_TRACKS)
                val type = bundle.getInt(TrackOverride.KEY_TYPE, -1)
                Checks.checkArgument(groupIndex >= 0 && type >= 0)
                // The `!!` makes the track array mandatory; it is checked only after the index and
                // type pass.
                return TrackOverride(
                    groupIndex,
                    tracks!!,
                    type,
                )
            }

            23 -> {
                // Missing colour fields read as -1 and are passed on as-is, while absent HDR info
                // is passed as null.
                return ColorSpec(
                    bundle.getInt(ColorSpec.KEY_SPACE, -1),
                    bundle.getInt(ColorSpec.KEY_RANGE, -1),
                    bundle.getInt(ColorSpec.KEY_TRANSFER, -1),
                    bundle.getByteArray(ColorSpec.KEY_HDR_INFO),
                )
            }

            12 -> {
                val adGroupBundles =
                    bundle.getParcelableArrayList<Bundle>(AdPlaybackState.k)
                val adGroups =
                    if (adGroupBundles == null) {
                        emptyArray<AdGroupInfo>()
                    } else {
                        // Each nested bundle is decoded with the ad-group creator, keeping the
                        // order of the stored list; a missing list gives no ad groups.
                        Array(adGroupBundles.size) { AdGroupInfo.CREATOR.fromBundle(adGroupBundles[it]) as AdGroupInfo }
                    }
                // The resume position and removed-group count default to 0 when their keys are
                // absent.
                val adResumePositionUs = bundle.getLong(AdPlaybackState.l, 0L)
                // -9223372036854775807 marks an unset duration
                val contentDurationUs = bundle.getLong(AdPlaybackState.m, -9223372036854775807L)
                val removedAdGroupCount = bundle.getInt(AdPlaybackState.n, 0)
                // The first constructor argument is always null in this path.
                return AdPlaybackState(null, adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount)
            }

            11 -> {
                val trackSetBundles =
                    bundle.getParcelableArrayList<Bundle>(TrackSetArray.KEY_TRACK_SETS)
                if (trackSetBundles == null) {
                    // A missing track-set list produces an empty array rather than failing.
                    return TrackSetArray()
                } else {
                    return TrackSetArray(*BundleLists.fromBundles(TrackSet.CREATOR, trackSetBundles).toTypedArray())
                }
            }

            10 -> {
                val formatBundles =
                    bundle.getParcelableArrayList<Bundle>(TrackSet.KEY_FORMATS)
                val formats =
                    if (formatBundles == null) {
                        FrozenArrayList.EMPTY
                    } else {
                        // Formats are decoded in list order; a missing list uses the shared empty
                        // list.
                        BundleLists.fromBundles(StreamFormat.CREATOR, formatBundles)
                    }
                // The id falls back to the empty string when the key is absent.
                val id = bundle.getString(TrackSet.KEY_ID, "")
                return TrackSet(id, *formats.toTypedArray())
            }

            else -> {
                // Width, height and rotation default to 0, and the pixel ratio defaults to 1.0 for
                // square pixels, so an empty bundle still yields a frame size.
                val width = bundle.getInt(FrameSize.KEY_WIDTH, 0)
                val height = bundle.getInt(FrameSize.KEY_HEIGHT, 0)
                val orientation = bundle.getInt(FrameSize.KEY_ROTATION, 0)
                val pixelWidthPixelAspectRatio =
                    bundle.getFloat(
                        FrameSize.KEY_PIXEL_RATIO,
                        1.0f,
                    )
                return FrameSize(width, height, orientation, pixelWidthPixelAspectRatio)
            }
        }
    }

    /**
     * Ranks codecs by name: a higher score is returned for the prefixes checked below and 0 for
     * the rest. Non-codec input throws on the cast.
     */
    override fun getScore(p0: Any?): Int {
        when (kind) {
            6 -> {
                val mediaCodecInfo = p0 as CodecInfo
                val name = mediaCodecInfo.name
                return when {
                    // The prefix test comes first, so, for example, a name starting with
                    // "c2.android" scores 1 on any platform version.
                    name.startsWith("OMX.google") || name.startsWith("c2.android") -> {
                        1
                    }

                    // The raw audio decoder with this exact name scores -1, and only on SDK levels
                    // below O; on O and later it falls to 0.
                    Platform.SDK_INT < Build.VERSION_CODES.O && name == "OMX.MTK.AUDIO.DECODER.RAW" -> {
                        -1
                    }

                    else -> {
                        0
                    }
                }
            }

            else -> {
                val mediaCodecInfo = p0 as CodecInfo
                // Every kind except 6 checks only the "OMX.google" prefix, so "c2.android" names
                // score 0 here.
                return if (mediaCodecInfo.name.startsWith("OMX.google")) 1 else 0
            }
        }
    }

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                p0 as PlaybackListener
            }

            1 -> {
                p0 as PlaybackListener
            }

            2 -> {
                p0 as PlaybackListener
            }

            else -> {
                p0 as PlaybackListener
            }
        }
    }

    /**
     * Delegates to one static validator chosen by `kind`. Kinds 3 to 18 expect a boxed `Long` and
     * the others a `String`; passing the other type throws a cast failure. Any kind above 28 or
     * below 0 uses the last validator.
     */
    override fun isValid(p0: Any?): Boolean {
        return when (kind) {
            0 -> ColorVariable.b(p0 as String)
            1 -> DictVariable.a(p0 as String)
            2 -> DictVariable.b(p0 as String)
            3 -> DivAbsoluteEdgeInsets.d(p0 as Long)
            4 -> DivAbsoluteEdgeInsets.f(p0 as Long)
            5 -> DivAbsoluteEdgeInsets.a(p0 as Long)
            6 -> DivAbsoluteEdgeInsets.e(p0 as Long)
            7 -> DivAbsoluteEdgeInsets.c(p0 as Long)
            8 -> DivAbsoluteEdgeInsets.g(p0 as Long)
            9 -> DivAbsoluteEdgeInsets.b(p0 as Long)
            10 -> DivAbsoluteEdgeInsets.h(p0 as Long)
            11 -> DivAbsoluteEdgeInsetsTemplate.g(p0 as Long)
            12 -> DivAbsoluteEdgeInsetsTemplate.f(p0 as Long)
            13 -> DivAbsoluteEdgeInsetsTemplate.e(p0 as Long)
            14 -> DivAbsoluteEdgeInsetsTemplate.h(p0 as Long)
            15 -> DivAbsoluteEdgeInsetsTemplate.b(p0 as Long)
            16 -> DivAbsoluteEdgeInsetsTemplate.d(p0 as Long)
            17 -> DivAbsoluteEdgeInsetsTemplate.c(p0 as Long)
            18 -> DivAbsoluteEdgeInsetsTemplate.a(p0 as Long)
            19 -> DivAccessibility.a(p0 as String)
            20 -> DivAccessibility.f(p0 as String)
            21 -> DivAccessibility.b(p0 as String)
            22 -> DivAccessibility.e(p0 as String)
            23 -> DivAccessibility.c(p0 as String)
            24 -> DivAccessibility.d(p0 as String)
            25 -> DivAccessibilityTemplate.c(p0 as String)
            26 -> DivAccessibilityTemplate.a(p0 as String)
            27 -> DivAccessibilityTemplate.b(p0 as String)
            28 -> DivAccessibilityTemplate.f(p0 as String)
            else -> DivAccessibilityTemplate.e(p0 as String)
        }
    }

    /**
     * Kind 0 routes the exception to the logging call; every other kind routes it to the reporting
     * call.
     */
    override fun logError(p0: Exception) {
        when (kind) {
            0 -> ErrorLogging.log(p0)
            else -> ErrorLogging.report(p0)
        }
    }

    override fun logTemplateError(
        p0: Exception,
        p1: String,
    ) {
        // Passes this instance along as the logger, so the shared helper can call back into the
        // logging methods above.
        ErrorLogging.logTemplate(this, p0, p1)
    }

    /**
     * Kind 0 records the analytics event whenever the task completes, without checking whether it
     * succeeded. Every other kind posts READY or FAILED depending on the task's outcome.
     */
    override fun onComplete(p0: Task<Any?>) {
        when (kind) {
            0 -> {
                UiAnalyticsHelper.logEvent("inAppReviewSsuccess")
            }
            else -> {
                if (p0.isSuccessful) {
                    ConfigHelper.configState.postValue(ConfigState.READY)
                } else {
                    ConfigHelper.configState.postValue(ConfigState.FAILED)
                }
            }
        }
    }

    /**
     * Kind 0 ignores the value and calls the shared result hook; other kinds require an app-set ID
     * info and pass it to a static handler, so any other input throws on the cast.
     */
    override fun onSuccess(p0: Any?) {
        when (kind) {
            0 -> {
                SharedUtils.onResult()
            }
            else -> {
                com.inmobi.media.v0_2.a(p0 as AppSetIdInfo)
            }
        }
    }

    /**
     * Every kind ends in the same shared event call.
     */
    override fun run() {
        when (kind) {
            18 -> SharedUtils.onEvent()
            19 -> SharedUtils.onEvent()
            else -> SharedUtils.onEvent()
        }
    }

    /**
     * Turns a finished token task into the next step according to `kind`.
     */
    override fun then(p0: Task<Any?>): Any? {
        when (kind) {
            0, 1 -> {
                // Both branches return an already-completed task, so a failed token request still
                // reaches the next step as a result that carries its error rather than as a failed
                // task.
                return if (p0.isSuccessful) {
                    Tasks.forResult(TokenResult.fromToken(p0.result as IssuedToken))
                } else {
                    // On failure, the result pairs a fixed token string with a `FirebaseException`
                    // built from the original message and cause; a failed task with no exception
                    // or no message throws at the `!!`.
                    Tasks.forResult(
                        TokenResult(
                            "eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==",
                            Preconditions.checkNotNull(FirebaseException(p0.exception!!.message!!, p0.exception!!)),
                        ),
                    )
                }
            }
            else -> {
                if (p0.isSuccessful) {
                    Nulls.consume(p0.result)
                    throw NullPointerException()
                }
                // Only a no-signed-in-user failure is absorbed, returning null; any other
                // exception is rethrown unchanged.
                val exception = p0.exception
                if (exception !is FirebaseNoSignedInUserException) {
                    throw exception!!
                }
                return null
            }
        }
    }

    /**
     * Turns a token response into a completed task holding the token, its lifetime in milliseconds
     * and a timestamp.
     */
    override fun then(p0: Any?): Task<Any?> {
        val tokenResponse = p0 as TokenResponse
        Preconditions.checkNotNull(tokenResponse)
        var lifetimeMillis: Long
        try {
            // Strips every "s" from the time-to-live, parses the rest as seconds and scales to
            // milliseconds; for example "3600s" becomes 3600.0 × 1000 = 3,600,000 ms, and "0.5s"
            // becomes 500 ms.
            lifetimeMillis = (
                java.lang.Double.parseDouble(tokenResponse.timeToLive.replace("s", "")) * 1000.0
            ).toLong()
        } catch (e: NumberFormatException) {
            // Fall back to the lifetime encoded in the token's claims
            val claims = SharedUtils.parseClaims(tokenResponse.token)
            // Reads the issued-at and expiry claims from the token, both in seconds.
            val issuedAt = LoadingState.readClaim("iat", claims)
            val expiresAt = LoadingState.readClaim("exp", claims)
            // For example, iat 1000 and exp 4600 give 1000 × (4600 − 1000) = 3,600,000 ms,
            // matching the parsed "3600s" case.
            lifetimeMillis = 1000 * (expiresAt - issuedAt)
        }
        // The lifetime is fully computed before the timestamp is read from a new provider, so the
        // returned state pairs the token with both values.
        return Tasks.forResult<Any?>(
            LoadingState(
                tokenResponse.token,
                lifetimeMillis,
                TypeSwitchProvider(11).getTimeMillis(),
            ),
        )
    }
}
