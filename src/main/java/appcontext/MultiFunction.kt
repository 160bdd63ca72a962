/*
 * Packs many unrelated zero-argument functions into one class. The kind field picks the branch,
 * and first and second carry the two captured values, which that branch casts to its own types.
 * Some kinds are passed on to getDescriptor, getDefaultType or invokeList, each of which switches
 * on kind again. Nothing is cached, so each call works again from first and second.
 */
package appcontext

import android.content.Context
import annotations.AnnotationList
import annotationtext.ArgumentFormatter
import builtins.BuiltInClassFactory
import builtins.PlatformBuiltIns
import builtins.PlatformMembers
import builtins.SyntheticMembers
import codecs.EnumCodec
import codecs.EnumShape
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.j5_2
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.modules.common.internal.domain.ParsePriceUseCase
import com.appodeal.ads.p_2
import com.appodeal.ads.q7_2
import com.appodeal.ads.unified.UnifiedNativeAd
import core.ProcessClickHandler
import core.SettingsSupplier
import declarations.AnnotatedDeclaration
import declarations.ClassDecl
import declarations.DeclarationNode
import declarations.FunctionNode
import declarations.ModalityKind
import descriptorimpl.ClassNodeImpl
import fallback.FallbackClasses
import format.ShapeKinds
import format.TypeShape
import javadescriptors.JavaClassNode
import javadescriptors.JavaPackageNode
import javaload.TypeReference
import javaresolve.PackageProvider
import javaresolve.ResolverComponents
import javaresolve.TypeParameterScope
import javastructure.JavaPackageModel
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import lambdas.ElementsBuilder
import members.DecodedClass
import metadata.DecodingComponents
import metadata.MemberLoader
import naming.SimpleName
import protonames.NameTable
import protos.ProtoParameter
import protos.ProtoType
import qualifiers.QualifierSet
import reflection.ArgumentTypeSupplier
import reflection.JvmSignatures
import reflection.MemberTexts
import reflection.ReflectedFunction
import reflection.ReflectedType
import reflection.ReflectedTypeTask
import resolving.ResolveContext
import runtime.ResolutionFailure
import shaping.ShapeBuilders
import storage.LazyStorage
import support.ClassLookup
import typecheck.RefinableSupertypes
import typecheck.TypeRefiner
import typemodel.TypeToken
import types.DeferredType
import types.PlainType
import types.TypeArgument
import types.TypeConstructorNode
import types.UnwrappedType

@Suppress("UNCHECKED_CAST")
class MultiFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?)
    : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kinds 6, 18, 19, 20 and 22 go to invokeList, and kinds 10 and 13 go to getDefaultType. Kind
     * 23 goes to getDescriptor, and so does every unlisted kind, including 12.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 is the file producer handed to the preference store: first is the application
            // context and second is the owning DataStoreDelegate.
            0 -> {
                val context = first as Context
                // The file name is the delegate name followed by ".preferences_pb", passed along
                // with the application context.
                val name = (second as DataStoreDelegate).name
                com.bumptech.glide.d_2.A(context, name + ".preferences_pb")
            }
            // Kind 1 parses the purchase price with its currency, and a null parse result is
            // passed on as 0.0.
            1 -> {
                val applicationContext = (first as Context).applicationContext
                val parsePrice = p_2.l.value as ParsePriceUseCase
                val purchase = second as InAppPurchase
                val price = parsePrice.invoke(purchase.price, purchase.currency)
                p_2.d(applicationContext, price ?: 0.0, purchase.currency)
                Unit
            }
            // Kind 2 opens private SharedPreferences named by second, under the provider's
            // application context.
            2 -> (first as ContextProvider).applicationContext.getSharedPreferences(second as String, Context.MODE_PRIVATE)
            // Kind 3 maps the path in second to one of five fixed endpoints, and any unknown path
            // takes the last one. It yields that endpoint only when b on second is true, and null
            // otherwise.
            3 -> {
                val params = second as j5_2
                val requestPath = params.d
                val url = when (requestPath) {
                    "banner_320" -> "http://herokuapp.appodeal.com/android_waterfall_banner"
                    "native" -> "http://herokuapp.appodeal.com/android_waterfall_native"
                    "banner" -> "http://herokuapp.appodeal.com/android_waterfall_interstitial"
                    "banner_mrec" -> "http://herokuapp.appodeal.com/android_waterfall_mrec"
                    else -> "http://herokuapp.appodeal.com/android_waterfall_rewarded_video"
                }
                if (params.b) url else null
            }
            // Kind 4 forwards a click on the native ad in first to a handler built from second.
            4 -> {
                (first as UnifiedNativeAd).processClick(ProcessClickHandler(second as q7_2, 7))
                Unit
            }
            // Kind 5 finds the one member of the container whose JVM signature text equals the
            // function's signature. Second is the member name, and "<init>" selects constructors
            // instead of named functions.
            5 -> {
                val function = first as ReflectedFunction
                val container = function.container
                val name = second as String
                val signature = function.signature
                val members: Iterable<Any?> =
                    if (name == "<init>") container.constructorNodes().toList()
                    else container.functionsNamed(SimpleName.identifier(name))
                val matching = members.filter { JvmSignatures.of(it as FunctionNode).asText() == signature }
                // Zero matches and several matches both fail. The message lists every candidate
                // one per line, or says that none were found.
                if (matching.size != 1) {
                    val candidates = members.joinToString(
                        "\n",
                        transform = MemberTexts.DESCRIBE as (Any?) -> CharSequence,
                    )
                    throw ResolutionFailure(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            if (candidates.isEmpty()) " no members found" else "\n$candidates",
                        2,
                    )
                }
                matching.single() as FunctionNode
            }
            6 -> invokeList()
            // Kind 7 renders an annotation as text, with entries formatted by ArgumentFormatter
            // and joined by ", ". For example, type a.B with an empty map gives "@a.B()".
            7 -> {
                val type = first as Class<*>
                val values = second as Map<*, *>
                buildString {
                    append('@')
                    append(type.canonicalName)
                    values.entries.joinTo(
                        this,
                        ", ",
                        "(",
                        ")",
                        transform = ArgumentFormatter.FORMAT as (Map.Entry<*, *>) -> CharSequence,
                    )
                }
            }
            // Kind 8 builds an abstract class in the container derived from the factory's module,
            // with the built-in Any type as its only supertype.
            8 -> {
                val factory = first as BuiltInClassFactory
                val module = factory.module
                val container = factory.containerOf.invoke(module) as DeclarationNode
                val storage = second as LazyStorage
                val classNode = ClassNodeImpl(
                    container,
                    BuiltInClassFactory.CLASS_NAME,
                    ModalityKind.ABSTRACT,
                    2,
                    listOf(module.builtIns().anyType()),
                    storage,
                )
                // The node is initialized with SyntheticMembers over the same storage before it is
                // returned, so callers never get it uninitialized.
                classNode.initialize(SyntheticMembers(storage, classNode), emptySet<Any?>(), null)
                classNode
            }
            // Kind 9 pairs the storage in second with a settings supplier over the same
            // PlatformBuiltIns.
            9 -> {
                val builtIns = first as PlatformBuiltIns
                val builtInsModule = builtIns.builtInsModule()
                PlatformMembers(builtInsModule, second as LazyStorage, SettingsSupplier(builtIns, 24))
            }
            10 -> getDefaultType()
            // Kind 11 makes a new Java class node that carries the extra declaration in second.
            // Its context gets a new ResolverComponents holding the same field values, passed
            // positionally, and keeps the parent's type-parameter scope and defaults.
            11 -> {
                val javaClass = first as JavaClassNode
                val additional = second as ClassDecl
                val context = javaClass.context
                val components = context.components as ResolverComponents
                val copied = ResolverComponents(
                    components.storage,
                    components.classFinder,
                    components.binaryClassFinder,
                    components.deserializedLookup,
                    components.signatureLink,
                    components.issueReporter,
                    components.resolverCache,
                    components.sourceFactory,
                    components.moduleClassResolver,
                    components.partProvider,
                    components.supertypeLoop,
                    components.sourceMapper,
                    components.lookupRecorder,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.signatureEnhancer,
                    components.nullabilityPolicy,
                    components.settings,
                    components.checkerConfig,
                    components.typeSettings,
                    components.deserializationSettings,
                )
                val childContext = ResolveContext(
                    copied,
                    context.typeParameters as TypeParameterScope,
                    context.defaults as Lazy<*>,
                )
                JavaClassNode(childContext, javaClass.containingDeclaration(), javaClass.classModel, additional)
            }
            13 -> getDefaultType()
            // Kinds 14 and 15 extend the context's lazy qualifier set with annotations: kind 14
            // takes them from a declaration and kind 15 from a bare list. Reading the value forces
            // the lazy to compute.
            14 -> {
                val context = first as ResolveContext
                val annotations = (second as AnnotatedDeclaration).annotations
                (context.components as ResolverComponents).qualifierResolver
                    .extendWith((context.qualifiers as Lazy<*>).value as QualifierSet, annotations)
            }
            15 -> {
                val context = first as ResolveContext
                val annotations = second as AnnotationList
                (context.components as ResolverComponents).qualifierResolver
                    .extendWith((context.qualifiers as Lazy<*>).value as QualifierSet, annotations)
            }
            // Kind 16 wraps the package model in a node that shares the provider's resolve
            // context.
            16 -> JavaPackageNode((first as PackageProvider).context, second as JavaPackageModel)
            17 -> {
                // The finder knows no class names for any package.
                null
            }
            18 -> invokeList()
            19 -> invokeList()
            20 -> invokeList()
            // Kind 21 computes the deferred type now and refines it with the refiner in first.
            21 -> (first as TypeRefiner).refine((second as DeferredType).compute.invoke() as TypeToken)
            22 -> invokeList()
            23 -> getDescriptor()
            else -> getDescriptor()
        }
    }

    /**
     * Handles kind 23 and, through its else branch, every other kind that invoke sends here; in
     * that branch first must be a String and second an EnumCodec.
     */
    fun getDescriptor(): TypeShape {
        return when (kind) {
            23 -> {
                val codec = first as EnumCodec
                // A shape overridden on the codec wins. Otherwise an EnumShape named by second
                // gets one element per constant, in declaration order, each added with false, so
                // values [A, B] give elements A and B. The shape is never written back to the
                // codec, so each call builds a new one.
                var shape = codec.overriddenShape as TypeShape?
                if (shape == null) {
                    val values = codec.values as Array<Enum<*>>
                    val enumShape = EnumShape(second as String, values.size)
                    shape = enumShape
                    for (value in values) {
                        enumShape.addElement(value.name, false)
                    }
                }
                shape
            }
            else -> ShapeBuilders.build(
                first as String,
                ShapeKinds.PRIMARY,
                arrayOf<TypeShape>(),
                ElementsBuilder(second as EnumCodec, 16),
            )
        }
    }

    /**
     * Kind 10 looks up the built-in class by id in the members' module, passing FallbackClasses
     * over second's storage as the fallback. Kind 13 and any other kind resolve the class by the
     * fully qualified name in the TypeReference.
     */
    fun getDefaultType(): PlainType {
        return when (kind) {
            10 -> {
                val members = first as PlatformMembers
                val module = members.settings().module
                ClassLookup.findOrFallback(
                    module,
                    BuiltInClassFactory.CLASS_ID,
                    FallbackClasses(second as LazyStorage, members.settings().module),
                ).defaultType()
            }
            else -> (first as ResolveContext).module().builtIns()
                .builtInClassByFqName((second as TypeReference).fqName).defaultType()
        }
    }

    /**
     * Returns lists for kinds 6, 18 and 19. Kind 22 and any other kind that reaches the else
     * branch get refined supertypes.
     */
    fun invokeList(): List<*> {
        return when (kind) {
            // Kind 6 gives one KTypeProjection per type argument, in order. A type with no
            // arguments returns an empty list before any lazy value is made.
            6 -> {
                val reflected = first as ReflectedType
                val arguments = reflected.type.arguments()
                if (arguments.isEmpty()) {
                    emptyList<KTypeProjection>()
                } else {
                    // One lazy value is shared by every argument's supplier. PUBLICATION lets
                    // racing threads compute it, but all of them see the first result published.
                    val lazyValue = lazy(LazyThreadSafetyMode.PUBLICATION, ReflectedTypeTask(reflected, 0))
                    val computeJavaType = second as Function0<*>?
                    arguments.mapIndexed { index, item ->
                        val projection = item as TypeArgument
                        if (projection.isStar()) {
                            KTypeProjection.STAR
                        } else {
                            val type = projection.type
                            val javaType =
                                if (computeJavaType == null) null else ArgumentTypeSupplier(reflected, index, lazyValue)
                            val argumentType = ReflectedType(type, javaType)
                            when (projection.variance().ordinal) {
                                0 -> KTypeProjection.invariant(argumentType)
                                1 -> KTypeProjection(KVariance.IN, argumentType)
                                2 -> KTypeProjection(KVariance.OUT, argumentType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            18 -> {
                val context = (first as MemberLoader).context
                (context.components as DecodingComponents).annotationLoader
                    .annotationsOf(second as ProtoType, context.nameTable as NameTable)
            }
            19 -> {
                val decoded = first as DecodedClass
                val loader = (decoded.context.components as DecodingComponents).annotationLoader
                loader.annotationsIn(decoded.owner, second as ProtoParameter).toList()
            }
            20 -> {
                (second as TypeConstructorNode).supertypes()
                // The receiver handed on for these supertypes is always null, so this always fails.
                throw NullPointerException()
            }
            else -> {
                // Each supertype is refined in order, and a null lazy list is treated as empty,
                // which gives an empty result.
                val supertypes = (first as RefinableSupertypes).lazySupertypes.value as List<*>?
                val refiner = second as TypeRefiner
                (supertypes ?: emptyList<Any?>()).map {
                    (it as UnwrappedType).refine(refiner)
                }
            }
        }
    }

}
