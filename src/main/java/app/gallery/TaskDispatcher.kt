/*
 * Packs unrelated deferred actions into one Function0 selected by the integer kind. Kinds 0 to 5
 * hide the native ad slot of a given view holder, and 6 posts a DotsRunnable on a dots indicator.
 * Kinds 7 to 10 return Realm handles, scopes, transactions and query results, and the rest build
 * or compute from serialization descriptors. Each caller must pair a kind with a target of the
 * matching type, because every branch casts target unchecked. The file-level suppression lets the
 * code reach internal Realm interop members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gallery

import app.ui.util.setVisibleState
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.realm.RealmHandle
import app.realm.RealmScope
import app.realm.RealmScopeImpl
import app.realm.RealmTransaction
import app.realm.TransactionHolder
import com.alroren.plantidentification.views.indicator.DotsIndicator as BaseDotsIndicator
import app.indicator.DotsRunnable
import app.realmquery.QueryWrapper
import app.serialization.PolymorphicSource
import app.descriptors.DescriptorWithContext
import app.descriptors.ElementDescriptor
import app.descriptors.PolymorphicData
import app.descriptors.SerialKinds
import app.descriptorbuilders.SerialBuilder
import app.serialinternal.SerializerRegistry
import app.callbacks.EventCallback

/**
 * Deferred action on [target]; [kind] selects what is done.
 */
class TaskDispatcher(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Returns Unit for the UI kinds and the built or fetched object for the others; a target of
     * the wrong type throws ClassCastException.
     */
    override fun invoke(): Any? {

        when(kind) {

            // MediaViewHolder.showNativeAd's callback uses this kind to hide its ad slot.
            0 -> {
                (target as MediaViewHolder).apply {
                    binding.layoutNativeAd.setVisibleState(false)
                }
                return Unit
            }

            1 -> {
                (target as AdViewHolder).apply {
                    binding.layoutNativeAd.setVisibleState(false)
                }
                return Unit
            }

            2 -> {
                (target as HeaderViewHolder).apply {
                    binding.layoutNativeAd.setVisibleState(false)
                }
                return Unit
            }

            3 -> {
                (target as HistoryViewHolder).apply {
                    binding.layoutNativeAd.setVisibleState(false)
                }
                return Unit
            }

            4 -> {
                (target as RecordViewHolder).apply {
                    binding.layoutNativeAd.setVisibleState(false)
                }
                return Unit
            }

            5 -> {
                (target as MediaThumbViewHolder).apply {
                    binding.layoutNativeAd.setVisibleState(false)
                }
                return Unit
            }

            // Posts instead of running DotsRunnable kind 3 directly, so it runs later on the
            // indicator's UI thread rather than inside this call.
            6 -> {
                (target as BaseDotsIndicator).apply {
                    post(DotsRunnable(this, 3))
                }
                return Unit
            }

            7 -> {
                // Returns the target itself, checked only by the cast.
                return target as RealmHandle
            }

            8 -> {
                val scope = target as RealmScope
                return RealmScopeImpl(scope)
            }

            9 -> {
                val holder = target as TransactionHolder
                // Both the registry and its transactor are taken from the holder, along with its
                // owner.
                return RealmTransaction(holder.registry, holder.registry.transactor, holder.owner)
            }

            10 -> {
                val wrapper = target as QueryWrapper
                // queryPointer must be a LongPointerWrapper, or this cast throws before any native
                // call.
                val queryPtr = (wrapper.queryPointer as LongPointerWrapper<*>).ptr
                // Touch the interop class so it is initialized before the native call
                h0_2.a
                // realm_query_find_all runs the query natively on the raw pointer, and the
                // resulting pointer is wrapped again as a LongPointerWrapper.
                return LongPointerWrapper<Nothing>(realmcJNI.realm_query_find_all(queryPtr))
            }

            11 -> {
                val serlzr = target as PolymorphicSource
                // Builds a descriptor named kotlinx.serialization.Polymorphic with POLYMORPHIC
                // kind and no elements, passing EventCallback(serlzr, 22) to the builder, then
                // pairs the descriptor with the source's base class.
                return DescriptorWithContext(
                    SerialBuilder.build(
                        "kotlinx.serialization.Polymorphic",
                        SerialKinds.POLYMORPHIC,
                        emptyArray<ElementDescriptor>(),
                        EventCallback(serlzr, 22)
                    ),
                    serlzr.baseClass
                )
            }

            else -> {
                // Every kind not matched above, including negative values and anything above 11,
                // lands here, so its target must be PolymorphicData.
                val descriptor = target as PolymorphicData
                return SerializerRegistry.computeHash(descriptor, descriptor.getElements)
            }

        }
    }
}

/** The ad slot of a similar-images row: the binding's first view. */
private val app.ui.binding.SwitchableBinding.layoutNativeAd get() = first as android.view.View
