/*
 * Packs many one-argument function bodies into one class: the constructor fixes a captured target
 * and an integer kind, and invoke switches on kind to cast the argument and target to the types
 * that body expects. Several kinds go to helper methods, which are buildDescriptor, acceptElement,
 * describeElement and the Throwable overload of invoke. Each helper switches on kind again, so its
 * else branch serves only the kinds that invoke sends to it. A target or argument of the wrong
 * type fails with a ClassCastException at the cast, and all state is the two constructor values.
 */
package app.dispatch3

import cm.b0_2
import cm.d1_2
import cm.p1_2

import com.google.android.gms.tasks.CancellationTokenSource

import fl.a1_2
import fl.b1_2
import fl.i1_2
import fl.k1_2
import fl.l0_2
import fl.q0_2

import kh.u1_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

import org.bidon.sdk.adapter.AdAuctionParamSource

import qj.t0_2
import qj.y0_2

import ql.a0_2

/**
 * One function object standing for many small lambdas; [kind] selects the body and
 * [target] is the value the selected body captured.
 */
class DispatchFunction(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * invoke sends kinds 13, 14, 16 and 18 here, and kind 18 reaches the else branch.
     */
    fun buildDescriptor(builder: am.a_2) {
        when (kind) {
            13 -> {
                val serializer = (target as zl.a_2).b
                // If b is null, or its descriptor's annotations are null, ri.u_2.b is stored
                // instead.
                builder.a = serializer?.descriptor?.annotations ?: ri.u_2.b
            }

            14 -> {
                // Entries are added in order, "type" then "value"; the value's name embeds the
                // target's simple class name, so a target class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                am.a_2.a(builder, "type", p1_2.b)
                am.a_2.a(
                    builder, "value",
                    a0_2.y(
                        "kotlinx.serialization.Polymorphic<" + (target as zl.e_2).a.simpleName + ">", am.l_2.a,
                        arrayOf<am.g_2>(), am.k_2.d
                    )
                )
                builder.a = ri.u_2.b
            }

            16 -> {
                builder.a = (target as b0_2).d
            }

            else -> {
                // d and e must cast to zl.c_2 to read their descriptors, while b is read directly.
                val triple = target as zl.a_2
                am.a_2.a(builder, "first", triple.b.descriptor)
                am.a_2.a(builder, "second", (triple.d as zl.c_2).descriptor)
                am.a_2.a(builder, "third", (triple.e as zl.c_2).descriptor)
            }
        }
    }

    /**
     * invoke sends kinds 19 and 20 here; kind 20 overwrites the ObjectRef's element, so the last
     * call wins.
     */
    fun acceptElement(element: dm.j_2) {
        when (kind) {
            19 -> {
                val encoder = target as em.d_2
                // The result of ri.s_2.x1 must be a String, or the cast throws before N is called.
                encoder.N(ri.s_2.x1(encoder.a) as String, element)
            }

            else -> {
                (target as ObjectRef<Any?>).element = element
            }
        }
    }

    /**
     * Kinds 15 and 17 both join a name and h() of the matching element, so index 2 gives f[2] + ":
     * " + g[2].h() for kind 15; an index outside f or g throws for kind 15.
     */
    fun describeElement(index: Int): String {
        when (kind) {
            15 -> {
                val descriptor = target as am.h_2
                return descriptor.f[index] + ": " + descriptor.g[index].h()
            }

            else -> {
                val descriptor = target as d1_2
                return descriptor.e[index] + ": " + descriptor.g(index).h()
            }
        }
    }

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                return target as fl.b0_2
            }

            1 -> {
                val fqName = p as ok.c_2
                val packageProvider = target as bl.a_2
                // A null fragment is returned as is, and u0 receives the provider's d only for a
                // non-null one.
                val fragment = packageProvider.e(fqName)
                if (fragment != null) {
                    fragment.u0(packageProvider.d)
                }
                return fragment
            }

            2 -> {
                val key = p as bl.h_2
                val deserializer = target as bl.j_2
                val components = deserializer.a
                val classId = key.a

                // forEach is inline, so this return leaves invoke at once: the first factory with
                // a non-null result wins.
                components.k.forEach { factory -> factory.b(classId)?.let { return it } }

                // Ids in bl.j_2.c give null only after the factories were asked, so a factory can
                // still supply them.
                if (classId in bl.j_2.c) return null

                // Class data carried in the key is preferred over the lookup through components.d,
                // and null results if both are absent.
                val classData = key.b ?: components.d.a(classId) ?: return null

                val nameResolver = classData.a
                val classProto = classData.b
                val metadataVersion = classData.c
                val sourceElement = classData.d

                val outerClassId = classId.g()
                // A null outer id selects the first branch, which finds a package fragment; nested
                // classes borrow the outer class's n instead.
                val context = if (outerClassId == null) {
                    // Any fragment that is not deserialized is accepted; deserialized ones must list the class.
                    val fragment = u3.a_2.d0(components.f, classId.h())
                        .firstOrNull { it !is bl.q_2 || classId.j() in (it.z() as dl.p_2).m() }
                        ?: return null

                    components.a(
                        fragment, nameResolver, lk.h_2(classProto.G), oj.h_2.a(classProto.I),
                        metadataVersion, null
                    )
                } else {
                    // The outer class is resolved through deserializer.a, and the nested class is
                    // built only if j() is among the names its u0().m() lists.
                    val outerClass = deserializer.a(outerClassId, null) as? dl.j_2 ?: return null
                    if (classId.j() !in outerClass.u0().m()) return null
                    outerClass.n
                }

                return dl.j_2(context, classProto, nameResolver, metadataVersion, sourceElement)
            }

            3 -> {
                return (target as bl.q_2).j ?: t0_2.a
            }

            4 -> {
                val kotlinTypeRefiner = p as gl.i_2
                return (target as fl.a0_2).d(kotlinTypeRefiner).b()
            }

            5 -> {
                val key = p as a1_2
                val eraser = target as b1_2
                val typeParameter = key.a
                val attributes = key.b
                val erasureAttributes = attributes as dk.a_2
                val visited = erasureAttributes.e
                // A type parameter already in the visited set returns eraser.a(attributes) at
                // once, which ends recursion through cyclic bounds.
                if (visited != null && visited.contains(typeParameter.a())) {
                    return eraser.a(attributes)
                }

                val defaultType = typeParameter.h()
                // The LinkedHashSet keeps first-insertion order and drops duplicates, so associate
                // below visits each parameter once in a fixed order.
                val erasedParameters = LinkedHashSet<y0_2>()
                u1_2.x(defaultType, defaultType, erasedParameters, visited)

                val substitutionMap = erasedParameters.associate { parameter ->
                    val projection: l0_2 = if (visited != null && visited.contains(parameter)) {
                        k1_2.l(parameter, attributes)
                    } else {
                        // The attributes passed on are built from visitedSoFar plus typeParameter,
                        // or from typeParameter alone when visitedSoFar is null.
                        val visitedSoFar = erasureAttributes.e
                        val erasedUpperBound = eraser.b(
                            parameter,
                            dk.a_2.f(
                                erasureAttributes, 0, false,
                                if (visitedSoFar != null) ri.f0_2.W0(visitedSoFar, typeParameter) else u1_2.J0(typeParameter),
                                null, 47
                            )
                        )
                        z8.e_2.o(parameter, attributes, eraser, erasedUpperBound)
                    }
                    // Keys come from d(); if two parameters share one, associate keeps the later
                    // entry.
                    parameter.d() to projection
                }

                val substitutor = i1_2.e(fl.y0_2(substitutionMap, false))
                val upperBounds = typeParameter.upperBounds
                val erasedUpperBounds = eraser.c(substitutor, upperBounds, attributes)

                // A non-empty result must have b.k equal to 1, or require throws
                // IllegalArgumentException; an empty result falls back to eraser.a(attributes).
                return if (!erasedUpperBounds.b.isEmpty()) {
                    require(erasedUpperBounds.b.k == 1) { "Should only be one computed upper bound if no need to intersect all bounds" }
                    ri.s_2.I1(erasedUpperBounds) as fl.b0_2
                } else {
                    eraser.a(attributes)
                }
            }

            6 -> {
                // Returns the current value and advances it by one, so successive calls yield
                // successive values.
                return (target as q0_2).b.getAndIncrement()
            }

            7 -> {
                return (target as Function0<*>).invoke()
            }

            9 -> {
                val range = p as gj.h_2
                return ol.m_2.F0(target as CharSequence, range)
            }

            10 -> {
                // Kinds 10 to 12 forward to the Throwable overload and return Unit.
                invoke(p as Throwable?)
                return Unit
            }

            11 -> {
                invoke(p as Throwable?)
                return Unit
            }

            12 -> {
                invoke(p as Throwable?)
                return Unit
            }

            13 -> {
                buildDescriptor(p as am.a_2)
                return Unit
            }

            14 -> {
                buildDescriptor(p as am.a_2)
                return Unit
            }

            15 -> {
                return describeElement((p as Number).toInt())
            }

            16 -> {
                buildDescriptor(p as am.a_2)
                return Unit
            }

            17 -> {
                return describeElement((p as Number).toInt())
            }

            18 -> {
                buildDescriptor(p as am.a_2)
                return Unit
            }

            19 -> {
                acceptElement(p as dm.j_2)
                return Unit
            }

            20 -> {
                acceptElement(p as dm.j_2)
                return Unit
            }

            21 -> {
                return target as zl.c_2
            }

            // Each call only sets m to true, so repeated calls have the same effect as one.
            22 -> {
                (target as im.j_2).m = true
                return Unit
            }

            else -> {
                // Reached for every kind not listed above, such as 8 or 23. Activity comes from
                // the captured source and pricefloor from the argument.
                val source = p as AdAuctionParamSource
                // If json is null or getString gives null, requireNotNull throws
                // IllegalArgumentException with the given message.
                return org.bidon.vungle.e_2(
                    (target as AdAuctionParamSource).activity,
                    source.pricefloor,
                    requireNotNull(source.json?.getString("placement_id")) { "Bid price is required for Bigo Ads" },
                    requireNotNull(source.json?.getString("payload")) { "Payload is required for Bigo Ads" },
                )
            }
        }
    }

    /**
     * The cause is ignored; invoke routes kinds 10, 11 and 12 here, and kind 12 reaches the else
     * branch, which cancels the CancellationTokenSource.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            10 -> (target as ql.g_2).resumeWith(Unit)
            11 -> (target as xl.h_2).b()
            else -> (target as CancellationTokenSource).cancel()
        }
    }
}
